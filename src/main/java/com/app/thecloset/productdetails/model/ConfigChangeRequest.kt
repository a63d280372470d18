/*
 * Carries three optional string ids; each defaults to null when omitted.
 */
package com.app.thecloset.productdetails.model

data class ConfigChangeRequest (
    val parent_product_id:String? = null,
    val option_id:String?=null,
    val attribute_id:String?=null
)
