/*
 * Immutable user record from a login reply. Every field is a nullable string defaulting to null,
 * except id, which defaults to "0".
 */
package com.app.thecloset.login.model

data class LoginData(
        val civil_id: String? = null,
        val created_at: String? = null,
        val dob: String? = null,
        val email: String? = null,
        val firstname: String? = null,
        val gender: String? = null,
        val group_id: String? = null,
        val id: String? = "0",
        val lastname: String? = null,
        val prefix: String? = null,
        val store_id: String? = null,
        val token: String? = null,
        val mobile_number: String? = null,
        val updated_at: String? = null,
        val website_id: String? = null,
        val profile_image: String? = null,
        val phone_code: String? = null,
)
