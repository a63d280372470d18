/*
 * Wraps one ProductCart in a single cart field.
 */
package com.app.thecloset.cart.model

data class AddCartRequest(
        val cart: ProductCart
)
