/*
 * Holds one store entry from the store list, with nullable text fields and a mutable selection
 * flag.
 */
package com.app.thecloset.store.model

data class StoreListData(
    val currency_code_ar: String? = null,
    val currency_code_en: String? = null,
    val flag: String? = null,
    val is_default: String? = null,
    val name: String? = null,
    val name_ar: String? = null,
    val store_code: String? = null,
    var isSelected: Boolean = false
)
