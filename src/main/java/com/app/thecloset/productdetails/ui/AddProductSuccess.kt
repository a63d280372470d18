/*
 * Success callback that accepts a nullable row id and ignores it.
 */
package com.app.thecloset.productdetails.ui

object AddProductSuccess : Function1<Long?, Unit> {
  override fun invoke(rowId: Long?) {
  }
}
