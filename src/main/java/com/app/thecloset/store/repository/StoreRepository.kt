/*
 * Fetches the store list over the network and publishes the outcome through a single LiveData
 * exposed as storeResponse. getStoreData runs the request on the io scheduler and posts either the
 * reply or an empty StoreListResponseModel, so observers receive a value on success and on
 * failure. destroy disposes the held subscription so a pending reply is no longer delivered.
 */
package com.app.thecloset.store.repository

import androidx.lifecycle.MutableLiveData
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.store.model.StoreListResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StoreRepository {

    private val storeResponseLiveData: MutableLiveData<StoreListResponseModel> = MutableLiveData()

    val storeResponse: MutableLiveData<StoreListResponseModel>
        get() = storeResponseLiveData

    private var disposable: Disposable? = null


    fun getStoreData(){
        // Only request the store list when a network connection is available
        if (NetworkUtil.getConnectivityStatus(AppController.instance
                .applicationContext) != NetworkUtil.TYPE_NOT_CONNECTED){
            // The request runs on io and its result arrives on the main thread; with no connection
            // nothing is posted at all.
            disposable =
                Global.getApiService()
                    .getStores("stores?lang=${Global.getLanguage(
                        AppController.instance
                            .applicationContext
                    )}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {

                            // An empty model, with null data and status 0, marks a null reply or
                            // an error, so observers must check data.
                            if (it != null) {
                                storeResponseLiveData.postValue(it)
                            } else {
                                storeResponseLiveData.postValue(
                                    StoreListResponseModel()
                                )

                            }
                        },
                        {
                            storeResponseLiveData.postValue(
                                StoreListResponseModel()
                            )
                        }
                    )

        }
    }

    fun destroy() {
        // Skips disposal when no request was made or the subscription has already been disposed.
        if (disposable != null && disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

}
