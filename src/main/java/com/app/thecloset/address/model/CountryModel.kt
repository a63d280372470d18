/*
 * Describes one country by names, codes, dial code and nested regions.
 */
package com.app.thecloset.address.model

import java.io.Serializable

/**
 * Only isSelected is mutable; regions defaults to an empty list but may be passed as null.
 */
data class CountryModel(val full_name: String,
                        val full_name_english: String,
                        val has_state: Int,
                        var isSelected: Boolean = false,
                        val id: String,
                        val iso2_code: String,
                        val dial_code: String,
                        val regions: ArrayList<RegionsItem>? = ArrayList()) : Serializable
