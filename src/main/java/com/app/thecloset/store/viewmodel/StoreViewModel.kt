/*
 * Exposes store list data to the UI: on construction it takes the repository's storeResponse
 * LiveData and immediately calls getStoreData, so observers of getStore receive whatever the
 * repository posts into that same LiveData.
 */
package com.app.thecloset.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.store.model.StoreListResponseModel
import com.app.thecloset.store.repository.StoreRepository

class StoreViewModel : ViewModel() {
    private var storeRepository = StoreRepository()
    private var storeResponseLiveData: MutableLiveData<StoreListResponseModel>? = null

    init {
        if (storeResponseLiveData == null) {
            storeResponseLiveData = storeRepository.storeResponse
        }
        storeRepository.getStoreData()

    }

    fun getStore(): MutableLiveData<StoreListResponseModel>? {
        return storeResponseLiveData
    }
}
