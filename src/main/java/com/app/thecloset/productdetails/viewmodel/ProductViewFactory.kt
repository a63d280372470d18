/*
 * Builds ProductViewModel instances, wrapping the given ApiHelper in a new MainRepository and
 * passing the product id and user id through.
 */
package com.app.thecloset.productdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository

class ProductViewFactory(private val apiHelper: ApiHelper, private val id: String?, private val userID: String): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProductViewModel::class.java)) {
            return ProductViewModel(MainRepository(apiHelper), id, userID) as T
        }
        // Any ViewModel class that ProductViewModel cannot be assigned to is rejected here.
        throw IllegalArgumentException("Unknown class name")
    }

}
