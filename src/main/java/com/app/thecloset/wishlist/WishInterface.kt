/*
 * Two click callbacks, each given an Int and the WishListItems model.
 */
package com.app.thecloset.wishlist

import com.app.thecloset.wishlist.model.WishListItems

interface WishInterface {
    fun onClick(post:Int,model: WishListItems)
    fun onClickDetails(post: Int, model: WishListItems)
}
