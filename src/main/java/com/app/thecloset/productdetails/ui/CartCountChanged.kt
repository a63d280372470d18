/*
 * Shows the cart alert once a quantity update finishes, ignoring the count.
 */
package com.app.thecloset.productdetails.ui

internal class CartCountChanged(private val activity: ProductDetailsActivity) : Function1<Int?, Unit> {
  override fun invoke(updatedRows: Int?) {
    activity.showCartAlert()
  }
}
