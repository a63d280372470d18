/*
 * Sends a contact form to the contactUs endpoint and publishes the outcome through
 * contactResponse. saveContact checks connectivity first, then builds the query from the stored
 * language and store. It runs the call on an IO thread and delivers the result on the main thread.
 * No network, a null body and an error each end in a posted value.
 */
package com.app.thecloset.contact_us.repository

import androidx.lifecycle.MutableLiveData

import com.app.thecloset.contact_us.model.ContactUsRequestModel
import com.app.thecloset.contact_us.model.ContactUsResponseModel
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ContactUsRepository {
    private val contactResponseLive: MutableLiveData<ContactUsResponseModel> = MutableLiveData<ContactUsResponseModel>()


    /**
     * Holds only the latest subscription, since each saveContact call assigns a new one.
     */
    private var disposable: Disposable? = null

    val contactResponse: MutableLiveData<ContactUsResponseModel>
        get() = contactResponseLive

    fun saveContact(contactUsReq: ContactUsRequestModel) {
        val mContext = AppController.instance.applicationContext
        val status = NetworkUtil.getConnectivityStatus(mContext)
        // At status 0 no request is sent and an empty model is posted.
        if (status != NetworkUtil.TYPE_NOT_CONNECTED) {
            val apiService = Global.apiService
            val lang = Global.getLanguage(mContext)
            val store = Global.getStore(mContext)
            val observable = apiService.contactUs("contactUs?lang=$lang&store=$store", contactUsReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // A null result and a thrown error both post the same default model, with a null
            // message and status 0, so observers can tell failure apart only by those values.
            disposable = observable.subscribe({ results: ContactUsResponseModel?->
                if (results != null) {
                    contactResponseLive.postValue(results)
                } else {
                    contactResponseLive.postValue(ContactUsResponseModel())
                }
            }) { t: Throwable? -> contactResponseLive.postValue(ContactUsResponseModel()) }
        } else {
            contactResponseLive.postValue(ContactUsResponseModel())
        }
    }


}
