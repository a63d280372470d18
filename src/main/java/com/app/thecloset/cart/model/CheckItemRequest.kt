/*
 * Holds a serializable set of fields where only customer_id is required and the address and
 * gift-message fields default to null.
 */
package com.app.thecloset.cart.model

import java.io.Serializable

/**
 * Every field is var, so callers can fill or change values after construction.
 */
data class CheckItemRequest(
    var billing_address_id : String? =null,
    var customer_id: String,
    var shipping_address_id: String? =null,
    var sender: String? =null,
    var recipient: String? =null ,
    var message: String? =null ,
    var remove_gift_msg: String? =null,
    ):Serializable
