/*
 * Ignores the incoming nullable count and passes the product it was built with to the activity's
 * addProduct.
 */
package com.app.thecloset.productdetails.ui

import com.app.thecloset.productlist.model.Products

internal class AddProductToRecentSuccess(
    private val activity: ProductDetailsActivity,
    private val product: Products
) : Function1<Int?, Unit> {
  override fun invoke(updatedRows: Int?) {
    activity.addProduct(product)
  }
}
