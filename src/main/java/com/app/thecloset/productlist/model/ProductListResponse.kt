/*
 * Holds one page of a product listing: products, filters, sort options, status, message, and
 * required product and page counts.
 */
package com.app.thecloset.productlist.model

import java.io.Serializable

data class ProductListResponse(
    val all_filter: ArrayList<AllFilter>? = ArrayList(),
    val data: List<Products>? = ArrayList(),
    val message: String? = null,
    val product_count: Int,
    val sorting: ArrayList<Sorting>? = ArrayList(),
    val status: Int? = null,
    val total_page: Int

) : Serializable
