/*
 * One wishlist entry with its product, quantity and store, serializable for passing between
 * components.
 */
package com.app.thecloset.wishlist.model

import java.io.Serializable

data class WishListItems(
    val added_at: String,
    val description: Any,
    val product: Product,
    val product_id: String,
    val qty: Int,
    val store_id: String,
    val wishlist_id: String,
    var wishlist_item_id: String
): Serializable
