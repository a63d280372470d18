/*
 * Purchase reply: data and message default to null, while status must be given.
 */
package com.app.thecloset.giftcard.model

import java.io.Serializable

data class PurchaseGiftResponse(
    val `data`: GiftPurchaseData? = null,
    val message: String? = null,
    val status: Int
): Serializable
