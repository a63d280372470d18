/*
 * Holds one user's profile record. Every field is a nullable string defaulting to null, so the
 * record can still be built when any value is absent, and ids and dates are kept as text too.
 */
package com.app.thecloset.editprofile.model

data class Data(
    val civil_id: String? = null,
    val created_at: String? = null,
    val dob: String? = null,
    val email: String? = null,
    val firstname: String? = null,
    val gender: String? = null,
    val group_id: String? = null,
    val id: String? = null,
    val lastname: String? = null,
    val prefix: String? = null,
    val store_id: String? = null,
    val token: String? = null,
    val phone: String? = null,
    val updated_at: String? = null,
    val website_id: String? = null
)
