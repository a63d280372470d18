package com.app.thecloset.address.model

import java.io.Serializable

/**
 * A block of a City in directory/countries?all=1.
 */
data class BlocksItem(
    val id: String? = null,
    val name: String? = null
) : Serializable
