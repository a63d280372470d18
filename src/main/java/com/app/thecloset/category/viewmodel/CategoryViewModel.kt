/*
 * Loads the categories over the network with RxJava and exposes the result as LiveData in a
 * Resource wrapper that carries a loading, success or error state. Creating the view model starts
 * the first fetch. Each fetch runs on the IO scheduler, is observed on the main thread, and posts
 * either the model or a fixed error message. Subscriptions are kept in a CompositeDisposable that
 * is disposed in onCleared.
 */
package com.app.thecloset.category.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.category.model.CategoryModel
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CategoryViewModel : ViewModel() {
    private val categoriesResponse = MutableLiveData<CategoryModel>()
    private val compositeDisposable = CompositeDisposable()
    private val categories = MutableLiveData<Resource<CategoryModel>>()
    var listState: Parcelable? = null

    init {
        fetchCategory()
    }

    fun fetchCategory(isRefresh: Boolean = false) {
        // A refresh skips the loading state, so observers keep the last value until success or
        // error arrives.
        if(isRefresh.not()) {
            categories.postValue(Resource.loading(null))
        }
        compositeDisposable.add(
            ApiHelper(RestClient.create()).getCategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    categories.postValue(Resource.success(it))

                }, {
                    categories.postValue(Resource.error("Something Went Wrong", null))

                })
        )
    }

    /**
     * Callers get a read-only LiveData, so only this class can post new values.
     */
    val category: LiveData<Resource<CategoryModel>>
        get() = categories

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}
