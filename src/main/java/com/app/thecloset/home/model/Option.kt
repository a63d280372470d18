/*
 * Describes a single product option by its ids, titles, type, sort order, size and character
 * limits, and default, store and plain price values.
 */
package com.app.thecloset.home.model

/**
 * Fields typed Any? accept values of any type, so callers must check the type before use; counts,
 * sizes and ids are Strings, not numbers.
 */
data class Option(
    val default_price: Any? = null,
    val default_price_type: Any? = null,
    val default_title: String? = null,
    val file_extension: Any? = null,
    val image_size_x: String? = null,
    val image_size_y: String? = null,
    val is_require: String? = null,
    val max_characters: String? = null,
    val option_id: String? = null,
    val price: Any? = null,
    val price_type: Any? = null,
    val product_id: String? = null,
    val sku: Any? = null,
    val sort_order: String? = null,
    val store_price: Any? = null,
    val store_price_type: Any? = null,
    val store_title: Any? = null,
    val title: String? = null,
    val type: String? = null
)
