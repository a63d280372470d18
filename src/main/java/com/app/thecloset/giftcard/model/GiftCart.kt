/*
 * Describes a gift card purchase request; every field, quantity included, is a required string.
 */
package com.app.thecloset.giftcard.model

data class GiftCart(
    val customer_id: String,
    val gateway: String,
    val gift_data: String,
    val parent_id: String,
    val payment_method: String,
    val product_id: String,
    val qty: String
)
