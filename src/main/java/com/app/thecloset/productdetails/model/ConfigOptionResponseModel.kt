/*
 * Wraps an optional ConfigOption list with message, status and success, all nullable. As a plain
 * class, not a data class, it compares by reference.
 */
package com.app.thecloset.productdetails.model

class ConfigOptionResponseModel (

    val data: List<ConfigOption>? = null,

    val message: String? = null,

    val status: Int? = null,

    val success: Boolean? = null,
)
