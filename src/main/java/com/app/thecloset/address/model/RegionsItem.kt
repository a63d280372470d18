/*
 * Describes one region by code, integer id and name, with optional nested cities.
 */
package com.app.thecloset.address.model

import java.io.Serializable

data class RegionsItem( val cities: ArrayList<City>? = ArrayList(),
                        val code: String,
                        val id: Int,
                        val name: String) : Serializable
