/*
 * Holds the login screen's form fields and click events as LiveData and passes request objects to
 * a LoginRepository, whose login and forgot-password response LiveData it exposes unchanged. The
 * view first gets the request LiveData through getLoginUser or getForgotPasswordUser. onClick and
 * submit then copy the typed text into a new request and post it there, and loginUser or
 * forgotPassword read that posted value back. The sign-up, Facebook and Google handlers only set a
 * Boolean event to true for the view to react to.
 */
package com.app.thecloset.login.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.forgotpass.model.ForgotPasswordResponseModel
import com.app.thecloset.helper.Constants
import com.app.thecloset.login.model.ForgotPasswordRequest
import com.app.thecloset.login.model.LoginRequest
import com.app.thecloset.login.model.LoginResponseModel
import com.app.thecloset.login.repository.LoginRepository
import com.app.thecloset.register.model.DeviceInfo
import com.app.thecloset.register.model.RegisterRequestModel

class LoginViewModel : ViewModel() {

    var strEmail= MutableLiveData<String>()
    var strPassword = MutableLiveData<String>()
    /**
     * Stays null until getLoginUser creates it, so getLoginUser must be called before onClick, or
     * the safe call drops the built request.
     */
    var loginRequest: MutableLiveData<LoginRequest>? = null
    var strForgotEmail= MutableLiveData<String>()
    private var forgotPasswordRequest: MutableLiveData<ForgotPasswordRequest>? = null
    private var loginRepository: LoginRepository = LoginRepository()
    var signUpClicked = MutableLiveData<Boolean>()
    var facebookClicked = MutableLiveData<Boolean>()
    var googleClicked = MutableLiveData<Boolean>()
    /**
     * Taken from the repository at construction, so observers of getLoginRepose see whatever the
     * repository posts after a login.
     */
    private var loginResponseModel: MutableLiveData<LoginResponseModel>? =
        loginRepository.loginResponse
    private var forgotResponseModel: MutableLiveData<ForgotPasswordResponseModel>? =
        loginRepository.forgotPasswordResponse

    fun getLoginUser(): MutableLiveData<LoginRequest>? {
        if (loginRequest == null)
            loginRequest = MutableLiveData()
        return loginRequest
    }

    fun getForgotPasswordUser(): MutableLiveData<ForgotPasswordRequest>? {
        if (forgotPasswordRequest == null)
            forgotPasswordRequest = MutableLiveData()
        return forgotPasswordRequest
    }

    /**
     * Builds a fresh request on each click, and a field that was never typed into is passed on as
     * null.
     */
    fun onClick(view: View) {
        val loginRequest = LoginRequest()
        loginRequest.username = strEmail.value
        loginRequest.password = strPassword.value
        this.loginRequest?.value = loginRequest
    }

    fun getForgotPasswordRepose(): MutableLiveData<ForgotPasswordResponseModel>? {
        return forgotResponseModel
    }

    fun getLoginRepose(): MutableLiveData<LoginResponseModel>? {
        return loginResponseModel
    }

    fun loginUser() {
        // Sends null when no request has been posted yet or the request LiveData was never
        // created.
        loginRepository.login(loginRequest?.value)

    }

    fun forgotPassword() {
        loginRepository.forgotPassword(forgotPasswordRequest?.value)


    }

    fun getSignUpClick(): MutableLiveData<Boolean> {
        return signUpClicked
    }

    fun signUpClicked(view: View) {
        signUpClicked.value = true
    }

    fun submit() {
       val   forgotPasswordRequest = ForgotPasswordRequest()
        forgotPasswordRequest.email = strForgotEmail.value
        // Posts nothing unless getForgotPasswordUser has already created the LiveData.
        this.forgotPasswordRequest?.value = forgotPasswordRequest
    }

    fun getFacebookClickedEvent() = facebookClicked

    fun getGoogleClickedEvent() = googleClicked


    fun facebookLogin(view: View)
    {
        facebookClicked.value = true
    }

    fun gmailLogin(view: View)
    {
        googleClicked.value = true
    }

    fun socialRegister(strFirstNameSocial: String,
                       strEmailSocial: String,
                       strLastNameSocial: String,
                       strSocialType: String)
    {
        val strDeviceModel = Constants.DEVICE_MODEL
        val strDeviceToken = Constants.DEVICE_TOKEN
        val strOsVersion = Constants.OS_VERSION
        val fcmToken = ""

        // Device fields come from the shared Constants, and the other arguments are fixed literals
        // passed by position, so their order must follow the DeviceInfo and RegisterRequestModel
        // constructors.
        val deviceInfo = DeviceInfo("1.0", strDeviceModel, strDeviceToken, "A", strOsVersion)
        val registerRequestModel = RegisterRequestModel(deviceInfo, fcmToken, strEmailSocial, strFirstNameSocial, "", "0", strLastNameSocial, "0", "", "", strSocialType)
        loginRepository.socialRegister(registerRequestModel)
    }

}
