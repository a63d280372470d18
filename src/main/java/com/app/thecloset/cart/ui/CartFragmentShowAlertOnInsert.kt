/*
 * Shows the cart alert after an insert that returned a row id.
 */
package com.app.thecloset.cart.ui

internal class CartFragmentShowAlertOnInsert(private val cartFragment: CartFragment) : (Long?) -> Unit {
    override fun invoke(rowId: Long?) {
        rowId?.let { cartFragment.showCartAlert() }
    }
}
