/*
 * Room entity for one wishlist row; id stays 0 until Room assigns it on insert.
 */
package com.app.thecloset.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wishlist")
data class WishListDbModel (
        @PrimaryKey(autoGenerate = true)
        var id:Int=0,
        val productId:String,
        val wishlistItemId:String

)
