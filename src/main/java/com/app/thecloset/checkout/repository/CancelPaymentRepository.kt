/*
 * Sends a revert request for one order and publishes the outcome through `cancelOrderResponse` for
 * observers to read. `cancelPayment` first checks connectivity. If the device is online, it builds
 * a request from the stored user id and the given order id and adds the current language and store
 * to the endpoint query. The call runs on the io scheduler and its result is delivered on the main
 * thread. A real response or an empty default is then posted. When offline, nothing is sent or
 * posted.
 */
package com.app.thecloset.checkout.repository

import androidx.lifecycle.MutableLiveData
import com.app.thecloset.checkout.model.CancelOrderResponse
import com.app.thecloset.checkout.model.CancelRequestModel
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CancelPaymentRepository {
    /**
     * Observers read the result here; each online call posts exactly one value, either the server
     * response or an empty default.
     */
    val cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    private var disposable: Disposable? = null

    fun cancelPayment(strOrderId: String) {
        if (NetworkUtil.getConnectivityStatus(AppController.instance.applicationContext) != NetworkUtil.TYPE_NOT_CONNECTED) {
            val requestModel = CancelRequestModel(AppController.instance.userId, strOrderId)
            // Each call replaces the stored subscription handle, so only the latest request is
            // held.
            disposable = Global.getApiService().revertPayment(
                "revertOrder?" + "lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(
                    AppController.instance.applicationContext
                ),
                requestModel
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if(response != null){
                            cancelOrderResponse.postValue(response)
                        } else {
                            // An empty default is posted instead of nothing, so observers still
                            // get a value; the same happens on error below.
                            cancelOrderResponse.postValue(CancelOrderResponse())
                        }
                    },
                    {
                        cancelOrderResponse.postValue(CancelOrderResponse())
                    })
        }
    }
}
