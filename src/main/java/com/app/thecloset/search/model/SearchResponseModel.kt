/*
 * Search response wrapper holding a result list, message and status, each with a default when
 * absent.
 */
package com.app.thecloset.search.model

data class SearchResponseModel(
    val data: List<SearchResponseData>? = null,
    val message: String? = null,
    val status: Int? = 0
)
