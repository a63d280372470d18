/*
 * Carries product-list query parameters; every field defaults to null, so named arguments can set
 * only the filters a request needs.
 */
package com.app.thecloset.productlist.model

import com.google.gson.JsonObject

/**
 * Page is the only Int field; attributes holds a free-form Gson JsonObject.
 */
data class ProductListRequest(
    val attributes: JsonObject? = null,
    val category: String? = null,
    val count: String? = null,

    val customerId: String? = null,
    val page: Int? = null,
    val promotion: String? = null,
    val sort: String? = null,
    val bestselling: String? = null,
    val newarrivals : String? = null,
)
