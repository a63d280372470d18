/*
 * Wishlist helpers that fetch the shared CartDatabase on each call and run WishListDao queries
 * directly, blocking the caller. Add and remove skip an empty key, and when getInstance yields
 * null no query runs.
 */
package com.app.thecloset.database

import android.content.Context

object DbResource {

    // Debug output hook; does nothing
    private fun msgprintln(msg: String) {}

    /**
     * Toggles membership: inserts a row when the product is absent and deletes all its rows when
     * present. Example: a first call with "42" adds it, a second removes it.
     */
    fun addRemoveWishlistDb(context: Context, productId: String,wishlistItemId:String = "") {
        val wishlistDao: WishListDao? =CartDatabase.getInstance(context)?.wishlistDao()
        // A null DAO counts as present, which takes the remove path, where the lookup fails again
        // and nothing is deleted.
        val productExist: Boolean = wishlistDao?.isProductInWishList(productId) ?: true
             if (!productExist) {
                 addWishlistInDb(context,productId,wishlistItemId)
             }else removeWishlistInDb(context, productId)

    }

    /**
     * Always inserts a new row without checking for an existing one, so two calls store the
     * product twice.
     */
    fun addWishlistInDb(context: Context, productId: String,wishlistItemId: String){
        if(productId.isNotEmpty()){
            val  newwishlist: WishListDbModel=WishListDbModel(productId = productId,wishlistItemId=wishlistItemId)
            CartDatabase.getInstance(context)?.wishlistDao()?.addWishListItem(newwishlist)
            msgprintln("items in wishlist after add :: ${CartDatabase.getInstance(context)?.wishlistDao()?.getAllWishListItems()}")
        }

    }
    fun removeWishlistInDb(context: Context, productId: String){
        if(productId.isNotEmpty()){
            CartDatabase.getInstance(context)?.wishlistDao()?.deleteProductFromWishList(productId)
            msgprintln("items in wishlist after delete :: ${CartDatabase.getInstance(context)?.wishlistDao()?.getAllWishListItems()}")
        }
    }

    /**
     * Deletes by wishlistItemId rather than productId.
     */
    fun deleteItemFromWishlistItemIdDb(context: Context, wishItemId: String){
        if(wishItemId.isNotEmpty()){
            CartDatabase.getInstance(context)?.wishlistDao()?.deleteProductFromWishListItemID(wishItemId)
            msgprintln("items in wishlist after delete :: ${CartDatabase.getInstance(context)?.wishlistDao()?.getAllWishListItems()}")
        }

    }

    fun deleteAllWishListItem(context: Context){
        CartDatabase.getInstance(context)?.wishlistDao()?.deleteAllWishList()
        msgprintln("items in wishlist after delete all items :: ${CartDatabase.getInstance(context)?.wishlistDao()?.getAllWishListItems()}")
    }

    fun isProductInWishlist(context: Context, productId: String) : Boolean =
            CartDatabase.getInstance(context)?.wishlistDao()?.isProductInWishList(productId) ?: false

    /**
     * Returns an empty string when no database instance is available.
     */
    fun getWishListItemId(context: Context,productId: String):String = CartDatabase.getInstance(context)?.wishlistDao()?.getWishlistItemId(productId) ?: ""

}
