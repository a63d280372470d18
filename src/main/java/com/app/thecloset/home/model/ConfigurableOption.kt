/*
 * Serializable configurable option with its attribute code, id and type, plus a nullable list of
 * Attribute options.
 */
package com.app.thecloset.home.model

import java.io.Serializable

data class ConfigurableOption(
    var attribute_code: String? = null,
    var attribute_id: Int? = null,
    var attributes: List<Attribute>? = null,
    var type: String? = null,
) : Serializable {

}
