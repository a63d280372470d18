/*
 * Carries a customer id and an order id, both Strings, for cancelling.
 */
package com.app.thecloset.orders.model

data class CancelOrderRequest(
    val customer_id: String,
    val order_id: String
)
