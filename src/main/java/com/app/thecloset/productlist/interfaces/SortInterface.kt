/*
 * Callback for a chosen sort option, passed its position and the Sorting.
 */
package com.app.thecloset.productlist.interfaces

import com.app.thecloset.productlist.model.Sorting

interface SortInterface {
    fun onSelect(post: Int, model: Sorting)
}
