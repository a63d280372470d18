/*
 * Wraps gift card data with a message and a status that defaults to 0.
 */
package com.app.thecloset.giftcard.model

data class GiftCardResponseModel(
    val `data`: GiftCardData? = null,
    val message: String? = null,
    val status: Int? = 0
)
