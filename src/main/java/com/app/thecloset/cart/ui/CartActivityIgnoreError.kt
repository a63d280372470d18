package com.app.thecloset.cart.ui

// Errors from the offline insert are deliberately ignored.
internal object CartActivityIgnoreError : (Throwable) -> Unit {
    /**
     * Handling the error here keeps RxJava from reporting it as unhandled.
     */
    override fun invoke(error: Throwable) {

    }
}
