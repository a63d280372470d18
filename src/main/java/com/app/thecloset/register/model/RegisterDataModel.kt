/*
 * Holds one user's registration and profile values as a Kotlin data class, covering device,
 * personal, referral, credit and training type details.
 */
package com.app.thecloset.register.model

/**
 * Every property is nullable and defaults to an empty string, or 0 for is_social_register, so a
 * no-argument instance is possible; only the three training_type properties are var and can change
 * after construction.
 */
data class RegisterDataModel(
    val app_version       : String? = "",
    val device_model      : String? = "",
    val device_token      : String? = "",
    val device_type       : String? = "",
    val dob               : String? = "",
    val email             : String? = "",
    val firstname         : String? = "",
    val gender            : String? = "",
    val height            : String? = "",
    val image             : String? = "",
    val is_social_register: Int?    = 0,
    val lastname          : String? = "",
    val os_version        : String? = "",
    val phone             : String? = "",
    val referral_code     : String? = "",
    val referral_price     : String? = "",
    val free_credits     : String? = "",
    val earn_referral     : String? = "",
    val social_register_type: String? = "",
    val id                : String? = "",
    val weight            : String? = "",
    val is_preference_selected : String? = "",
    var training_type_id  : String? = "",
    var training_type_name_en : String? = "",
    var training_type_name_ar : String? = ""
)
