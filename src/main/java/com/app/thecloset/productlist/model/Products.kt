/*
 * Describes one product, used both in listings and as a Room row in the recent_products table,
 * keyed by product_id.
 */
package com.app.thecloset.productlist.model

import com.app.thecloset.home.model.ConfigurableOption
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room stores id in column product_id and wishlist_item_id in wishlist_id, and the other fields
 * under their own names.
 */
@Entity(tableName = "recent_products")
data class Products(
    @PrimaryKey @ColumnInfo(name = "product_id") var id: Int,
    var brand: String,
    var description: String,
    var final_price: String,
    var has_options: Int,
    var image: String,
    var is_salable: Boolean,
    var name: String,
    var options: List<OptionData> = arrayListOf(),
    var price: String,
    var remaining_qty: Int,
    var short_description: String,
    var sku: String,
    var type: String,
    @ColumnInfo(name = "wishlist_id") var wishlist_item_id: Int,
    var configurable_option: ArrayList<ConfigurableOption>? = null

) : Serializable {
    /**
     * No-argument constructor sets every field to zero, an empty string, false or an empty list,
     * and leaves configurable_option null.
     */
    constructor() : this(
        0,
        "",
        "",
        "",
        0,
        "",
        false,
        "",
        ArrayList(),
        "",
        0,
        "",
        "",
        "",
        0,
        null
    )
}
