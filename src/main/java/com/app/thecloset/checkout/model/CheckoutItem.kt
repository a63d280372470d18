/*
 * Describes one product line in a checkout, with prices kept as strings and quantities as
 * integers.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

/**
 * Every field must be supplied, since none has a default value.
 */
data class CheckoutItem(
    val brand: String,
    val configurable_option: List<ConfigurableOption>,
    val description: String,
    val final_price: String,
    val has_options: Int,
    val id: String,
    val image: String,
    val is_salable: Boolean,
    val item_id: String,
    val name: String,
    val parent_id: String,
    val price: String,
    val qty: Int,
    val remaining_qty: Int,
    val short_description: String,
    val sku: String,
    val type: String
):Serializable
