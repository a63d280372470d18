/*
 * Immutable product record whose Option list is also Serializable, so the whole object can be
 * serialized.
 */
package com.app.thecloset.wishlist.model

import java.io.Serializable

/**
 * Prices are kept as strings, while has_options and remaining_qty are Int.
 */
data class Product(
    val brand: String,
    val description: String,
    val final_price: String,
    val has_options: Int,
    val id: String,
    val image: String,
    val is_salable: Boolean,
    val name: String,
    val options: List<Option>,
    val price: String,
    val remaining_qty: Int,
    val short_description: String,
    val sku: String,
    val type: String
) : Serializable
