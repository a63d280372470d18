/*
 * Wraps a checkout result payload with its message and integer status.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

data class CheckoutResponse(
    val `data`: CheckoutDataModel,
    val message: String,
    val status: Int
): Serializable
