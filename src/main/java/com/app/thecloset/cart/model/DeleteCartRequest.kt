/*
 * Carries two nullable string identifiers, both null by default; only cart_item_id can be
 * reassigned after construction.
 */
package com.app.thecloset.cart.model

data class DeleteCartRequest(
    val customer_id: String? = null,
    var cart_item_id: String? = null
)
