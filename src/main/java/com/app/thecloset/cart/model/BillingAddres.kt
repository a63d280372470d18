/*
 * Billing address of plain non-null strings; Serializable so it can go wherever
 * java.io.Serializable is required.
 */
package com.app.thecloset.cart.model

import java.io.Serializable

data class BillingAddres(
        val city: String,
        val country_id: String,
        val firstname: String,
        val lastname: String,
        val postcode: String,
        val region: String,
        val street: String,
        val telephone: String
):Serializable
