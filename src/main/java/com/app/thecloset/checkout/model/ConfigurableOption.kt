/*
 * Holds one product option; every field except attributes defaults to null.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

data class ConfigurableOption(
    val attribute_code: String? = null,
    val attribute_id: Int? = null,
    val attributes: Attributes,
    val type: String? = null
): Serializable
