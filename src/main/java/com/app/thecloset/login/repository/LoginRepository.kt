/*
 * Sends login, forgot-password and social-register requests to the API service, but only while the
 * device has connectivity, running each call on the io scheduler and delivering results on the
 * main thread. Results land in two MutableLiveData holders exposed through getters. login and
 * socialRegister both post into the same login holder, so an observer of loginResponse receives
 * the results of either call. A null result or an error posts a default-constructed model, so
 * observers still get a callback. When offline nothing is posted at all.
 */
package com.app.thecloset.login.repository

import androidx.lifecycle.MutableLiveData
import com.app.thecloset.forgotpass.model.ForgotPasswordResponseModel
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.login.model.ForgotPasswordRequest
import com.app.thecloset.login.model.LoginRequest
import com.app.thecloset.login.model.LoginResponseModel
import com.app.thecloset.register.model.DeviceInfo
import com.app.thecloset.register.model.RegisterRequestModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginRepository {
    /**
     * Each call reassigns this field, so it only ever references the most recent subscription.
     */
    private var disposable: Disposable? = null
    private val loginResponseModel: MutableLiveData<LoginResponseModel> = MutableLiveData()

    // return LiveData
    val loginResponse: MutableLiveData<LoginResponseModel>
        get() = loginResponseModel

    fun login(loginRequest: LoginRequest?) {
        // With no connection the method returns without posting anything, so observers receive no
        // value for this attempt.
        if (NetworkUtil.getConnectivityStatus(AppController.instance.applicationContext) != NetworkUtil.TYPE_NOT_CONNECTED) {
            // The safe call means a null request gets no device info and is still passed to the
            // API as null.
            loginRequest?.device = DeviceInfo(
                "1.0",
                Constants.DEVICE_MODEL,
                "",
                "A",
                Constants.OS_VERSION
            )

            val observable: Observable<LoginResponseModel> =
                Global.apiService.login("customers/login", loginRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            disposable = observable.subscribe({ result ->
                if (result != null) {
                    // postValue queues the value for the main thread instead of setting it
                    // immediately, even though observeOn already delivers here.
                    loginResponseModel.postValue(result)
                } else {
                    // A default model stands in for a missing result, so observers must check its
                    // fields to detect failure.
                    loginResponseModel.postValue(LoginResponseModel())
                }
            }, { e ->
                loginResponseModel.postValue(LoginResponseModel())
            })
        }
    }

    private val forgotResponseModel: MutableLiveData<ForgotPasswordResponseModel> =
        MutableLiveData()

    // return LiveData
    val forgotPasswordResponse: MutableLiveData<ForgotPasswordResponseModel>
        get() = forgotResponseModel

    fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest?) {
        if (NetworkUtil.getConnectivityStatus(AppController.instance.applicationContext) != NetworkUtil.TYPE_NOT_CONNECTED) {
            val observable: Observable<ForgotPasswordResponseModel> =
                Global.apiService.forgotPassword("customers/forgotPassword", forgotPasswordRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )

            // This reassignment replaces any login subscription still held in the shared field.
            disposable = observable.subscribe({ result ->
                if (result != null) {
                    forgotResponseModel.postValue(result)
                } else {
                    forgotResponseModel.postValue(ForgotPasswordResponseModel())
                }
            }, { e ->
                forgotResponseModel.postValue(ForgotPasswordResponseModel())
            })
        }
    }

    fun socialRegister(request: RegisterRequestModel) {
        if (NetworkUtil.getConnectivityStatus(AppController.instance.applicationContext) != NetworkUtil.TYPE_NOT_CONNECTED) {
            request.device = DeviceInfo(
                "1.0",
                Constants.DEVICE_MODEL,
                "",
                "A",
                Constants.OS_VERSION
            )

            disposable = Global.apiService.socialRegister("customers/socialregister", request)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        result?.let {
                            // This posts into the same holder as login(), not a separate
                            // social-register holder.
                            loginResponseModel.postValue(it)
                        } ?: run {
                            loginResponseModel.postValue(LoginResponseModel())
                        }
                    },
                    {
                        loginResponseModel.postValue(LoginResponseModel())
                    }
                )
        }
    }
}
