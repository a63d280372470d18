/*
 * Fetches the current user's gift card details from the API and publishes them through a LiveData
 * that callers observe. getGiftCardDetails runs the request on an IO thread and delivers results
 * on the main thread. destroy disposes the stored subscription, so the owner should call it when
 * it goes away.
 */
package com.app.thecloset.giftcard.repository

import androidx.lifecycle.MutableLiveData
import com.app.thecloset.giftcard.model.GiftCardResponseModel
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GiftCardRepository {
    /**
     * A value is posted for each completed request: the response itself, or an empty
     * GiftCardResponseModel when the response is null or the request fails.
     */
    val giftCardDetailsResponse: MutableLiveData<GiftCardResponseModel> = MutableLiveData()
    private var disposable: Disposable? = null

    /**
     * With no connectivity the method returns without a request or a posted value, so observers
     * receive nothing.
     */
    fun getGiftCardDetails() {
        if (NetworkUtil.getConnectivityStatus(AppController.instance
                .applicationContext) != NetworkUtil.TYPE_NOT_CONNECTED
        ) {
            // The request path is giftcard/<user id> with lang and store query parameters read
            // from the application context.
            disposable = Global.apiService.giftCard(
                "giftcard/" + AppController.instance.user.id +
                        "?lang=" + Global.getLanguage(AppController.instance.applicationContext) +
                        "&store=" + Global.getStore(AppController.instance.applicationContext)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (null != response) {
                        giftCardDetailsResponse.postValue(response)
                    } else {
                        giftCardDetailsResponse.postValue(GiftCardResponseModel())
                    }
                }) {
                    giftCardDetailsResponse.postValue(GiftCardResponseModel())
                }
        }
    }

    fun destroy() {
        // Disposes only the subscription most recently stored by getGiftCardDetails, and does
        // nothing if none was started or it has already been disposed.
        if (null != disposable && disposable?.isDisposed?.not()!!) {
            disposable?.dispose()
        }
    }
}
