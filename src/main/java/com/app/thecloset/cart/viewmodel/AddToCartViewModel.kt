/*
 * Sends one cart request as soon as the view model is created and exposes its progress as
 * LiveData. The type string picks an add or an update. Each request posts a loading state, then
 * either the response as success or a fixed error message. Every subscription goes into one shared
 * CompositeDisposable, which onCleared disposes, so a request still running at that point is
 * cancelled.
 */
package com.app.thecloset.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.model.AddCartRequest
import com.app.thecloset.cart.model.CartResponseModel
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddToCartViewModel(private val reqModel : AddCartRequest, private val type: String) : ViewModel(){
    private val productData = MutableLiveData<Resource<CartResponseModel>>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Only the exact value "add" adds a product; any other type string sends an update
        // instead.
        if (type.equals("add")) {
            addProduct(reqModel)
        }else{
            updateCartItem(reqModel)

        }
    }
    fun addProduct(request: AddCartRequest) {
        // Observers see a pending state with no data before the network call starts.
        productData.postValue(Resource.loading(null))
        compositeDisposable.add(ApiHelper(RestClient.create()).addToCart(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    productData.postValue(Resource.success(it))

                }, {
                    // The throwable is discarded, so every failure reports the same message with
                    // null data.
                    productData.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    fun updateCartItem(request: AddCartRequest) {
        productData.postValue(Resource.loading(null))
        compositeDisposable.add(ApiHelper(RestClient.create()).updateCartItem(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    productData.postValue(Resource.success(it))

                }, {
                    productData.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // After disposal, any later subscription added to this composite is disposed at once.
        compositeDisposable.dispose()
    }

    /**
     * Both addProduct and updateCartItem publish to this single LiveData.
     */
    fun getCartItems(): LiveData<Resource<CartResponseModel>> {
        return productData
    }

}
