/*
 * Loads one product's details and runs its configuration-option and wish-list requests, turning
 * each into a Resource stream that the UI observes. Creating the ViewModel starts the
 * product-details request immediately. Every call posts a loading Resource, then a success or
 * error Resource when the Rx request ends on the main thread. changeConfig reads the three public
 * MutableLiveData inputs, so callers set those first. All subscriptions share one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.app.thecloset.productdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProductViewModel(
    private val mainRepository: MainRepository, private val productId: String?,
    private val userID: String
) : ViewModel() {
    /**
     * Filled only by fetchProducts, which runs once from init for the productId given at
     * construction.
     */
    private val productData = MutableLiveData<Resource<ProductDetailsModel>>()
    private val configResponseData = MutableLiveData<Resource<ConfigOptionResponseModel>>()
    private val wishModel = MutableLiveData<Resource<WishListModel>>()
    /**
     * Kept apart from wishModel so results for related items do not overwrite the main product's
     * wish-list state.
     */
    private val wishRelatedItemModel = MutableLiveData<Resource<WishListModel>>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Inputs for changeConfig, read through .value at call time; any input never set is passed to
     * getConfig as null.
     */
    var parentProductId = MutableLiveData<String>()
    var attributeId = MutableLiveData<String>()
    var optionId = MutableLiveData<String>()

    /**
     * The ViewModel instance lives through configuration changes, so the details are requested
     * once per instance, not once per screen recreation.
     */
    init {
        fetchProducts()
    }

    private fun fetchProducts() {
        productData.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getProductDetails(productId, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        productData.postValue(Resource.success(it))
                    },
                    {
                        // The throwable is dropped, so observers get only this fixed message with
                        // null data.
                        productData.postValue(Resource.error("Something Went Wrong", null))
                    }
                )
        )
    }

    /**
     * Each call adds a separate subscription, so overlapping calls all post to configResponseData,
     * and whichever finishes last sets the final value.
     */
    fun changeConfig(){
        configResponseData.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getConfig(parentProductId.value, attributeId.value, optionId.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        configResponseData.postValue(Resource.success(it))
                    },
                    {
                        configResponseData.postValue(Resource.error("Something Went Wrong", null))
                    }
                )
        )
    }

    fun addWishList(reqModel: WishRequest){
        wishModel.postValue(Resource.loading(null))
        // Wish-list calls build a fresh ApiHelper from RestClient.create() each time instead of
        // going through mainRepository.
        compositeDisposable.add(ApiHelper(RestClient.create()).addToWish(reqModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                wishModel.postValue(Resource.success(it))
            },
            {
                wishModel.postValue(Resource.error("Something Went Wrong", null))
            }
        ))
    }

    fun addWishListRelated(reqModel: WishRequest){
        wishRelatedItemModel.postValue(Resource.loading(null))
        compositeDisposable.add(ApiHelper(RestClient.create()).addToWish(reqModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                wishRelatedItemModel.postValue(Resource.success(it))
            },
            {
                wishRelatedItemModel.postValue(Resource.error("Something Went Wrong", null))
            }
        ))
    }

    fun removeWishList(reqModel: DeleteWishRequest){
        // Removal results go into the same wishModel as addWishList, so an observer sees adds and
        // removes as one stream.
        wishModel.postValue(Resource.loading(null))
        compositeDisposable.add(ApiHelper(RestClient.create()).deleteWish(reqModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                wishModel.postValue(Resource.success(it))
            },
            {
                wishModel.postValue(Resource.error("Something Went Wrong", null))
            }
        ))
    }

    /**
     * Counterpart of addWishListRelated, posting its results into wishRelatedItemModel.
     */
    fun removeWishListRelated(reqModel: DeleteWishRequest){
        wishRelatedItemModel.postValue(Resource.loading(null))
        compositeDisposable.add(ApiHelper(RestClient.create()).deleteWish(reqModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                wishRelatedItemModel.postValue(Resource.success(it))
            },
            {
                wishRelatedItemModel.postValue(Resource.error("Something Went Wrong", null))
            }
        ))
    }
    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending requests, so no callback posts to these LiveData after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
    }

    /**
     * Returns the mutable holder typed as LiveData, so observers cannot post values through this
     * getter.
     */
    fun getProductDetails(): LiveData<Resource<ProductDetailsModel>> {
        return productData
    }

    fun getConfigChange(): LiveData<Resource<ConfigOptionResponseModel>> {
        return configResponseData
    }

    fun getWishListResponse(): LiveData<Resource<WishListModel>> {
        return wishModel
    }

    fun getWishListRelatedItemResponse(): LiveData<Resource<WishListModel>> {
        return wishRelatedItemModel
    }

}
