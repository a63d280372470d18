/*
 * Pairs a status and message with an order list that defaults to empty but may be null.
 */
package com.app.thecloset.orders.model

data class OrderListModel(
    val data: ArrayList<Orders>? = ArrayList(),
    val message: String,
    val status: Int
)
