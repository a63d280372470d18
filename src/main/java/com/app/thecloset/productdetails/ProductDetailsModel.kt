/*
 * Wraps one optional ProductDetails with an optional message and integer status.
 */
package com.app.thecloset.productdetails

data class ProductDetailsModel(
    val data: ProductDetails? = null,
    val message: String? = null,
    val status: Int? = 0,
)
