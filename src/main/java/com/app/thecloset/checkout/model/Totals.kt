/*
 * Carries order totals as strings; optional charges and discounts default to null.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

/**
 * Non-null fields such as grand_total must be supplied when built in Kotlin; nullable ones may be
 * omitted.
 */
data class Totals(

    val coupon_code: String?=null,
    val discount_amount: String?=null,
    val gift_credit_used: String,
    val grand_total: String,
    val is_coupon_added: Int,

    val reward_discount: String?=null,

    val shipping_amount: String,
    val subtotal: String,
    val tax: String,
    val used_points: String?=null,
    val gift_wrap: String?= null,

    val cod_price: String?=null,

):Serializable
