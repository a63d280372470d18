package com.app.thecloset.cart.ui

// Errors from the size update are deliberately ignored.
internal object CartFragmentIgnoreUpdateError : (Throwable) -> Unit {
    /**
     * Every Throwable is swallowed, so the stream ends without any report.
     */
    override fun invoke(error: Throwable) {

    }
}
