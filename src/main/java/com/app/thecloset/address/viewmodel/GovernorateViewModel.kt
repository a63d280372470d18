/*
 * Loads one list of location entries, picked once at construction by type, and publishes it as a
 * Resource stream. The init block runs one fetch. That fetch posts a loading state, runs the
 * repository call on the IO scheduler, then posts either success with the model or a fixed error
 * message. The subscription is kept in a CompositeDisposable that is disposed when the ViewModel
 * is cleared.
 */
package com.app.thecloset.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.address.model.GovernorateListModel
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GovernorateViewModel(
    private val mainRepository: MainRepository,
    private val type: Int,
    private val id: String? = null
) : ViewModel(){
    /**
     * This is the only backing stream for all three public properties, so governorates, blocks and
     * areas return the same LiveData whichever type was requested.
     */
    private val _governorates = MutableLiveData<Resource<GovernorateListModel>>()
    val governorates: LiveData<Resource<GovernorateListModel>>
        get() = _governorates
    val blocks: LiveData<Resource<GovernorateListModel>>
        get() = _governorates
    val areas: LiveData<Resource<GovernorateListModel>>
        get() = _governorates
    private val compositeDisposable = CompositeDisposable()
    /**
     * A type other than 0, 1 or 2 starts no request, and the LiveData never gets a value.
     */
    init {
        // type: 0 = governorates, 1 = areas, 2 = blocks
        if (type == 0){
            fetchGover()
        }else if (type == 1){
            fetchAreas()
        }else if (type == 2){
            fetchBlocks()
        }
    }

    private fun fetchGover() {
        _governorates.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getGovernorate(id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The callback runs on the main thread, but postValue still dispatches later,
                    // so observers get this result after the loading state.
                    _governorates.postValue(Resource.success(it))
                }, {
                    _governorates.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    /**
     * The id must be non-null here: because init calls this method, the !! throws a
     * NullPointerException while the ViewModel is being constructed.
     */
    private fun fetchBlocks() {
        _governorates.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getBlocks(id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _governorates.postValue(Resource.success(it))
                }, {
                    _governorates.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    /**
     * Like fetchBlocks, this needs a non-null id or construction fails at the !! call.
     */
    private fun fetchAreas() {
        _governorates.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getAreas(id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _governorates.postValue(Resource.success(it))
                }, {
                    _governorates.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any request still in flight, so neither callback posts after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
    }


}
