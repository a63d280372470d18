/*
 * Holds eight required, read-only address strings; implementing java.io.Serializable lets
 * instances pass through Java object serialization.
 */
package com.app.thecloset.cart.model

import java.io.Serializable

data class ShippingAddres(
    val city: String,
    val country_id: String,
    val firstname: String,
    val lastname: String,
    val postcode: String,
    val region: String,
    val street: String,
    val telephone: String
) : Serializable
