package com.app.thecloset.address.model

import java.io.Serializable

/**
 * Response of directory/countries: status 200 on success, the countries in data.
 */
data class CountryListModel(
    val status: Int,
    val data: List<CountryModel>? = null,
    val message: String? = null
) : Serializable
