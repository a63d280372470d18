/*
 * Holds the registration form as LiveData fields bound to the views, gathers them into a
 * RegisterUser on click and hands that object to RegisterRepository. getRegisterUser must be
 * called before onClick, because onClick only publishes into registerUserMutable once that exists.
 * registerUser then reads the same published value, adds the date of birth and starts the request.
 * The repository's response is exposed as registerResponse, and login and date-picker taps are
 * signalled through navigateLogin and popUpDob.
 */
package com.app.thecloset.register.viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.thecloset.login.model.LoginResponseModel
import com.app.thecloset.register.model.RegisterUser
import com.app.thecloset.register.repository.RegisterRepository

class RegisterViewModel : ViewModel() {

    /**
     * Created lazily by getRegisterUser and null until then, so onClick's result is dropped and
     * registerUser passes null before that call.
     */
    private var registerUserMutable: MutableLiveData<RegisterUser>? = null

    var strName: MutableLiveData<String?> = MutableLiveData()
    var strEmail: MutableLiveData<String?> = MutableLiveData()
    var strMobileNumber: MutableLiveData<String?> = MutableLiveData()
    var strPassword: MutableLiveData<String?> = MutableLiveData()
    var strConfirmPassword: MutableLiveData<String?> = MutableLiveData()
    var strDob: MutableLiveData<String?> = MutableLiveData()
    var newsLetter: MutableLiveData<Boolean?> = MutableLiveData()
    var terms: MutableLiveData<Boolean?> = MutableLiveData()
    var popUpDob: MutableLiveData<Boolean?> = MutableLiveData()
    var strPhoneCode: MutableLiveData<String?> = MutableLiveData()
    private val repository = RegisterRepository()
    var navigateLogin: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Returns the same instance on every later call, so an observer attached here sees each
     * RegisterUser that onClick builds.
     */
    fun getRegisterUser(): MutableLiveData<RegisterUser>? {
        if (registerUserMutable == null) {
            registerUserMutable = MutableLiveData<RegisterUser>()
        }
        return registerUserMutable
    }

    fun onClick(view: View?) {
        val registerUser = RegisterUser().apply {
            this.strName = this@RegisterViewModel.strName.value
            this.strEmail = this@RegisterViewModel.strEmail.value
            this.strMobileNumber = this@RegisterViewModel.strMobileNumber.value
            this.strPassword = this@RegisterViewModel.strPassword.value
            this.strConfirmPassword = this@RegisterViewModel.strConfirmPassword.value
            this.strPhoneCode = this@RegisterViewModel.strPhoneCode.value
            // Newsletter is sent as a string flag: true gives "1", while false or a never-set null
            // gives "0". The date of birth is not copied here; registerUser fills it in.
            this.strNewsLetter = if (newsLetter.value == true) "1" else "0"
        }
        // Uses setValue rather than postValue, so this must run on the main thread, and observers
        // get the value at once.
        this.registerUserMutable?.value = registerUser
    }

    fun onLoginClick(view: View?) {
        // postValue lets this be called from any thread, and observers of getLoginNavigation
        // receive true.
        navigateLogin.postValue(true)
    }

    fun onDobClick(view: View?) {
        popUpDob.postValue(true)
    }

    fun getLoginNavigation(): MutableLiveData<Boolean?> {
        return navigateLogin
    }

    fun getDobClick(): MutableLiveData<Boolean?> {
        return popUpDob
    }

    /**
     * Reads repository.registerResponse once, at construction. This works because repository is
     * declared above and is already initialised.
     */
    private val registerResponseLiveData: MutableLiveData<LoginResponseModel> =
        repository.registerResponse

    val registerResponse: MutableLiveData<LoginResponseModel>
        get() = registerResponseLiveData

    fun registerUser(
        activity: Activity, strDob: String, isGuest: String,
        email: String?=null, name: String?=null
    ) {
        // Writes into the RegisterUser last set by onClick. If none has been set, the safe calls
        // skip this and the repository receives null.
        registerUserMutable?.value?.strDob = strDob
        repository.register(
            registerUserMutable?.value,
            activity,
            isGuest,
            email,
            name
        )
    }

    fun onTypeChecked(isChecked: Boolean) {
        // Only updates the flag; onClick reads it when it builds the request.
        newsLetter.value = isChecked
    }

    fun onTermsTypeChecked(isChecked: Boolean) {
        terms.value = isChecked
    }
}
