/*
 * Serializable payment option whose gateways default to empty and whose mutable selection flag
 * starts false.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

data class PaymentTypeModel(
    val cod_price: String,
    val code: String,
    val gateways: String? = "",
    val icon: String,
    val title: String,
    var is_selected: Boolean? = false
):Serializable
