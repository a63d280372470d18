/*
 * Drives a forgot-password screen whose layout is bound to a shared LoginViewModel. Tapping the
 * retrieve button hides the keyboard and calls submit(); one observed stream then emits a value
 * whose isValidEmail flag either starts the request (progress dialog plus forgotPassword()) or
 * shows a snackbar. A second observed stream delivers the reply, closes the progress dialog and
 * shows any non-empty message. The loading field is shared state: showProgress creates and shows
 * it, and dismissProgress closes it. Both the toolbar cross and system back finish the activity
 * with a top-to-bottom animation.
 */
package com.app.thecloset.forgotpass.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityForgotPasswordBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.login.viewmodel.LoginViewModel

class ForgotPasswordActivity : BaseActivity() {

    private var loading: Dialog? = null //progress dialog
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: ActivityForgotPasswordBinding //bindViewModel


    /**
     * The order matters: binding must be assigned before the helpers that read it, and
     * initializeData must set the lateinit loginViewModel before any click can call submit().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        initializeToolbar()
        initializeData()
        setOnClickListener()
        setTypeFace()
        backPressed()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbarHead.toolbar)
        binding.toolbarHead.txtToolbarHeader.visibility = View.VISIBLE
        binding.toolbarHead.txtToolbarHeader.text = resources.getString(R.string.forgot_password)
        binding.toolbarHead.linCross.visibility = View.VISIBLE
    }

    private fun initializeData() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.loginViewModel = loginViewModel

        //Forgot Password Api Call
        loginViewModel.getForgotPasswordUser()?.observe(this) {
            if (it.isValidEmail) {
                showProgress()
                loginViewModel.forgotPassword()
            } else {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.enter_valid_email),
                    false
                )
            }
        }
        //Api Response Forgot Password
        loginViewModel.getForgotPasswordRepose()?.observe(this) { response ->
            dismissProgress()
            // An empty or null message shows nothing, but the progress dialog has already been
            // dismissed above.
            if (response.message != null && response.message.length != 0) {
                Global.showSnackbar(
                    this,
                    response.message.toString(),
                    false
                )
            }
        }
    }

    private fun setOnClickListener() {
        // Routing through the dispatcher makes the cross run the same callback as system back, so
        // it gets the same finish and animation.
        binding.toolbarHead.linCross.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.txtRetreivePassword.setOnClickListener {
            Global.hideKeyboard(this)
            loginViewModel.submit()
        }
    }

    //Set all the TextView Type Face
    private fun setTypeFace() {
        binding.toolbarHead.txtToolbarHeader.typeface = Global.getFontNavBar()
        binding.text.typeface = Global.getFontRegular()
        binding.txtForgotEmail.typeface = Global.getFontRegular()
        binding.edtForgotEmail.typeface = Global.getFontRegular()
        binding.txtRetreivePassword.typeface = Global.getFontButton()
    }

    private fun showProgress() {
        try {
            // A fresh dialog is built on every call and replaces the previous reference.
            loading = Dialog(this, R.style.TranslucentDialog)
            loading?.setContentView(R.layout.progress_dialog)
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Global.loadGifUsingCoil(loading!!, this)
            loading?.setCanceledOnTouchOutside(false)
            if (loading != null && !loading!!.isShowing) loading?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any dismiss failure is printed instead of thrown, so the response observer keeps running.
     */
    override fun dismissProgress() {
        try {
            loading?.let {
                loading?.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun backPressed() {
        // Registered as enabled, so this callback handles back presses for as long as the activity
        // is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(R.anim.anim_enter_top_bottom, R.anim.anim_exit_top_bottom)
            }
        })
    }
}
