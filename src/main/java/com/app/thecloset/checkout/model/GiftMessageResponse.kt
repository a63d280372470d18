/*
 * Serializable gift message whose sender, recipient and text all default to null.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

data class GiftMessageResponse(
    val sender: String? = null,
    val recipient: String? = null,
    val message: String? = null,
):Serializable
