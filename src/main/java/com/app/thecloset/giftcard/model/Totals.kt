/*
 * Price breakdown carried by GiftPurchaseData; every amount is an unparsed String, and
 * is_coupon_added is the only Int.
 */
package com.app.thecloset.giftcard.model

import java.io.Serializable

data class Totals(
    val cod_price: String,
    val coupon_code: String,
    val discount_amount: String,
    val gift_credit_used: String,
    val gift_wrap: String,
    val grand_total: String,
    val is_coupon_added: Int,
    val reward_discount: String,
    val shipping_amount: String,
    val subtotal: String,
    val tax: String,
    val used_points: String
): Serializable
