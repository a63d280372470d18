/*
 * Builds a registration request from a RegisterUser or from a guest name and email, and sends it
 * through Global.apiService on the io scheduler, observing on the main thread. Each reply goes to
 * one LiveData that callers read through registerResponse.
 */
package com.app.thecloset.register.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.login.model.LoginResponseModel
import com.app.thecloset.register.model.DeviceInfo
import com.app.thecloset.register.model.RegisterRequestModel
import com.app.thecloset.register.model.RegisterUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RegisterRepository {

    private var registerResponseLiveData: MutableLiveData<LoginResponseModel> = MutableLiveData()
    /**
     * Returns the same instance on every call, so observers see every register result.
     */
    val registerResponse: MutableLiveData<LoginResponseModel>
        get() = registerResponseLiveData

    /**
     * Set by each register call that gets a connection; since it is lateinit, reading it earlier
     * throws.
     */
    private lateinit var disposable: Disposable

    /**
     * When isGuest is "1", the names and email come from name and email, and name must then be
     * non-null.
     */
    fun register(
        registerUser: RegisterUser?,
        activity: Activity,
        isGuest: String,
        email: String? = null,
        name: String? = null
    ) {
        // Registration is only attempted when a network connection is available
        if (NetworkUtil.getConnectivityStatus(activity) != NetworkUtil.TYPE_NOT_CONNECTED) {
            val deviceInfo =
                DeviceInfo("1.0", Constants.DEVICE_MODEL, "", "A", Constants.OS_VERSION)

            var firstName = ""
            var lastName = " "

            // The trimmed name is split at its first space: "Ann Marie Lee" becomes first "Ann",
            // last "Marie Lee".
            if (registerUser?.strName?.trim()?.contains(" ") == true) {
                firstName = registerUser.strName!!.trim().split(" ", limit = 2)[0]
                lastName = registerUser.strName!!.trim().split(" ", limit = 2)[1].trim()
            } else {
                // With no space, the whole trimmed name becomes the first name and the last name
                // stays " ".
                firstName = registerUser?.strName?.trim().toString()
            }

            // Guest details override the names above; for name "Ann" the last name falls back to "
            // " through getOrElse.
            if (isGuest == "1") {
                firstName = name!!.trim().split(" ", limit = 2)[0]
                lastName = name.trim().split(" ", limit = 2).getOrElse(1) { " " }
            }

            // Arguments are positional: gender, prefix and social_register_type are sent as empty
            // strings, and newsletter defaults to "0".
            val registerModel = RegisterRequestModel(
                deviceInfo,
                registerUser?.strDob ?: "",
                if (isGuest == "1") email else registerUser?.strEmail.toString(),
                firstName,
                "",
                isGuest,
                lastName,
                registerUser?.strNewsLetter ?: "0",
                registerUser?.strPassword.toString(),
                "",
                "",
                registerUser?.strMobileNumber,
                registerUser?.strPhoneCode
            )

            val registerResponseObservable = Global.apiService
                .register("customers/register", registerModel)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())

            // If register returns null, the safe calls leave the observable null and the trailing
            // !! throws NullPointerException.
            disposable = registerResponseObservable?.subscribe(
                {
                    // A null reply is replaced by an empty model, the same one posted on error, so
                    // observers still get a value.
                    if (null != it) {
                        registerResponseLiveData.postValue(it)
                    } else {
                        registerResponseLiveData.postValue(LoginResponseModel())
                    }
                },
                {
                    registerResponseLiveData.postValue(LoginResponseModel())
                }
            )!!
        }
    }
}
