/*
 * Holds a gift card product's details, its price entries and its accepted payment methods.
 */
package com.app.thecloset.giftcard.model

import com.app.thecloset.checkout.model.PaymentTypeModel

/**
 * Every property is nullable with a default, so partial input still builds an instance; is_salable
 * defaults to false and remaining_qty to 0.
 */
data class GiftCardData(
    val brand: String? = null,
    val description: String? = null,
    val final_price: String? = null,
    val has_options: String? = null,
    val id: String? = null,
    val image: String? = null,
    val is_salable: Boolean? = false,
    val name: String? = null,
    val options: List<Any>? = null,
    val price: String? = null,
    val prices: List<GiftCardPrice>? = null,
    val remaining_qty: Int? = 0,
    val short_description: String? = null,
    val sku: String? = null,
    val type: String? = null,
    val payment_methods: List<PaymentTypeModel>? = null,
)
