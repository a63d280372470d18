/*
 * Holds one category node. Its children_data list nests further Categories, so the data forms a
 * tree. It is Serializable, so it can travel in a Bundle or Intent extra.
 */
package com.app.thecloset.category.model

import java.io.Serializable
import java.util.ArrayList

data class Categories(
    val banner_image_url: String = "",
    val children_data: ArrayList<Categories>? = arrayListOf(),
    val id: String = "",
    val image: String = "",
    val is_active: String = "",
    val level: String = "",
    val name: String = "",
    val parent_id: String = "",
    val position: Int = 0,
    val product_count: Int = 0,
    val thumbnail_url: String = ""
) : Serializable
