/*
 * Loads the current user's order list and exposes it as LiveData. The request runs on an IO thread
 * and posts either success or the error's message, and it is cancelled when the ViewModel is
 * cleared.
 */
package com.app.thecloset.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.helper.AppController
import com.app.thecloset.orders.model.OrderFilter
import com.app.thecloset.orders.model.OrderListModel
import com.app.thecloset.orders.model.OrderListRequest
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderListViewModel : ViewModel() {

    private val orders = MutableLiveData<Resource<OrderListModel>>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * No loading value is posted first, so observers see nothing until the request ends. Each call
     * adds another subscription to the same disposable set.
     */
    fun fetchOrders() {
        compositeDisposable.add(
            ApiHelper(RestClient.create())
                .getOrderList(OrderListRequest(OrderFilter(AppController.instance.userId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        orders.postValue(Resource.success(it))
                    },
                    { orders.postValue(Resource.error(it.localizedMessage, null)) })
        )
    }

    fun getOrders() : LiveData<Resource<OrderListModel>> {
        return orders
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
