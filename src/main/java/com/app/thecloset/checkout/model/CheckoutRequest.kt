/*
 * Carries the five string values sent for one checkout submission.
 */
package com.app.thecloset.checkout.model

data class CheckoutRequest(
    val customer_id: String,
    val gateway: String,
    val paymentMethod: String,
    val hide_from_invoice: String,
    val shipping_address_id: String,
)
