/*
 * One sort option; only is_selected can change, and it defaults to null.
 */
package com.app.thecloset.productlist.model

import java.io.Serializable

data class Sorting(val sort_name: String, val sort_value: String, var is_selected: Boolean? = null) :
    Serializable
