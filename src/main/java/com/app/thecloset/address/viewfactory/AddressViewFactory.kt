/*
 * Serves three address view models from one factory. AddListViewModel and CountryViewModel get
 * only a new MainRepository over the ApiHelper, while GovernorateViewModel also receives the type
 * and optional id passed in here.
 */
package com.app.thecloset.address.viewfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.address.viewmodel.AddListViewModel
import com.app.thecloset.address.viewmodel.CountryViewModel
import com.app.thecloset.address.viewmodel.GovernorateViewModel
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository

/**
 * type and id are read only when a GovernorateViewModel is built; id is null when the caller
 * leaves it out.
 */
class AddressViewFactory(private val apiHelper: ApiHelper, private val type:Int, private val id:String?=null): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Checks run in order, so the first match wins; a request for ViewModel itself matches
        // here and yields an AddListViewModel.
        if (modelClass.isAssignableFrom(AddListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddListViewModel(MainRepository(apiHelper)) as T
        }else
        if (modelClass.isAssignableFrom(CountryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CountryViewModel(MainRepository(apiHelper)) as T
        }else if(modelClass.isAssignableFrom(GovernorateViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GovernorateViewModel(MainRepository(apiHelper),type, id) as T
        }
        // Reached only when none of the three checks match.
        throw IllegalArgumentException("Unknown class name")
    }
}
