/*
 * Loads the signed-in user's wish list and publishes it as LiveData of Resource states. On
 * creation it checks the stored login status. A logged-in user triggers fetchWishList, which posts
 * loading and then success or a generic error. Anyone else gets an error with the message "Empty"
 * at once. Network work runs on the io scheduler with results observed on the main thread, and
 * onCleared disposes the pending subscription.
 */
package com.app.thecloset.wishlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.helper.AppController
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.wishlist.model.WishListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WishViewModel constructor(private val mainRepository: MainRepository) : ViewModel() {

    private val items = MutableLiveData<Resource<WishListModel>>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Uses the global AppController context to read login state, because the constructor
        // supplies only the repository.
        val sharedPrefUtils= SharedPrefUtils(AppController.instance.applicationContext)
        if(sharedPrefUtils.loginStatus){
            fetchWishList()
        }else{
            items.postValue(Resource.error("Empty",null))
        }

    }

    fun  fetchWishList() {
        items.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getWishItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    items.postValue(Resource.success(it))
                }, {
                    items.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
    fun getWishItems(): LiveData<Resource<WishListModel>> {
        return items
    }
}
