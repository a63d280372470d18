/*
 * Holds a registration reply; every field has a non-null default.
 */
package com.app.thecloset.register.model

data class RegisterResponseModel(
	val data: RegisterDataModel = RegisterDataModel(),
	val message: String? = "",
	val status: Int? = 0,
	val success: Boolean? = false
)
