/*
 * One search result; only name is required, since SearchAdapter displays it.
 */
package com.app.thecloset.search.model

data class SearchResponseData(
    val id: String? = null,
    val image: String? = null,
    val name: String,
    val product_total: Int? = 0,
    val type: String? = null
)
