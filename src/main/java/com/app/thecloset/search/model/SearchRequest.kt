/*
 * Request body carrying a search keyword or a barcode, both null by default.
 */
package com.app.thecloset.search.model

data class SearchRequest(
    val keyword: String? = null,
    val barcode: String? = null
)
