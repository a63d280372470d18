package com.app.thecloset.account.viewfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.account.view_model.NewsLetterViewModel
import com.app.thecloset.utils.ApiHelper

/**
 * Builds the newsletter view model, which makes its own ApiHelper; apiHelper is kept for the
 * callers' factory form.
 */
class NewsletterViewFactory(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(NewsLetterViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            NewsLetterViewModel() as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
