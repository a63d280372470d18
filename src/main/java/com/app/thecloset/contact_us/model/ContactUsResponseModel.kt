/*
 * Contact reply; the repository posts a default instance, with status 0, on failure.
 */
package com.app.thecloset.contact_us.model

data class ContactUsResponseModel(

        val message: String? = null,
        val status: Int? = 0

)
