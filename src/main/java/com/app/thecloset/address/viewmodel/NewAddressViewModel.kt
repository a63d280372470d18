/*
 * Sends one address request, either add or edit, as soon as the ViewModel is created, and
 * publishes the outcome through addressList. The constructor's type picks the repository call. The
 * chosen method posts loading, runs the call on the IO scheduler, and posts success with the
 * returned item or a fixed error message. The CompositeDisposable ties the request to the
 * ViewModel's lifetime.
 */
package com.app.thecloset.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.address.model.AddAddressRequest
import com.app.thecloset.address.model.AddressListingResponseModelItem
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NewAddressViewModel(
    private val mainRepository: MainRepository,
    private val reqModel: AddAddressRequest,
    private val type: String
) : ViewModel() {
    private val _addresses = MutableLiveData<Resource<AddressListingResponseModelItem>>()
    val addressList: LiveData<Resource<AddressListingResponseModelItem>>
        get() = _addresses

    private val compositeDisposable = CompositeDisposable()

    init {
        // Only the exact string "add" creates an address. Any other value sends the same request
        // model to the edit call; for example, "Add" leads to editAddress.
        if (type == "add") {
            addAddress()
        } else {
            updateAddress()
        }
    }

    /**
     * Since this is private and called only from init, each instance submits once, and a new
     * submission needs a new ViewModel.
     */
    private fun addAddress() {
        _addresses.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.addAddress(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    _addresses.postValue(Resource.success(it))
                }, {

                    // Every failure is replaced by the same message with null data, so observers
                    // cannot tell one cause from another.
                    _addresses.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    private fun updateAddress() {
        _addresses.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.editAddress(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    _addresses.postValue(Resource.success(it))
                }, {

                    _addresses.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending add or edit from posting to addressList after the ViewModel is
        // cleared.
        compositeDisposable.dispose()
    }


}
