/*
 * Carries the registration request body; every property is nullable with a null default, and only
 * device can be reassigned after construction.
 */
package com.app.thecloset.register.model

data class RegisterRequestModel(
    var device: DeviceInfo? = null,
    val dob: String? = null,
    val email: String? = null,
    val firstname: String? = null,
    val gender: String? = null,
    val is_guest: String? = null,
    val lastname: String? = null,
    val newsletter_subscription: String? = null,
    val password: String? = null,
    val prefix: String? = null,
    val social_register_type: String? = null,
    val mobile_number: String? = null,
    val phone_code: String? = null
)
