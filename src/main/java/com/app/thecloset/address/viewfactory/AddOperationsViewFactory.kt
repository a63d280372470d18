/*
 * Builds a DeleteAddViewModel for a ViewModelProvider, giving it a new MainRepository around the
 * ApiHelper plus the address id and operation type held by this factory.
 */
package com.app.thecloset.address.viewfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.address.viewmodel.DeleteAddViewModel
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository

class AddOperationsViewFactory(private val apiHelper: ApiHelper, private val addressId: String, private val type: String): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when ViewModel itself is requested; any other class falls through
        // to the exception below.
        if (modelClass.isAssignableFrom(DeleteAddViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DeleteAddViewModel(MainRepository(apiHelper),addressId,type) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
