/*
 * Carries login credentials plus device info and exposes simple validity checks on them.
 */
package com.app.thecloset.login.model

import android.util.Patterns
import com.app.thecloset.register.model.DeviceInfo

class LoginRequest
{
    var username: String? = null
    var password: String? = null
    var device: DeviceInfo? = null

    // True only for a non-null, non-empty username.
    val isUserNameValid: Boolean
        get() = if (username.isNullOrEmpty())
        {
            false
        } else
        {
            !username.isNullOrEmpty()
        }

    val isPasswordValid: Boolean
        get() = if (password.isNullOrEmpty())
        {
            false
        } else
        {
            !password.isNullOrEmpty()
        }

    // Checks username itself against Android's email pattern.
    val isEmailValid : Boolean
        get() = Patterns.EMAIL_ADDRESS.matcher(username).matches()
}
