/*
 * Wraps a GiftCart in the cart field of a purchase request.
 */
package com.app.thecloset.giftcard.model

data class PurchaseGiftCardRequest(
    val cart: GiftCart
)
