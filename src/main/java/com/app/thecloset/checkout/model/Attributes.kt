/*
 * Serializable holder for one attribute option, in which every field is nullable and has a
 * default.
 */
package com.app.thecloset.checkout.model

import java.io.Serializable

data class Attributes(
    val attribute_image_url: String? = null,
    val images: ArrayList<String>? = arrayListOf() ,
    val option_id: String? = null,
    val price: String? = null,
    val value: String? = null
) : Serializable
