/*
 * Callback for a chosen attribute option, passed its position and the option.
 */
package com.app.thecloset.productlist.interfaces

import com.app.thecloset.productlist.model.AttributeOption

interface AttributeInterface {
    fun onSelect(post: Int, model: AttributeOption)
}
