/*
 * Data for a featured category: id, image URL, name, target and target id, all nullable strings.
 */
package com.app.thecloset.home.model

data class FeaturedCategory(
    val id: String? = null,
    val image_url: String? = null,
    val name: String? = null,
    val target: String? = null,
    val target_id: String? = null,
)
