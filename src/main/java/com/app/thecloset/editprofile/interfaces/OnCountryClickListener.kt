/*
 * Callback through which CountryListAdapter passes on the tapped row's CountryModel.
 */
package com.app.thecloset.editprofile.interfaces

import com.app.thecloset.address.model.CountryModel

interface OnCountryClickListener {
    fun  onCountryClicked(country: CountryModel)
}
