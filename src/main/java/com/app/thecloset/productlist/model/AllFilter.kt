/*
 * Serializable filter group that holds its attribute options. The options list and is_selected can
 * be changed, and is_selected starts as false.
 */
package com.app.thecloset.productlist.model

import java.io.Serializable

data class AllFilter(
        val attribute_id: String,
        val code: String,
        val name: String,
        var options: ArrayList<AttributeOption>,
        var is_selected: Boolean? = false
):Serializable
