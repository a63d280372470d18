/*
 * Holds one home data response: three product lists of Products, banner and slider lists of
 * SliderData, featured categories, and contact, wallet, coordinate and status values.
 */
package com.app.thecloset.home.model

import com.app.thecloset.productlist.model.Products

/**
 * Every property is nullable with a null default, so an instance can omit any field.
 */
data class HomeDataResponseModel(
    val email: String? = null,
    val featured_categories: List<FeaturedCategory>? = null,
    val sale_products: List<Products>? = null,
    val message: String? =null,
    val middle_banner_1: List<SliderData>? = null,
    val middle_banner_2: List<SliderData>? = null,
    val newarrivals_products: List<Products>? = null,
    val phone: String? = null,
    val bestselling_products: List<Products>? = null,
    val sliders: List<SliderData>? = null,
    val status: Int? = null,
    val wallet: String? = null,
    val latitude:String? = null,
    val longitude:String? = null

)
