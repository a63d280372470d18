/*
 * Serializable holder for one attribute option: colour code, option id and value, all nullable
 * strings.
 */
package com.app.thecloset.home.model

import java.io.Serializable

data class Attribute(
    var color_code: String? = null,
    var option_id: String? = null,
    var value: String? = null,
) : Serializable {

}
