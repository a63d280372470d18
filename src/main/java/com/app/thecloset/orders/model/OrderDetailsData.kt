/*
 * Holds one order's full details: both addresses, line items, totals, status with its history,
 * payment method and earned points text. Only payment_details and gift_message may be null, and
 * both default to null; every other property must be passed in.
 */
package com.app.thecloset.orders.model

import android.os.Parcelable
import com.app.thecloset.address.model.Addresses
import com.app.thecloset.checkout.model.CheckoutItem
import com.app.thecloset.checkout.model.GiftMessage
import com.app.thecloset.checkout.model.Totals
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcel code from the constructor properties, so each property type must
 * be one it can write; Serializable is declared too.
 */
@Parcelize
data class OrderDetailsData(
    val billing_address: Addresses,
    val created_at: String,
    val customer_firstname: String,
    val customer_lastname: String,
    val earned_points: String,
    val earned_points_text: String,
    val entity_id: String,
    val is_gift_card: Boolean,
    val items: ArrayList<CheckoutItem>,
    val order_id: String,
    val payment_method: String,
    val shipping_address: Addresses,
    val shipping_method: String,
    val status: String,
    val status_color: String,
    val status_history: List<StatusHistory>,
    val status_update_date: String,
    val totals: Totals,
    val payment_details: PaymentDetails? = null,
    val cancel_allowed: String,
    val gift_message: GiftMessage? = null
) : Serializable, Parcelable
