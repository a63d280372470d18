/*
 * Loads the address list once on construction and exposes it as LiveData of Resource, which moves
 * from loading to success or error. The RxJava subscription is kept in a CompositeDisposable and
 * disposed when the view model is cleared, so a late response cannot post to a dead model.
 */
package com.app.thecloset.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.address.model.AddressListingResponseModelItem
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddListViewModel(private val mainRepository: MainRepository):ViewModel() {
    private val addresses = MutableLiveData<Resource<AddressListingResponseModelItem>>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Starts the request before any observer attaches; LiveData keeps the latest state, so an
        // observer that attaches later still receives it.
        fetchAddresses()
    }

    /**
     * Public so the screen can refresh the list; each call posts loading again and adds another
     * subscription to the same disposable.
     */
    fun fetchAddresses(){
        addresses.postValue(Resource.loading(null))
        compositeDisposable.add(

            mainRepository.getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    addresses.postValue(Resource.success(it))

                },{
                    // The throwable is dropped, so every failure becomes the same message with
                    // null data.
                    addresses.postValue(Resource.error("Something Went Wrong", null))

                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun getAddressList(): LiveData<Resource<AddressListingResponseModelItem>> {
        return addresses
    }
}
