/*
 * Holds a password-reset email; isValidEmail is false for null or empty, else matches Android's
 * email pattern.
 */
package com.app.thecloset.login.model

import android.util.Patterns

class ForgotPasswordRequest
{
    var email: String? = ""

    val isValidEmail: Boolean
        get() = if (!email.isNullOrEmpty())
        {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        } else
        {
            false
        }
}
