/*
 * Nullable message and status returned by the newsletter call; both default to null.
 */
package com.app.thecloset.account.model

data class NewsLetterResponseModel(
    val message: String? = null,
    val status: Int? = null
)
