/*
 * Backs a recently viewed products screen. On construction it takes a product LiveData from
 * RecentlyViewRepository, then asks the repository to load the recent list. Wishlist add and
 * remove requests run through ApiHelper on an io thread, and their results are handled on the main
 * thread. Both report loading, then success or error, into one LiveData. Every subscription is
 * kept until the ViewModel is cleared.
 */
package com.app.thecloset.recent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.recent.repository.RecentlyViewRepository
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RecentlyViewedViewModel : ViewModel() {
    /**
     * Add and remove both write here, so an observer sees only the latest result and cannot tell
     * which request produced it.
     */
    private val wishModel: MutableLiveData<Resource<WishListModel>> = MutableLiveData()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    lateinit var recentlyViewRepository: RecentlyViewRepository
    var arrListProducts: MutableLiveData<ArrayList<Products>>? = null

    init {
        recentlyViewRepository = RecentlyViewRepository()
        if (arrListProducts==null){
            // Keeps the repository's LiveData reference before getRecentList runs, so
            // getProductList hands out that same instance.
            arrListProducts = recentlyViewRepository.getProductList()
        }
        recentlyViewRepository.getRecentList()
    }

    fun addWishList(reqModel : WishRequest){
        // Loading is posted before subscribing so the screen can show progress; any failure posts
        // a fixed message and discards the throwable.
        wishModel.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).addToWish(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({wishModel.postValue(Resource.success(it))}
                    ,{wishModel.postValue(Resource.error("Something Went Wrong", null))})
        )
    }
    fun removeWishList(reqModel : DeleteWishRequest){
        // Same flow as addWishList, differing only in the ApiHelper call and request type.
        wishModel.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).deleteWish(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({wishModel.postValue(Resource.success(it))}
                    ,{wishModel.postValue(Resource.error("Something Went Wrong", null))})
        )
    }

    fun getProductList():MutableLiveData<ArrayList<Products>>? {
        return arrListProducts
    }


    fun getWishListResponse() : LiveData<Resource<WishListModel>>{
        return wishModel
    }

    override fun onCleared() {
        // Disposes pending requests so their callbacks stop posting into wishModel once the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
