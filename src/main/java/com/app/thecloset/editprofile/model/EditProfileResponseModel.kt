/*
 * Wraps a profile-edit reply: an optional Data record, a message, and a status that defaults to 0.
 */
package com.app.thecloset.editprofile.model

data class EditProfileResponseModel(
    val data: Data? = null,
    val message: String? = null,
    val status: Int? = 0
)
