/*
 * Creates the cart listing view model or the add or update view model for ViewModelProvider. The
 * request and type are passed only to the add or update view model.
 */
package com.app.thecloset.cart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.cart.model.AddCartRequest
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository

/**
 * This class build the instance of the ViewModel
 */
class CartViewModelFactory(private val apiHelper: ApiHelper, private val reqModel: AddCartRequest? = null, private val type: String? = null) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the requested class if it is CartViewModel or one of its
        // supertypes.
        if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            return CartViewModel(MainRepository(apiHelper)) as T
        } else if (modelClass.isAssignableFrom(AddToCartViewModel::class.java)) {
            // reqModel and type default to null, so a factory built without them throws
            // NullPointerException here.
            return AddToCartViewModel(reqModel!!,type!!)  as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown class name")
    }

}
