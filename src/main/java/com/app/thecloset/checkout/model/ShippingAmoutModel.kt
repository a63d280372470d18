/*
 * Maps a response envelope through Gson: a numeric code, message, status text and a nested Data
 * payload.
 */
package com.app.thecloset.checkout.model

import com.google.gson.annotations.SerializedName

data class ShippingAmoutModel(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("store name")
    val storeName: String
)
