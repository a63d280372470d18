/*
 * Bundles a gift card order's billing address, items, Totals, dates, earned points and the
 * payment, success and failure URLs.
 */
package com.app.thecloset.giftcard.model

import com.app.thecloset.address.model.Addresses
import com.app.thecloset.checkout.model.CheckoutItem
import java.io.Serializable

/**
 * Amounts and dates are kept as strings, unparsed.
 */
data class GiftPurchaseData(
    val billing_address: Addresses,
    val earned_points: String,
    val earned_points_text: String,
    val failure_url: String,
    val items: ArrayList<CheckoutItem>,
    val order_date: String,
    val order_id: String,
    val otp_sent: Boolean,
    val payment_date: String,
    val payment_url: String,
    val status: String,
    val success_url: String,
    val totals: Totals
): Serializable
