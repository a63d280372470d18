/*
 * Pairs a customer id with an order id to request one order's details.
 */
package com.app.thecloset.orders.model

data class OrderDetailsRequest(
    val customer_id: String,
    val order_id: String
)
