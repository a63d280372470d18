/*
 * Data holder for a forgot-password reply, with nullable message, status and success flags.
 */
package com.app.thecloset.forgotpass.model

data class ForgotPasswordResponseModel(
    val message: String? = "",
    val status: Int? = 0,
    val success: Boolean? = false
)
