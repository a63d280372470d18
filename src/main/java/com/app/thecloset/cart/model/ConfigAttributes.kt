/*
 * Holds one option's details as nullable fields that default to null, except isSelected, which
 * defaults to false.
 */
package com.app.thecloset.cart.model

import java.io.Serializable

/**
 * Data-class equality compares every field, including the images list contents.
 */
data class ConfigAttributes(
    var value: String? = null,
    var option_id: String? = null,
    var attribute_image_url: String? = null,
    var price: String? = null,
    var images: ArrayList<String>? = null,
    var isSelected: Boolean? = false,
    var color_code: String? = null,
    var qty: Int? = null,
):Serializable
