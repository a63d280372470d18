/*
 * Serializable filter option whose isSelected flag is mutable and nullable, and starts as false.
 */
package com.app.thecloset.productlist.model

import java.io.Serializable

data class AttributeOption(
        val attribute_name: String,      // --> Serializable
        val id: String,                  // --> Serializable
        var isSelected: Boolean? = false
):Serializable
