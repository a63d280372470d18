/*
 * Bundles three required, read-only string identifiers; none may be null when an instance is
 * built.
 */
package com.app.thecloset.cart.model

data class MoveCartToWishRequest(
    val cart_item_id: String,
    val customer_id: String,
    val product_id: String
)
