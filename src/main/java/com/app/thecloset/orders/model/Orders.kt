/*
 * Describes one order: customer name, billing and shipping addresses, payment and shipping
 * methods, status with its color, earned points, a gift-card flag, OrderItem lines and checkout
 * Totals.
 */
package com.app.thecloset.orders.model

import com.app.thecloset.checkout.model.Totals

data class Orders(
    val billing_address: BillingAddress,
    val created_at: String,
    val customer_firstname: String,
    val customer_lastname: String,
    val earned_points: String,
    val earned_points_text: String,
    val entity_id: String,
    val is_gift_card: Boolean,
    val items: List<OrderItem>,
    val order_id: String,
    val payment_method: String,
    val shipping_address: ShippingAddress,
    val shipping_method: String,
    val status: String,
    val status_color: String,
    val totals: Totals
)
