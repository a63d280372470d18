/*
 * Wraps a response carrying one root category, which may be null, plus a message and a status.
 */
package com.app.thecloset.category.model

data class CategoryModel(
    val data: Categories?,
    val message: String,
    val status: Int
)
