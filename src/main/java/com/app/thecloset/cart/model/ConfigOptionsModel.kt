/*
 * Pairs one attribute's id, type and code with a single nested ConfigAttributes.
 */
package com.app.thecloset.cart.model

import java.io.Serializable

/**
 * attribute_id is nullable but defaults to 0, not null.
 */
data class ConfigOptionsModel(
    var attribute_id: Int? =0,
    var type: String? = null,
    var attribute_code: String? = null,
    var attributes: ConfigAttributes? = null
):Serializable
