/*
 * Wraps an order-details reply: a status code, a message, and data that is null unless supplied.
 */
package com.app.thecloset.orders.model

data class OrderDetailsModel(
    val data: OrderDetailsData? = null,
    val message: String,
    val status: Int
)
