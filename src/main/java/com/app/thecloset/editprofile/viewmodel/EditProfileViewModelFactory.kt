package com.app.thecloset.editprofile.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository

class EditProfileViewModelFactory(private val apiHelper: ApiHelper, private val activity: Activity) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This matches EditProfileViewModel or a supertype of it, which makes the unchecked cast
        // hold. Each call builds a new MainRepository. The view model outlives the activity, so it
        // gets the application context.
        if (modelClass.isAssignableFrom(EditProfileViewModel::class.java)) {
            return EditProfileViewModel(MainRepository(apiHelper), activity.applicationContext) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown class name")
    }
}
