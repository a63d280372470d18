/*
 * Holds one order's details screen state in a single LiveData that both loading and cancelling
 * write to. Each call posts a loading value, runs the request for the current user on an IO
 * thread, and posts success or the error's message. All subscriptions share one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.app.thecloset.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.helper.AppController
import com.app.thecloset.orders.model.CancelOrderRequest
import com.app.thecloset.orders.model.OrderDetailsModel
import com.app.thecloset.orders.model.OrderDetailsRequest
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderDetailsViewModel : ViewModel() {

    /**
     * Fetch and cancel share this value, so an observer cannot tell which request produced the
     * latest result.
     */
    private val orders = MutableLiveData<Resource<OrderDetailsModel>>()
    private val compositeDisposable = CompositeDisposable()

    fun fetchOrderDetails(orderId: String) {
        orders.postValue(Resource.loading(null))
        // The client comes from RestClient.create() on each call, and the user id is read from
        // AppController at call time.
        compositeDisposable.add(
            ApiHelper(RestClient.create())
                .getOrderDetails(OrderDetailsRequest(AppController.instance.userId, orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        orders.postValue(Resource.success(it))
                    },
                    { orders.postValue(Resource.error(it.localizedMessage, null)) })
        )
    }

    fun cancelOrder(orderId: String) {
        orders.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create())
                .cancelOrder(CancelOrderRequest(AppController.instance.userId, orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The cancel response is posted as the order model, so it replaces the
                        // details currently shown.
                        orders.postValue(Resource.success(it))
                    },
                    { orders.postValue(Resource.error(it.localizedMessage, null)) })
        )
    }

    fun getOrder() : LiveData<Resource<OrderDetailsModel>> {
        return orders
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending requests, so their callbacks no longer post after the ViewModel
        // is gone.
        compositeDisposable.dispose()
    }

}
