/*
 * Sends a wish-list delete request and exposes its progress as LiveData: loading, then either
 * success with the returned WishListModel or a generic error. The call runs on the io scheduler
 * and reports on the main thread, and its subscription is disposed in onCleared.
 */
package com.app.thecloset.wishlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DeleteWishViewModel (private val mainRepository: MainRepository,private val reqModel: DeleteWishRequest):
    ViewModel() {
    private val items = MutableLiveData<Resource<WishListModel>>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Runs once at creation with the constructor's request, so observers of getWishItems see
        // this delete without calling anything themselves.
        deleteWishItem(reqModel)
    }
    fun deleteWishItem(req:DeleteWishRequest){
        items.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.deleteWishItem(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    items.postValue(Resource.success(it))
                }, {
                    // The error's details are dropped; observers only get this fixed message with
                    // null data.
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
