/*
 * Holds the full record for one product as a data class where every field is nullable and has a
 * default, so an instance can be built with no arguments or from partial data.
 */
package com.app.thecloset.productdetails

import com.app.thecloset.productlist.model.Products

/**
 * Only wishlist_item_id is a var, so it alone can change after construction; remaining_qty and
 * wishlist_item_id default to 0 rather than null, and related and upsell reuse the product list's
 * Products type.
 */
data class ProductDetails(
    val attribute_set_id: String? = null,
    val brand: String? = null,
    val bundle_options: List<Any?>? = null,
    val created_at: String? = null,
    val description: String? = null,
    val final_price: String? = null,
    val regular_price: String? = null,
    val has_options: String? = null,
    val how_to_use: Any? = null,
    val id: String? = null,
    val image: String? = null,
    val images: List<String>? = null,
    val is_salable: Boolean? = null,
    val manufacturer: String? = null,
    val meta_description: String? = null,
    val meta_keyword: Any? = null,
    val meta_title: Any? = null,
    val name: String? = null,
    val options: List<Any?>? = null,
    val price: String? = null,
    val related: List<Products>? = null,
    val remaining_qty: Int? = 0,
    val short_description: String? = null,
    val sku: String? = null,
    val status: String? = null,
    val type: String? = null,
    val size_guide: String? = null,
    val updated_at: String? = null,
    val upsell: List<Products>? = null,
    val weight: String? = null,
    var wishlist_item_id: Int? = 0,
    val configurable_option: ArrayList<ProductConfig>? = null
)
