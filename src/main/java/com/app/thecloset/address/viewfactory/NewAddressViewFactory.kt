/*
 * Creates a NewAddressViewModel seeded with the AddAddressRequest and type string given to the
 * factory, wrapping the ApiHelper in a new MainRepository on each create call.
 */
package com.app.thecloset.address.viewfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.address.model.AddAddressRequest
import com.app.thecloset.address.viewmodel.NewAddressViewModel
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository

class NewAddressViewFactory(
    private val apiHelper: ApiHelper,
    private val reqModel: AddAddressRequest,
    private val type: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for either ViewModel or NewAddressViewModel passes this check; anything else
        // throws below.
        if (modelClass.isAssignableFrom(NewAddressViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewAddressViewModel(MainRepository(apiHelper), reqModel, type) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }

}
