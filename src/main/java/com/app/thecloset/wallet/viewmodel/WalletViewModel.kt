/*
 * Runs wallet API calls on an RxJava io thread and publishes their state through one LiveData.
 * Each call first posts a loading state, then posts either success with the response or error with
 * the throwable's localized message. Subscriptions are collected in a CompositeDisposable that
 * onCleared disposes, and observers read the results through getWalletList.
 */
package com.app.thecloset.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource
import com.app.thecloset.wallet.model.WalletRequest
import com.app.thecloset.wallet.model.WalletResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WalletViewModel : ViewModel() {

    /**
     * fetchWalletData and redeemCoupon both write to this, so an observer cannot tell from the
     * value which call produced it.
     */
    private val _transactions = MutableLiveData<Resource<WalletResponseModel>>()
    private val compositeDisposable = CompositeDisposable()

    fun fetchWalletData(reqModel: WalletRequest) {
        _transactions.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).getWalletList(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> _transactions.postValue(Resource.success(result)) },
                    { error -> _transactions.postValue(Resource.error(error.localizedMessage, null)) }
                )
        )
    }

    fun redeemCoupon(reqModel: WalletRequest) {
        // Earlier requests are not cancelled here. Their results still post to the same LiveData
        // and may arrive in either order.
        _transactions.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).redeemWallet(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> _transactions.postValue(Resource.success(result)) },
                    { error -> _transactions.postValue(Resource.error(error.localizedMessage, null)) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending requests, so no callback posts after the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    fun getWalletList(): LiveData<Resource<WalletResponseModel>> = _transactions
}
