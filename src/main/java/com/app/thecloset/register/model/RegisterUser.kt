/*
 * Holds the register form's fields as nullable strings, with one check per rule.
 */
package com.app.thecloset.register.model

import android.util.Patterns

/**
 * The register form as RegisterViewModel.onClick copies it; RegisterActivity checks the rules below
 * in order before RegisterRepository sends it.
 */
class RegisterUser {
    var strName: String? = null
    var strEmail: String? = null
    var strMobileNumber: String? = null
    var strPassword: String? = null
    var strConfirmPassword: String? = null
    var strPhoneCode: String? = null
    var strNewsLetter: String? = null
    var strDob: String? = null

    /**
     * Blank names fail here, while the mobile number and passwords only need to be non-empty, so "
     * " passes those.
     */
    fun isNameValid(): Boolean = !strName.isNullOrBlank()

    fun isEmailValid(): Boolean = !strEmail.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(strEmail!!).matches()

    fun isMobileNumberValid(): Boolean = !strMobileNumber.isNullOrEmpty()

    fun isPasswordValid(): Boolean = !strPassword.isNullOrEmpty()

    fun isConfirmPasswordValid(): Boolean = !strConfirmPassword.isNullOrEmpty()

    /**
     * Two nulls compare equal, so this returns true for an empty form and relies on the emptiness
     * checks running first.
     */
    fun isPasswordSame(): Boolean = strPassword == strConfirmPassword
}
