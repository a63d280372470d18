/*
 * Holds one line item of an order: product identity, brand, image, prices, discount, total, weight
 * and timestamps, all as strings except the integer qty.
 */
package com.app.thecloset.orders.model

data class OrderItem(
    val attribute_set_id: String,
    val brand: String,
    val created_at: String,
    val discount_amount: String,
    val final_price: String,
    val image: String,
    val item_id: String,
    val name: String,
    val price: String,
    val product_id: String,
    val qty: Int,
    val sku: String,
    val total: String,
    val type_id: String,
    val updated_at: String,
    val weight: String
)
