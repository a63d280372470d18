/*
 * Immutable record of one product option, Serializable so it can be carried inside a serialized
 * Product.
 */
package com.app.thecloset.wishlist.model

import java.io.Serializable

/**
 * Fields typed Any take any non-null value, and numeric-looking fields such as sort_order stay
 * strings.
 */
data class Option(
    val default_price: Any,
    val default_price_type: Any,
    val default_title: String,
    val file_extension: Any,
    val image_size_x: String,
    val image_size_y: String,
    val is_require: String,
    val max_characters: String,
    val option_id: String,
    val price: Any,
    val price_type: Any,
    val product_id: String,
    val sku: Any,
    val sort_order: String,
    val store_price: Any,
    val store_price_type: Any,
    val store_title: Any,
    val title: String,
    val type: String
) : Serializable
