/*
 * Shows the cart alert after any quantity update, ignoring the count.
 */
package com.app.thecloset.cart.ui

internal class CartActivityShowAlertOnCount(private val cartActivity: CartActivity) : (Int?) -> Unit {
    override fun invoke(updatedRows: Int?) {
        cartActivity.showCartAlert()
    }
}
