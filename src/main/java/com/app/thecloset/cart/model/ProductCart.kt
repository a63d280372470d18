/*
 * Holds six reassignable nullable strings, all null by default, so any subset can be filled; qty
 * is text, not a number.
 */
package com.app.thecloset.cart.model

data class ProductCart(
    var customer_id: String? = null,
    var gift_data: String? = null,
    var parent_id: String? = null,
    var product_id: String? = null,
    var qty: String? = null,
    var cart_item_id: String? = null
)
