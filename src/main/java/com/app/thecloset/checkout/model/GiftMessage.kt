/*
 * Holds optional sender, recipient and message text, each defaulting to null.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

data class GiftMessage(
    val sender: String? = null,
    val recipient: String? = null,
    val message: String? = null
): Serializable
