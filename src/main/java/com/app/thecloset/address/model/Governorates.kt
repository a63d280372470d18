/*
 * Describes one governorate by code, id and name; only isSelected and name can change after
 * construction.
 */
package com.app.thecloset.address.model

import java.io.Serializable

data class Governorates(val code: String,
                        val has_areas: Int,
                        val has_blocks: Int,
                        val id: String,
                        var isSelected: Boolean = false,
                        var name: String) : Serializable
