/*
 * Creates CheckoutViewModel with no arguments. The isAssignableFrom test also passes for a
 * supertype such as ViewModel itself, and that test is what lets the unchecked cast to T hold.
 */
package com.app.thecloset.checkout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the CheckoutViewModel for CheckoutActivity; any other class throws.
 */
class CheckoutFactory : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CheckoutViewModel::class.java)) {
            return CheckoutViewModel() as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
