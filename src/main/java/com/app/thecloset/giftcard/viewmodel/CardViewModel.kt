/*
 * Drives a gift card purchase for the UI. purchaseGiftCard posts a loading state and runs the
 * request off the main thread. It then posts the response or an error into one LiveData, which
 * getResponse exposes read-only. Each request's subscription is kept in a CompositeDisposable that
 * onCleared disposes.
 */
package com.app.thecloset.giftcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.giftcard.model.PurchaseGiftCardRequest
import com.app.thecloset.giftcard.model.PurchaseGiftResponse
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CardViewModel : ViewModel() {
    private val giftData = MutableLiveData<Resource<PurchaseGiftResponse>>()
    private val compositeDisposable = CompositeDisposable()


    fun purchaseGiftCard(request: PurchaseGiftCardRequest) {
        giftData.postValue(Resource.loading(null))

        compositeDisposable.add(
            ApiHelper(RestClient.create()).purchaseGiftCard(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    giftData.postValue(Resource.success(response))
                }, {
                    // The throwable is dropped, so every failure reaches observers as the same
                    // fixed message with no data.
                    giftData.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any request still running, so nothing is posted after the ViewModel is
        // cleared.
        compositeDisposable.dispose()
    }

    fun getResponse(): LiveData<Resource<PurchaseGiftResponse>> {
        return giftData
    }
}
