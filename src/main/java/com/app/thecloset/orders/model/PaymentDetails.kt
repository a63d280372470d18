package com.app.thecloset.orders.model

import java.io.Serializable

/**
 * Gateway results of an order; every field may be missing, so each is nullable.
 */
data class PaymentDetails(
    val payment_id: String? = null,
    val ref: String? = null,
    val result: String? = null,
    val track_id: String? = null,
    val tranid: String? = null
) : Serializable
