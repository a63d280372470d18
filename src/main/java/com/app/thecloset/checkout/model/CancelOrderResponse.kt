/*
 * Carries a numeric status, which defaults to 0, and an optional message for an order
 * cancellation.
 */
package com.app.thecloset.checkout.model

data class CancelOrderResponse(
    val status: Int? = 0,
    val message: String? = null
)
