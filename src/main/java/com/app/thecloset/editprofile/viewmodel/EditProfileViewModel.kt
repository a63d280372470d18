/*
 * Holds the edit-profile form state as LiveData bound from the view and submits it through
 * MainRepository. saveChanges must run before editProfile: it replaces editProfileRequest with a
 * request built from the fields, and editProfile then sets the date of birth and image on that
 * request before sending it. If editProfileRequest holds no value, those two assignments are
 * skipped. The result reaches observers through editProfileResponse as loading, then success or
 * error. Subscriptions are kept in compositeDisposable until onCleared.
 */
package com.app.thecloset.editprofile.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.thecloset.editprofile.model.EditProfileRequest
import com.app.thecloset.login.model.LoginResponseModel
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource
import com.app.thecloset.utils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EditProfileViewModel (private val mainRepository: MainRepository,private val context: Context): ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val editProfileRequest = MutableLiveData<EditProfileRequest>()
    val editProfileResponse = MutableLiveData<Resource<LoginResponseModel>>()
    var strName = MutableLiveData<String>()
    var strEmail = MutableLiveData<String>()
    var strMob = MutableLiveData<String>()
    var strOldPassword = MutableLiveData<String>()
    var strNewPassword = MutableLiveData<String>()
    var strConfirmNewPassword = MutableLiveData<String>()
    var strProfileImage = MutableLiveData<String>()
    var strDob = MutableLiveData<String>()
    var popUpDob = MutableLiveData<Boolean>()
    var newsLetter = MutableLiveData<Boolean>()

    var strPhoneCode = MutableLiveData<String>()

    var strNewsLetter = MutableLiveData<String>()

     fun editProfile( strUserDob: String) {

        editProfileRequest.value?.dob = strUserDob
         // The JPEG data-URI header is prepended here, so strProfileImage is expected to hold bare
         // base64 text.
         editProfileRequest.value?.profile_image = ("data:image/jpeg;base64,") + strProfileImage.value
        // Loading is posted before subscribing, so observers see it ahead of any result.
        editProfileResponse.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.editProfile(editProfileRequest.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    editProfileResponse.postValue(Resource.success(it))
                },{

                    // Every failure maps to this fixed message, and the throwable is dropped.
                    editProfileResponse.postValue(Resource.error("Something Went Wrong", null))
                })
        )

    }


    fun getDobClick() = popUpDob

    fun saveChanges(v: View) {


        val sharedPrefUtils = SharedPrefUtils(context)
        // The customer id comes from the stored login details and is null when they hold no data.
        val strCustomerId = sharedPrefUtils.getLoginDetails().data?.id

        val tempEditProfileRequest = EditProfileRequest()
        tempEditProfileRequest.customer_id = strCustomerId


        val name = strName.value?.trim()
        var fname = ""
        var lname = ""

        // The trimmed name is split at its first space: the first word is the first name and the
        // rest the last name. With no space, the whole name is the first name and the last name
        // stays empty.
        if (name?.contains(" ") == true) {
            // With "Ann  Lee" (two spaces), the parts are "Ann" and " Lee", and trimming gives
            // "Lee".
            val parts = name.split(" ", limit = 2)
            fname = parts[0]
            lname = parts[1].trim()
        }else{
            fname = name ?: ""
        }

        tempEditProfileRequest.firstname = fname
        tempEditProfileRequest.lastname = lname

        tempEditProfileRequest.current_password = strOldPassword.value
        tempEditProfileRequest.mobile_number = strMob.value
        tempEditProfileRequest.dob = strDob.value
        tempEditProfileRequest.new_password = strNewPassword.value
        tempEditProfileRequest.phone_code = strPhoneCode.value
        tempEditProfileRequest.confirm_new_password = strConfirmNewPassword.value

        // The flag is sent as the string "1" or "0", and an unset newsLetter counts as "0".
        var val_is="0";
        if (newsLetter.value == true) {
            val_is="1";
        }
        tempEditProfileRequest.newsletter_subscription = val_is

        // Setting value needs the main thread and replaces the whole request, so editProfile must
        // run after this.
        editProfileRequest.value = tempEditProfileRequest

    }

    fun onTypeChecked(isChecked: Boolean) {
        newsLetter.value = isChecked
    }

    fun onDobClick(v: View) {
        popUpDob.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops any running request from posting after the view model is cleared.
        compositeDisposable.dispose()
    }
}
