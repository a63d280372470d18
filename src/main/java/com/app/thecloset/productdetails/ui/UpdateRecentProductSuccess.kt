/*
 * Success callback that accepts a nullable updated-row count and ignores it.
 */
package com.app.thecloset.productdetails.ui

object UpdateRecentProductSuccess : Function1<Int?, Unit> {
  override fun invoke(updatedRows: Int?) {
  }
}
