/*
 * Hands a new ProductListViewModel to a ViewModelProvider and rejects other classes.
 */
package com.app.thecloset.productlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the ProductListViewModel for the product list fragment and activity.
 */
class ProductsViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so asking for ViewModel itself returns a
        // ProductListViewModel.
        if (modelClass.isAssignableFrom(ProductListViewModel::class.java)) {
            return ProductListViewModel() as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
