/*
 * Shows the cart alert after any quantity update, ignoring the count.
 */
package com.app.thecloset.cart.ui

internal class CartFragmentShowAlertOnCount(private val cartFragment: CartFragment) : (Int?) -> Unit {
    override fun invoke(updatedRows: Int?) {
        cartFragment.showCartAlert()
    }
}
