/*
 * Pairs a required customer id and product id, neither of which may be null.
 */
package com.app.thecloset.productdetails.model

data class NotifyMeRequestModel (

    val customer_id:String,

    val product_id:String

)
