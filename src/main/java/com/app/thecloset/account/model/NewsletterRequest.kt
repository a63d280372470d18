/*
 * Request body for the newsletter call, carrying one mutable, nullable email.
 */
package com.app.thecloset.account.model

data class NewsletterRequest(

    var email: String? = null
)
