/*
 * One selectable option of a product attribute; isSelected and quantity are mutable so selection
 * state lives on the instance.
 */
package com.app.thecloset.productdetails

import java.io.Serializable
import java.util.ArrayList

data class ProductAttributes(
    val value: String? = null,
    val option_id: String? = null,
    val attribute_image_url: String? = null,
    val price: String? = null,
    val images: ArrayList<String>? = null,
    var isSelected: Boolean? = false,
    val color_code: String? = null,
    var quantity: Int? = null
) : Serializable
