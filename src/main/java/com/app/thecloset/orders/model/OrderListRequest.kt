/*
 * Wraps a single OrderFilter to request a list of orders.
 */
package com.app.thecloset.orders.model

data class OrderListRequest(val filter: OrderFilter)
