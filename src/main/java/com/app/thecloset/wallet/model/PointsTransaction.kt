/*
 * Holds one points entry; amount and expiry stay strings, and create_at may be null.
 */
package com.app.thecloset.wallet.model

data class PointsTransaction(
    val active: Int,
    val amount: String,
    val comment: String,
    val create_at: String? = null,
    val expire: String,
    val id: String
)
