/*
 * Performs one address action chosen at construction: it either deletes the address with the given
 * id or marks it as the default. The result is reported through LiveData as loading, then success
 * or error. Both actions post the same AddressListingResponseModelItem type into one LiveData, and
 * the subscription is disposed with the view model.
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

class DeleteAddViewModel(private val mainRepository: MainRepository,private val addressId: String, private val type: String):ViewModel() {
    private val addresses = MutableLiveData<Resource<AddressListingResponseModelItem>>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // The comparison is exact and case-sensitive: only "delete" deletes, and every other type
        // string marks the address as default.
        if(type == "delete"){
            fetchAddresses(addressId)
        }else{
            markDefaultAddresses(addressId)
        }
    }

    /**
     * Sends the delete request rather than listing addresses; it takes the id as a parameter, so
     * it can be called again for another address.
     */
    fun fetchAddresses(addressId: String){
        addresses.postValue(Resource.loading(null))
        compositeDisposable.add(

            mainRepository.deleteAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    addresses.postValue(Resource.success(it))

                },{
                    addresses.postValue(Resource.error("Something Went Wrong", null))

                })
        )
    }
    fun markDefaultAddresses(addressId: String){
        addresses.postValue(Resource.loading(null))
        compositeDisposable.add(

            mainRepository.markDefaultAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    addresses.postValue(Resource.success(it))

                },{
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
