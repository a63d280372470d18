/*
 * Carries a customer id as the only filter value for orders.
 */
package com.app.thecloset.orders.model

data class OrderFilter(
    val customer_id: String
)
