/*
 * Nullable contact form fields, sent as the body of a contact request.
 */
package com.app.thecloset.contact_us.model

data class ContactUsRequestModel(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val comments : String? = null,
    val reason : String? = null

)
