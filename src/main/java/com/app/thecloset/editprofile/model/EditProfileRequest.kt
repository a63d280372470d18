package com.app.thecloset.editprofile.model

/**
 * Body of customers/editProfile. Property names are the JSON keys; every field may stay null.
 */
class EditProfileRequest {
    var customer_id: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var current_password: String? = null
    var new_password: String? = null
    var confirm_new_password: String? = null
    var mobile_number: String? = null
    var dob: String? = null
    var phone_code: String? = null
    var newsletter_subscription: String? = null
    var profile_image: String? = null
}
