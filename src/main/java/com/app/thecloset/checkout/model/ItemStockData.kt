/*
 * Serializable checkout snapshot of one quote, grouping its items, billing and shipping addresses,
 * payment methods, shipping codes, totals, reward points and gift data.
 */
package com.app.thecloset.checkout.model

import com.app.thecloset.address.model.Addresses
import java.io.Serializable

/**
 * Only gift option, payment type and gift message default to null; every other field must be
 * passed.
 */
data class ItemStockData(
    var gift_option: String? = null,
    var billing_addresses: List<Addresses>,
    val gift_credit: GiftCredit,
    val items: ArrayList<CheckoutItem>,
    val payment_methods: List<PaymentTypeModel>,
    val quote_id: String,
    val reward_points: RewardPoints,
    var shipping_address: List<Addresses>,
    val shipping_carrier_code: String,
    val shipping_method_code: String,
    val totals: Totals,
    var payment_type: String? = null,
    var gift_message: GiftMessage? = null,
):Serializable
