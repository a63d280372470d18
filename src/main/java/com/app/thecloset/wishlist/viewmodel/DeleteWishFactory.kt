/*
 * Supplies DeleteWishViewModel to ViewModelProvider, wrapping the ApiHelper in a new
 * MainRepository and forwarding the stored delete request.
 */
package com.app.thecloset.wishlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.wishlist.model.DeleteWishRequest

class DeleteWishFactory (private val apiHelper: ApiHelper,private val reqModel:DeleteWishRequest) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(DeleteWishViewModel::class.java)) {
            // The unchecked cast holds because the isAssignableFrom check passed; constructing the
            // view model immediately starts the delete call.
            DeleteWishViewModel(MainRepository(apiHelper),reqModel) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }

}
