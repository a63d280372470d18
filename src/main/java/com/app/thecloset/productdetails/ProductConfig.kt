/*
 * Groups one configurable attribute's id, type and code with its selectable options, all
 * serializable.
 */
package com.app.thecloset.productdetails

import java.io.Serializable
import java.util.ArrayList

data class ProductConfig(
    val attribute_id: Int? = 0,
    val type: String? = null,
    val attribute_code: String? = null,
    val attributes: ArrayList<ProductAttributes>? = null
) : Serializable
