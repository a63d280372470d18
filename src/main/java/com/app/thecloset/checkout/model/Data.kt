/*
 * Gson fills these camelCase properties from the snake_case keys named in each SerializedName, so
 * renaming a property keeps parsing intact.
 */
package com.app.thecloset.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts stay strings, each under a plain key and a 1-suffixed key; couponCode is Any, taking
 * whatever JSON type arrives.
 */
data class Data(

    @field:SerializedName("coupon_code")
    val couponCode: Any,

    @field:SerializedName("discount_amount")
    val discountAmount: String,

    @field:SerializedName("discount_amount1")
    val discountAmount1: String,

    @field:SerializedName("grand_total")
    val grandTotal: String,

    @field:SerializedName("grand_total1")
    val grandTotal1: String,

    @field:SerializedName("items_count")
    val itemsCount: Int,

    @field:SerializedName("items_qty")
    val itemsQty: Int,

    @field:SerializedName("quote_id")
    val quoteId: String,

    @field:SerializedName("shipping_amount")
    val shippingAmount: String,

    @field:SerializedName("shipping_amount1")
    val shippingAmount1: String,

    @field:SerializedName("subtotal")
    val subtotal: String,

    @field:SerializedName("subtotal1")
    val subtotal1: String
)
