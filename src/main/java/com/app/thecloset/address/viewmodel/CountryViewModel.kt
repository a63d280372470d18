/*
 * Fetches a country list on request and publishes loading, success or error states through one
 * LiveData. Two fetch paths share that LiveData: one goes through MainRepository, and the other
 * builds its own ApiHelper over RestClient.create(). Nothing loads in the constructor, so a caller
 * must invoke fetchCountries or fetchAllCountries after obtaining the model. Both kinds of
 * subscription are disposed in onCleared.
 */
package com.app.thecloset.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.address.model.CountryListModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CountryViewModel(private val mainRepository: MainRepository) : ViewModel() {
    private val countries = MutableLiveData<Resource<CountryListModel>>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Calling this while another fetch is still running adds a second subscription; whichever
     * response arrives last sets the final value.
     */
    fun fetchCountries() {
        countries.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    countries.postValue(Resource.success(it))
                }, {
                    countries.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun getCountries(): LiveData<Resource<CountryListModel>> {
        return countries
    }

    fun fetchAllCountries() {
        countries.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).getAllCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    countries.postValue(Resource.success(it))
                }, {
                    countries.postValue(Resource.error("Something Went Wrong", null))
                })
        )
    }
}
