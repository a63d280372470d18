/*
 * Sends a search query to the API service and publishes the outcome through the searchResponse
 * LiveData. Work runs on an IO thread and results arrive on the main thread; a null result or an
 * error both post an empty SearchResponseModel. One subscription is held at a time, and destroy
 * releases it.
 */
package com.app.thecloset.search.repository

import androidx.lifecycle.MutableLiveData

import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.search.model.SearchRequest
import com.app.thecloset.search.model.SearchResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SearchRepository {

    private var disposable: Disposable? = null

    private val searchResponseLiveData = MutableLiveData<SearchResponseModel>()

    val searchResponse: MutableLiveData<SearchResponseModel>
        get() = searchResponseLiveData

    fun getSearchData(strQuery: String) {
        // 0 means no network connection
        if (NetworkUtil.getConnectivityStatus(AppController.instance.applicationContext) != NetworkUtil.TYPE_NOT_CONNECTED) {
            // This is reached only when connected; offline calls post nothing, so observers keep
            // their last value.
            val request = SearchRequest(
                strQuery, ""
            )
            // Cancels any earlier request so a slow, stale response cannot overwrite the newer
            // result.
            disposable?.dispose()
            disposable = Global.apiService.searchQuery("search?lang=${Global.getLanguage(AppController.instance.applicationContext)}", request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { searchResponse: SearchResponseModel? ->
                        if (searchResponse != null) {
                            searchResponseLiveData.postValue(searchResponse)
                        } else {
                            searchResponseLiveData.postValue(
                                SearchResponseModel()
                            )
                        }
                    },
                    { e ->
                        searchResponseLiveData.postValue(
                            SearchResponseModel()
                        )
                    }
                )
        }
    }

    /**
     * Call this when the owner is torn down so a pending request stops posting.
     */
    fun destroy() {
        if (null != disposable && disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }
}
