/*
 * Describes one selectable gift card price entry; every field is an optional string.
 */
package com.app.thecloset.giftcard.model

data class GiftCardPrice(
    val amount: String? = null,
    val initialize: String? = null,
    val price: String? = null,
    val record_id: String? = null
)
