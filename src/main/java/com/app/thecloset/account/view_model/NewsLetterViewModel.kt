/*
 * Runs the newsletter request off the main thread and reports loading, success or error through
 * one LiveData. getData posts a loading state first. It then subscribes to ApiHelper's call on the
 * io scheduler and delivers results on the main thread. The subscription is kept in a
 * CompositeDisposable, which onCleared disposes so no result arrives after the ViewModel is gone.
 */
package com.app.thecloset.account.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.account.model.NewsLetterResponseModel
import com.app.thecloset.account.model.NewsletterRequest
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NewsLetterViewModel : ViewModel() {

    private val newsletterResponseModel: MutableLiveData<Resource<NewsLetterResponseModel?>>
    private val compositeDisposable: CompositeDisposable

    init {
        newsletterResponseModel = MutableLiveData()
        compositeDisposable = CompositeDisposable()
    }

    fun getData(request: NewsletterRequest) {

        newsletterResponseModel.postValue(Resource.loading(null))
        val newsLetter =
            ApiHelper(RestClient. create()).getNewsLetter(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            newsLetter.subscribe({ response ->

                newsletterResponseModel.postValue(Resource.success(response))
            }, {
                 // Any failure is reported with a fixed message and null data, so the throwable's
                 // own detail is not passed on.
                 newsletterResponseModel.postValue(
                    Resource.error(
                        "Something Went Wrong",
                        null
                    )
                )
            }
            ))
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and post to it.
     */
    fun getNewsLetterResponse(): MutableLiveData<Resource<NewsLetterResponseModel?>> {
        return newsletterResponseModel
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
