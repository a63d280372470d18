/*
 * Carries a customer id and an order id, both nullable and null by default.
 */
package com.app.thecloset.checkout.model

data class CancelRequestModel(
    val customer_id: String? = null,
    val order_id: String? = null
)
