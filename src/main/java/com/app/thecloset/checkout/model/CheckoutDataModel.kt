/*
 * Holds one checkout's identifiers, OTP state, payment URLs, shipping address, optional line items
 * and totals as an immutable value.
 */
package com.app.thecloset.checkout.model

import com.app.thecloset.address.model.Addresses
import java.io.Serializable

/**
 * Null-defaulted fields may be omitted when constructing; Serializable needs every nested type to
 * be serializable too.
 */
data class CheckoutDataModel(
    val earned_points: String? = null,
    val failure_url: String,
    val order_date: String,
    val order_id: String,
    val otp: Int,
    val otp_sent: Boolean,
    val payment_url: String,
    val phone_code: String,
    val status: String? = null,
    val success_url: String,
    val telephone: String,
    val shipping_address: Addresses,
    val payment_date: String? = null,
    val hide_from_invoice: String? = null,
    val items: ArrayList<CheckoutItem>? = null,
    val totals: Totals,
    val gift_message:GiftMessageResponse? = null
):Serializable
