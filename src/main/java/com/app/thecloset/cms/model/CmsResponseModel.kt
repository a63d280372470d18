/*
 * Plain data holder for one content page; every field is nullable and defaults to null, so any
 * value may be absent and each reader must handle null.
 */
package com.app.thecloset.cms.model

data class CmsResponseModel(
	val active: Boolean? = null,
	val content: String? = null,
	val content_heading: String? = null,
	val creation_time: String? = null,
	val custom_root_template: String? = null,
	val custom_theme: String? = null,
	val id: Int? = null,
	val identifier: String? = null,
	val layout_update_xml: String? = null,
	val meta_description: String? = null,
	val meta_keywords: String? = null,
	val meta_title: String? = null,
	val page_layout: String? = null,
	val sort_order: String? = null,
	val title: String? = null,
	val update_time: String? = null
)
