/*
 * Shows the activity's cart alert after an insert, but only when the returned row id is non-null.
 */
package com.app.thecloset.productdetails.ui

internal class CartInsertSuccess(private val activity: ProductDetailsActivity) : Function1<Long?, Unit> {
  override fun invoke(rowId: Long?) {
    if (rowId != null) {
      activity.showCartAlert()
    }
  }
}
