/*
 * Builds the WishViewModel over a MainRepository that wraps the given ApiHelper, and rejects any
 * other ViewModel class with IllegalArgumentException.
 */
package com.app.thecloset.wishlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository

class WishViewModelFactory(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(WishViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            WishViewModel(MainRepository(apiHelper)) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
