/*
 * Callbacks for clicking a product or its wishlist action, each passed the position and product.
 */
package com.app.thecloset.productlist.interfaces

import com.app.thecloset.productlist.model.Products

interface ProductInterface {
    fun onClick(post: Int, model: Products)
    fun onWishList(post: Int, model: Products)
}
