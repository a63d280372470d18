/*
 * Pairs a required customer id and product id; both are non-null strings.
 */
package com.app.thecloset.productdetails.model

data class WishRequest(
      val customer_id:String,
      val product_id:String,
)
