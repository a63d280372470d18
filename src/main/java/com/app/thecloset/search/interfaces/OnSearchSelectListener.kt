/*
 * Callback through which SearchAdapter reports the row a user tapped.
 */
package com.app.thecloset.search.interfaces

import com.app.thecloset.search.model.SearchResponseData

interface OnSearchSelectListener {

    fun onSearchSelect(search: SearchResponseData)
}
