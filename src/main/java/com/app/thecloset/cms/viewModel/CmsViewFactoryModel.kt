/*
 * Builds CmsViewModel for a ViewModelProvider. Each create call wraps the held ApiHelper in a new
 * MainRepository, so models from one factory share the ApiHelper but not the repository. Unrelated
 * classes throw IllegalArgumentException.
 */
package com.app.thecloset.cms.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository

class CmsViewFactoryModel(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(CmsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            CmsViewModel(MainRepository(apiHelper)) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
