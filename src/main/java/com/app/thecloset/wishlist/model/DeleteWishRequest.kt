/*
 * Immutable pair of string ids, with value-based equality from the data class.
 */
package com.app.thecloset.wishlist.model

data class DeleteWishRequest(
    val customerId: String,
    val wishlist_item_id: String
)
