package com.app.thecloset.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface WishListDao {
    @Insert
    fun addWishListItem(vararg wishListModel:WishListDbModel)

    /**
     * Removes every row with that productId, duplicates included.
     */
    @Query("DELETE FROM wishlist WHERE productId = :productId" )
    fun deleteProductFromWishList(productId:String)

    @Query("DELETE FROM wishlist WHERE wishlistItemId = :wishlistItemId" )
    fun deleteProductFromWishListItemID(wishlistItemId:String)

    /**
     * Neither productId nor wishlistItemId is unique, so LIMIT 1 picks one row when a product
     * appears more than once.
     */
    @Query("SELECT wishlistItemId FROM wishlist WHERE productId = :productID LIMIT 1")
    fun getWishlistItemId(productID:String):String

    @Query("DELETE FROM wishlist")
    fun deleteAllWishList()

    @Query("SELECT * FROM wishlist WHERE productId = :id")
    fun loadWishListItem(id:String) : List<WishListDbModel>

    @Query("SELECT * FROM wishlist")
    fun getAllWishListItems() : List<WishListDbModel>

    @Query("SELECT EXISTS (SELECT 1 FROM wishlist WHERE productId = :productID)")
    fun isProductInWishList(productID:String) : Boolean

}
