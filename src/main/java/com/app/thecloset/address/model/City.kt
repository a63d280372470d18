package com.app.thecloset.address.model

import java.io.Serializable

/**
 * An area of a region in directory/countries?all=1, with its blocks.
 */
data class City(
    val id: String? = null,
    val name: String? = null,
    val blocks: ArrayList<BlocksItem>? = ArrayList()
) : Serializable
