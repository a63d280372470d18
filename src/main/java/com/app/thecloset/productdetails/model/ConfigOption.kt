/*
 * Plain data holder for one option's prices, quantities, attributes, images and ids, with every
 * field nullable.
 */
package com.app.thecloset.productdetails.model

import com.app.thecloset.cart.model.ConfigAttributes

/**
 * Every field defaults to null except remaining_quantity, which defaults to zero when omitted.
 */
data class ConfigOption (

    val regular_price:String? = null,

    val final_price:String? = null,

    val attribute_id:String? = null,
    val remaining_quantity:Int? = 0,

    val quantity:Int?= null,
    val attributes: List<ConfigAttributes>? = null,

    val entity_id:String? = null,

    val image:List<String>? = null,


    val type:String? =null,

    val sku:String? =null,

    val qty:Int? =null,

    )
