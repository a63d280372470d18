/*
 * Loads a CMS page for the id held in cmsId and publishes its progress through cmsResponse as
 * Resource states: loading first, then success with the model or error with a fixed message.
 * Callers set cmsId before calling getData, and onCleared cancels any pending request through
 * compositeDisposable.
 */
package com.app.thecloset.cms.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.cms.model.CmsResponseModel
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CmsViewModel(private val mainRepository: MainRepository) : ViewModel() {
    private val cmsResponseModel: MutableLiveData<Resource<CmsResponseModel>> = MutableLiveData()
    val cmsResponse: MutableLiveData<Resource<CmsResponseModel>>
        get() = cmsResponseModel

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    var cmsId = MutableLiveData<Int?>()


    fun getData() {
        cmsResponseModel.postValue(Resource.loading(null))
        // cmsId.value is read once, when the call is made, so a later change to cmsId needs
        // another getData call; a null id is passed on to the repository unchanged.
        val single = mainRepository.getCmsPage(cmsId.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe({
                cmsResponseModel.postValue(Resource.success(it))
            }, {
                cmsResponseModel.postValue(Resource.error("Something Went Wrong", null))
            })
        )
    }



    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }


}
