/*
 * Runs the checkout screen's network requests through RxJava and publishes each outcome as a
 * Resource in LiveData that the screen observes. Each request method (except the shipping lookup)
 * first posts a loading state, then builds an ApiHelper over a RestClient, runs the call on the io
 * scheduler, delivers on the main thread, and posts either success with the response or an error
 * with a fixed message and null data. Stock checks, wallet toggles and points redemption all write
 * to the same itemStock stream, while coupon results go to promoCode. Every subscription is held
 * in one CompositeDisposable that is disposed when the ViewModel is cleared. Order cancellation is
 * handed to CancelPaymentRepository, whose LiveData is exposed unchanged.
 */
package com.app.thecloset.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.model.CheckItemRequest
import com.app.thecloset.checkout.model.ApplyWalletRequest
import com.app.thecloset.checkout.model.CancelOrderResponse
import com.app.thecloset.checkout.model.CheckoutRequest
import com.app.thecloset.checkout.model.CheckoutResponse
import com.app.thecloset.checkout.model.ItemStockModel
import com.app.thecloset.checkout.model.RedeemCouponRequest
import com.app.thecloset.checkout.model.ShippingAmoutModel
import com.app.thecloset.checkout.model.UsePointsRequest
import com.app.thecloset.checkout.repository.CancelPaymentRepository
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CheckoutViewModel: ViewModel() {
    /**
     * Shared by checkItemStock, toggleWallet and redeemPoints, so whichever of those posts last
     * decides what an observer sees, and a running call's loading state can be replaced by another
     * call's result.
     */
    private val _itemStock = MutableLiveData<Resource<ItemStockModel>>()
    private val _itemPromoCode = MutableLiveData<Resource<ItemStockModel>>()
    private val _orderResponse = MutableLiveData<Resource<CheckoutResponse>>()
    private val _shippingAmountLiveData = MutableLiveData<Resource<ShippingAmoutModel>>()

    /**
     * Filled from the repository at construction; cancelPayment results arrive here from the
     * repository rather than through an Rx chain in this class.
     */
    private var _cancelResponse: MutableLiveData<CancelOrderResponse>? = null
    private val cancelRepository : CancelPaymentRepository

    private val compositeDisposable = CompositeDisposable()

    init {
        cancelRepository = CancelPaymentRepository()
        // The field starts null, so this check always passes here and the field ends up pointing
        // at the repository's own LiveData object.
        if (_cancelResponse == null)
            _cancelResponse = cancelRepository.cancelOrderResponse
    }

    fun placeOrder(reqModel: CheckoutRequest) {
        // postValue delivers on the main thread later, and LiveData keeps only the newest pending
        // value, so if the response is posted before loading is dispatched, observers may see only
        // the final state.
        _orderResponse.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create())
                .placeOrder(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _orderResponse.postValue(Resource.success(response))
                    },
                    {
                        // Every error the stream emits collapses to the same message with null
                        // data; the throwable itself is discarded.
                        _orderResponse.postValue(Resource.error("Something Went Wrong", null))
                    })

        )
    }

    /**
     * Returns nothing; the outcome is delivered only through cancelResponse.
     */
    fun cancelPayment(strOrderId: String) {
        cancelRepository.cancelPayment(strOrderId)
    }

    fun checkItemStock(reqModel: CheckItemRequest) {
        _itemStock.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create())
                .checkStock(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _itemStock.postValue(Resource.success(response))
                    },
                    {
                        _itemStock.postValue(Resource.error("Something Went Wrong", null))
                    })

        )
    }

    /**
     * Posts no loading state first, and builds its client with retrofitClient() instead of
     * create(); the params map is passed through unchanged.
     */
    fun getShippingAmount(params : Map<String,String>) {
        compositeDisposable.add(
            ApiHelper(RestClient.retrofitClient())
                .getShippingAmount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _shippingAmountLiveData.postValue(Resource.success(response))
                    },
                    {
                        _shippingAmountLiveData.postValue(Resource.error("Something Went Wrong", null))
                    })

        )
    }

    /**
     * Its result is typed as ItemStockModel and lands in itemStock, so observers cannot tell a
     * wallet response from a stock check.
     */
    fun toggleWallet(reqModel: ApplyWalletRequest) {
        _itemStock.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create())
                .applyWallet(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _itemStock.postValue(Resource.success(response))
                    },
                    {
                        _itemStock.postValue(Resource.error("Something Went Wrong", null))
                    })

        )
    }

    /**
     * Uses its own stream, so a coupon failure does not overwrite stock, wallet or points state.
     */
    fun redeemCoupon(reqModel: RedeemCouponRequest) {
        _itemPromoCode.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create())
                .redeemCoupon(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _itemPromoCode.postValue(Resource.success(response))
                    },
                    {
                        _itemPromoCode.postValue(Resource.error("Something Went Wrong", null))
                    })

        )
    }

    fun redeemPoints(reqModel: UsePointsRequest) {
        _itemStock.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create())
                .usePoints(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        _itemStock.postValue(Resource.success(response))
                    },
                    {
                        _itemStock.postValue(Resource.error("Something Went Wrong", null))
                    })

        )
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing cancels in-flight requests so none post after the ViewModel is gone; anything
        // added to a disposed CompositeDisposable is disposed immediately.
        compositeDisposable.dispose()
    }

    val itemStock: LiveData<Resource<ItemStockModel>>
        get() = _itemStock

    val promoCode: LiveData<Resource<ItemStockModel>>
        get() = _itemPromoCode

    val placeOrder: LiveData<Resource<CheckoutResponse>>
        get() = _orderResponse

    /**
     * Typed as MutableLiveData rather than LiveData, so callers can also set values on it.
     */
    val cancelResponse : MutableLiveData<CancelOrderResponse>?
        get() = _cancelResponse
}
