/*
 * Store list reply: nullable entries and message, status defaulting to 0.
 */
package com.app.thecloset.store.model

data class StoreListResponseModel(
    val data: List<StoreListData>? = null,
    val message: String? = null,
    val status: Int? = 0
)
