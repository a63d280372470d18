/*
 * Wraps a login reply's user data, message and status; status defaults to 0.
 */
package com.app.thecloset.login.model

data class LoginResponseModel(
        val data: LoginData? = null,
        val message: String? = null,
        val status: Int? = 0,
)
