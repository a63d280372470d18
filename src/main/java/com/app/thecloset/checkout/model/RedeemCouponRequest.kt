/*
 * Pairs a coupon code with a quote id; not marked Serializable.
 */
package com.app.thecloset.checkout.model

data class RedeemCouponRequest(
    val coupon_code: String,
    val quote_id: String
)
