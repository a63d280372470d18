/*
 * Holds one product option's settings as a mutable, Serializable record, with titles, sizes and
 * limits kept as String values.
 */
package com.app.thecloset.productlist.model

import java.io.Serializable

/**
 * Fields typed Any accept any value assigned to them, so callers must check the runtime type
 * before using a price, type, sku or store field.
 */
data class OptionData(
    var default_price: Any,
    var default_price_type: Any,
    var default_title: String,
    var file_extension: Any,
    var image_size_x: String,
    var image_size_y: String,
    var is_require: String,
    var max_characters: String,
    var option_id: String,
    var price: Any,
    var price_type: Any,
    var product_id: String,
    var sku: Any,
    var sort_order: String,
    var store_price: Any,
    var store_price_type: Any,
    var store_title: Any,
    var title: String,
    var type: String
) : Serializable
