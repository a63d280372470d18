/*
 * Holds a non-null message, status code and success flag; all three must be given.
 */
package com.app.thecloset.productdetails.model

data class NotifyMeResponseModel(
    val message: String,
    val status: Int,
    val success: Boolean
)
