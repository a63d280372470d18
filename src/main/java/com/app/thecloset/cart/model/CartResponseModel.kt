/*
 * Cart response with status, message and items; address lists default to empty, and reward points
 * and totals default to null.
 */
package com.app.thecloset.cart.model

import java.io.Serializable

data class CartResponseModel(
        val billing_address: List<BillingAddres>? = ArrayList(),
        val cart_reward_points: CartRewardPoints? = null,
        var items: MutableList<CartItems>,
        val message: String,
        val shipping_address: List<ShippingAddres>? = ArrayList(),
        val status: Int,
        val totals: CartTotals? =  null
) : Serializable
