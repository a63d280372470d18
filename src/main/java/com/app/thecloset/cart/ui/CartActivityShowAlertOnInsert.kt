/*
 * Shows the cart alert after an insert that returned a row id.
 */
package com.app.thecloset.cart.ui

internal class CartActivityShowAlertOnInsert(private val cartActivity: CartActivity) : (Long?) -> Unit {
    override fun invoke(rowId: Long?) {
        rowId?.let { cartActivity.showCartAlert() }
    }
}
