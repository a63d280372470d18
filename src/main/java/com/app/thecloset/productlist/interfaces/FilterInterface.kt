/*
 * Callback for a chosen filter group, passed its position and the AllFilter.
 */
package com.app.thecloset.productlist.interfaces

import com.app.thecloset.productlist.model.AllFilter

interface FilterInterface {
    fun onSelect(post: Int, model: AllFilter)
}
