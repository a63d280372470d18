/*
 * Carries cart amounts where only total must be given and the other fields default to null.
 */
package com.app.thecloset.cart.model

import java.io.Serializable

/**
 * tax is a String, while the other amounts are Double.
 */
data class CartTotals(
    val shipping_amount: Double? = null,
    val sub_total: Double? = null,
    val subtotal_with_discount: Double? = null,
    val tax: String? = null,
    val total: Double,
):Serializable
