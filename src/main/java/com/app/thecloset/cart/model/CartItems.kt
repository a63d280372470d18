/*
 * Cart line item that serves both as a Room entity in the cart_products table and as a
 * Serializable model.
 */
package com.app.thecloset.cart.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "cart_products")
data class CartItems(
        @PrimaryKey @ColumnInfo(name = "productId") val item_id: String,
        val brand: String,
        val configurable_option: ArrayList<ConfigOptionsModel>? = null,
        val description: String? = null,
        val final_price: String,
        val has_options: Int = 0,
        val id: String,
        val image: String,
        val is_salable: Boolean? = true,
        val name: String,
        val parent_id: String,
        val price: String,
        @ColumnInfo(name = "prodQty") var qty: Int,
        val remaining_qty: Int,
        val short_description: String? = null,
        val sku: String,

        val type: String
) : Serializable
