/*
 * Collects a name and an email for guest access, validates both locally, then shows progress and
 * asks the register view model to register the user. The observer attached in init dismisses the
 * progress. On status 200 with non-null data, it stores the login details and a logged-in flag in
 * shared preferences, then finishes with RESULT_OK. Any other response shows the server message
 * instead. init runs before setOnclick, so the view model is assigned before any click can use it.
 */
package com.app.thecloset.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityGuestLoginBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.login.model.LoginResponseModel
import com.app.thecloset.register.viewmodel.RegisterViewModel
import com.app.thecloset.utils.SharedPrefUtils

class GuestLoginActivity : BaseActivity() {
    private lateinit var binding: ActivityGuestLoginBinding
    private lateinit var registerViewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest_login)
        initToolbar()
        init()
        setOnclick()
        setTypeface()
    }

    private fun init() {
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)

        // If registerResponse is null, the safe call attaches no observer.
        registerViewModel.registerResponse?.observe(this, { responseModel: LoginResponseModel ->
            dismissProgress()

            // Both conditions must hold. For example, status 200 with null data still takes the
            // snackbar branch.
            if (responseModel.data != null && responseModel.status == 200) {
                SharedPrefUtils(this).setLoginDetails(responseModel);
                SharedPrefUtils(this).setLoginStatus(true);
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                // A null message becomes an empty snackbar text.
                Global.showSnackbar(this, responseModel.message ?: "", false)
            }
        })
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        binding.txtToolbarHeader.text = getString(R.string.continue_as_guest)
        binding.linCross.visibility = View.VISIBLE
    }

    private fun setOnclick() {
        binding.linCross.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtLogin.setOnClickListener {
            try {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // currentFocus is null when no view has focus. The resulting exception is
                // swallowed, so validation still runs.
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            } catch (e: Exception) {
            }
            // The name is trimmed first, so input of only spaces counts as empty.
            if (TextUtils.isEmpty(binding.edtName.text.toString().trim())) {
                val message = resources.getString(R.string.enter_valid_name)
                Global.showSnackbar(this, message, false)
                return@setOnClickListener
            }

            if (!isEmailValid()) {
                val message = resources.getString(R.string.enter_valid_email)
                Global.showSnackbar(this, message, false)
                return@setOnClickListener
            }

            showProgress(this, "")
            // The name is sent trimmed, but the email is sent exactly as typed. It has already
            // passed isEmailValid at this point.
            registerViewModel.registerUser(
                this, "", "1",
                binding.edtEmail.text.toString(), binding.edtName.text.toString().trim()
            )
        }
    }

    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtLogin.typeface = Global.fontButton
        binding.edtEmail.typeface = Global.fontRegular
        binding.txtEmail.typeface = Global.fontRegular
    }

    private fun isEmailValid(): Boolean {
        if (binding.edtEmail.text.toString() == null) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text.toString()).matches()
    }

}
