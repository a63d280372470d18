/*
 * Error callback that discards any Throwable it receives; invoking it does nothing.
 */
package com.app.thecloset.productdetails.ui

object AddProductFailure : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
  }
}
