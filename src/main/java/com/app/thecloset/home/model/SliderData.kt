/*
 * One slider entry; every field is nullable and defaults to null.
 */
package com.app.thecloset.home.model

data class SliderData(val id: String? = null, val image_url: String? = null, val name: String? = null, val target: String? = null, val target_id: String? = null)
