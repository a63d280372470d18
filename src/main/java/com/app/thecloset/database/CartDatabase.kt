/*
 * Room database "closet.db" holding cart, product and wishlist entities, with JSON converters for
 * list fields and one lazily built instance per process that hands out the three DAOs.
 */
package com.app.thecloset.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.productlist.model.Products

/**
 * With fallbackToDestructiveMigration, raising version past 3 without a migration drops and
 * recreates the tables, so stored rows are lost.
 */
@Database(entities = [CartItems::class, Products::class, WishListDbModel::class], version =3, exportSchema = false)
@TypeConverters(Converters::class, ProductListConfigConverter::class)
abstract class CartDatabase : RoomDatabase() {

    abstract fun cartDao(): CartDao
    abstract fun wishlistDao() : WishListDao
    abstract fun recentDao()   : RecentDao

    companion object{
        private var INSTANCE: CartDatabase? = null

        fun getInstance(context: Context): CartDatabase? {
            if (INSTANCE == null) {
                synchronized(CartDatabase::class) {
                    // Uses the application context so the kept instance holds no Activity;
                    // allowMainThreadQueries lets the synchronous DAO methods run on the UI
                    // thread.
                    INSTANCE = Room.databaseBuilder(context.applicationContext,
                            CartDatabase::class.java, "closet.db").allowMainThreadQueries().
                            fallbackToDestructiveMigration().build() }}
            return INSTANCE

        }
        /**
         * Only clears the reference, so the next getInstance call builds a new database object.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }

}
