/*
 * Signs a user in by one of four routes: email and password checked through LoginViewModel, Google
 * sign-in, Facebook login, or a guest screen, with links to registration and password recovery.
 * onCreate sets things up in a fixed order: the Google client and Facebook callback are built
 * before initializeData registers the LiveData observers that use them, and setOnClickListener
 * runs after initializeData because it needs the lateinit loginViewModel. Both social routes come
 * back through onActivityResult, which picks handleSignInResult or the Facebook CallbackManager by
 * request code, and both end in loginViewModel.socialRegister. One loading dialog field is shared
 * by every network step: showProgress before a view-model call, dismissProgress when that call's
 * response LiveData fires.
 */
package com.app.thecloset.login.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityLoginBinding
import com.app.thecloset.forgotpass.ui.ForgotPasswordActivity
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.login.viewmodel.LoginViewModel
import com.app.thecloset.register.ui.RegisterActivity
import com.app.thecloset.utils.SharedPrefUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.FirebaseApp
import java.util.Arrays
import org.json.JSONException

/**
 * Implements OnConnectionFailedListener so the activity itself can be passed to enableAutoManage
 * as the Google client's failure listener.
 */
class LoginActivity : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var loginViewModel: LoginViewModel
    private var loading: Dialog? = null
    /**
     * Set from the "from" extra; when true, a successful login returns RESULT_OK to the caller,
     * and the flag is passed on to RegisterActivity.
     */
    private var fromInsideApp: Boolean = false
    /**
     * Set only when the "from" extra is also present; its one effect here is hiding the guest
     * button.
     */
    private var fromCart: Boolean = false
    private var fromNotify: Boolean = false
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Request code for the Google sign-in intent; onActivityResult tests it after the 100, guest
     * and 200 codes, so its value of 0 must stay distinct from those.
     */
    private var signInResultCode = 0
    private var callbackManager: CallbackManager? = null
    /**
     * Request code for GuestLoginActivity; an OK result from it finishes this screen with
     * RESULT_OK.
     */
    private var reqGuest: Int = 2000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initializeFacebook creates another instance and stores it here, and that second one is
        // the one registered with LoginManager and fed by onActivityResult.
        callbackManager = CallbackManager.Factory.create()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initializeToolbar()
        // Runs before initializeData because the Google click observer dereferences
        // mGoogleApiClient with !!.
        initializeGooglePlus()
        initializeFacebook()
        initializeData()
        setTypeFace()
        // Must come after initializeData, which assigns the lateinit loginViewModel this method
        // observes.
        setOnClickListener()
        backPressed()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.layoutToolbar.toolbar)
        binding.layoutToolbar.txtToolbarHeader.visibility = View.VISIBLE
        binding.layoutToolbar.txtToolbarHeader.text = getString(R.string.login)
        binding.layoutToolbar.linCross.visibility = View.VISIBLE
    }

    private fun initializeData() {
        //get extras
        if (intent.hasExtra("from")) {
            if (intent.getStringExtra("from") == "insideFromApp") {
                fromInsideApp = true
            }
            // Read only inside the "from" block, so a cart caller must send both extras for the
            // guest option to be hidden.
            if (intent.getStringExtra("fromCart") == "yes") {
                fromCart = true
                binding.txtContinueAsGuest.visibility = View.GONE
            }

        }
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.lifecycleOwner = this
        binding.loginViewModel = loginViewModel

        //LiveData for Login
        loginViewModel.getLoginUser()?.observe(this) {
            // Checks run in order username, email, password, and only the first failure is shown;
            // for example, an empty username plus a bad email shows only the username message.
            if (!it.isUserNameValid) {
                Global.showSnackbar(this, resources.getString(R.string.enter_username), false)

            } else if (!it.isEmailValid) {
                Global.showSnackbar(this, resources.getString(R.string.enter_valid_email), false)


            } else if (!it.isPasswordValid) {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.enter_valid_password),
                    false
                )

            } else {
                // The dialog opened here is closed by the login response observer below.
                showProgress()
                loginViewModel.loginUser()
            }

        }

        //response of login api
        loginViewModel.getLoginRepose()?.observe(this) { loginResponse ->
            dismissProgress()
            // Success needs both a non-null data payload and status 200; any other response shows
            // its message, or an empty text when message is null.
            if (loginResponse.data != null && loginResponse.status == 200) {
                SharedPrefUtils(this).setLoginDetails(loginResponse)
                SharedPrefUtils(this).setLoginStatus(true)
                // A caller inside the app gets RESULT_OK; otherwise the activity finishes without
                // setting a result, so the caller receives the default RESULT_CANCELED.
                if (fromInsideApp) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()

                } else {
                    finish()
                }

            } else {
                Global.showSnackbar(this, loginResponse.message ?: "", false)
            }
        }

        //observer for opening signup activity on click of buttton
        loginViewModel.getSignUpClick().observe(this) {
            val intent = Intent(this, RegisterActivity::class.java)
            if (fromInsideApp) {
                intent.putExtra("from", "insideFromApp")
            }
            // Request code 200 is matched in onActivityResult, where an OK result from
            // registration also finishes this screen with RESULT_OK.
            startActivityForResult(intent, 200)
            overridePendingTransition(
                R.anim.anim_enter_bottom_top,
                R.anim.anim_exit_bottom_top
            )
        }

        //on button click performs google icon on click
        loginViewModel.getGoogleClickedEvent().observe(this) {

            // Same launch and request code as the linSocialLogin click in initializeGooglePlus, so
            // both end in handleSignInResult.
            val signInIntent: Intent =
                Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient!!)
            startActivityForResult(
                signInIntent,
                signInResultCode
            )
        }

        //on button click performs  fb icon on click
        loginViewModel.getFacebookClickedEvent().observe(this) {
            // Routes the view-model event through the facebookLogin button so both entry points
            // share the single login call below.
            binding.facebookLogin.performClick()
        }

        binding.facebookLogin.setOnClickListener {
            // The result returns through the final branch of onActivityResult into
            // callbackManager, which calls the FacebookCallback registered in initializeFacebook.
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                Arrays.asList("email", "public_profile")
            );
        }
    }


    private fun setOnClickListener() {
        //onClick cross imageview from toolbar
        binding.layoutToolbar.linCross.setOnClickListener {
            // Goes through the dispatcher so the callback from backPressed runs, giving the same
            // finish and animation as the system back key.
            this.onBackPressedDispatcher.onBackPressed()
        }

        //onClick forgot password intent to forgot password activity
        binding.txtForgotPassword.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java))
            overridePendingTransition(
                R.anim.anim_enter_bottom_top,
                R.anim.anim_exit_bottom_top
            )
        }

        // A valid email shows progress and calls forgotPassword, whose response observer below
        // closes the dialog; an invalid one only shows a message.
        loginViewModel.getForgotPasswordUser()?.observe(this) {
            if (it.isValidEmail) {
                showProgress()
                loginViewModel.forgotPassword()

            } else {
                Global.showSnackbar(this, resources.getString(R.string.enter_valid_email), false)

            }
        }

        //response from forgot password
        loginViewModel.getForgotPasswordRepose()?.observe(this) {
            dismissProgress()
            // The dialog is always dismissed, but only a non-empty message is shown.
            if (it.message != null && it.message?.isNotEmpty() == true) {
                Global.showSnackbar(this, (it.message).toString(), false)

            }
        }

        //onCLick guest login
         binding.txtContinueAsGuest.setOnClickListener{
             val intent=Intent(this,GuestLoginActivity::class.java)
             startActivityForResult(
                 intent,
                 reqGuest
             )


         }
    }

    //initilization of google plus
    private fun initializeGooglePlus() {
        FirebaseApp.initializeApp(this)
        // Requests an ID token for the configured web client plus the email, which
        // handleSignInResult requires before registering.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources.getString(R.string.WEB_APPLICATION_CLIENT_ID))
            .requestEmail()
            .build()

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and reports failures to onConnectionFailed.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this /* FragmentActivity */, this /* OnConnectionFailedListener */)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

        binding.linSocialLogin.setOnClickListener {
            val signInIntent: Intent =
                Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient!!)
            startActivityForResult(
                signInIntent,
                signInResultCode
            )
            // connect is called after the intent is launched; handleSignInResult signs out only if
            // the client is connected by then.
            if (mGoogleApiClient != null) {
                mGoogleApiClient!!.connect()
            }
        }
    }

    private fun setTypeFace() {
        binding.layoutToolbar.txtToolbarHeader.typeface = Global.getFontNavBar()
        binding.txtLoginText.typeface = Global.getFontRegular()
        binding.txtEmail.typeface = Global.getFontRegular()
        binding.edtEmail.typeface = Global.getFontRegular()
        binding.txtPassword.typeface = Global.getFontRegular()
        binding.edtPassword.typeface = Global.getFontRegular()
        binding.txtLogin.typeface = Global.getFontButton()
        binding.txtForgotPassword.typeface = Global.getFontRegular()
        binding.txtOr.typeface = Global.getFontMedium()
        binding.newCust.typeface = Global.getFontBold()
        binding.txtNoAccount.typeface = Global.getFontRegular()
        binding.txtSignUp.typeface = Global.getFontButton()
        binding.txtContinueAsGuest.typeface = Global.getFontButton()
    }

    private fun initializeFacebook() {
        callbackManager = CallbackManager.Factory.create()
        // Registered on the LoginManager singleton; results reach it only when onActivityResult
        // passes them to this callbackManager.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    //on sucess of login get user detail
                    val request: GraphRequest =
                        GraphRequest.newMeRequest(loginResult.accessToken) { `object`, response ->
                            try {
                                var email = ""
                                // org.json getString throws JSONException when a key is absent,
                                // which the catch below handles; email alone is optional and
                                // checked with has first.
                                val firstName: String? = `object`?.getString("first_name")
                                val lastName: String? = `object`?.getString("last_name")
                                val id: String? = `object`?.getString("id")
                                if (`object`?.has("email") == true) {
                                    email = `object`.getString("email")
                                }
                                // The Facebook session is logged out once the fields are read, so
                                // the next tap starts a fresh login.
                                LoginManager.getInstance().logOut()

                                // Without an email no registration is attempted; otherwise the
                                // names and email go to socialRegister with the source marker "F".
                                if (email.isNullOrEmpty()) {
                                    Global.showSnackbar(this@LoginActivity, resources.getString(R.string.no_email), false)
                                }
                                else {
                                    showProgress()
                                    loginViewModel.socialRegister(
                                        firstName.toString(),
                                        email,
                                        lastName.toString(),
                                        "F"
                                    )


                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                LoginManager.getInstance().logOut()
                            }
                        }

                    val parameters = Bundle()
                    // Limits the Graph response to these fields, which the callback above reads.
                    parameters.putString("fields", "id, name, email, first_name, last_name")
                    request.parameters = parameters
                    request.executeAsync()

                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                    Global.showSnackbar(this@LoginActivity, resources.getString(R.string.error), false)
                }
            })


    }

    private fun showProgress() {
        try {
            // Each call builds a new Dialog and overwrites loading, so dismissProgress reaches
            // only the one created most recently.
            loading = Dialog(this, R.style.TranslucentDialog)
            loading?.setContentView(R.layout.progress_dialog)
            loading?.window?.setBackgroundDrawableResource(R.drawable.light_bg)
            Global.loadGifUsingCoil(loading!!, this)
            loading?.setCanceledOnTouchOutside(false)
            if (loading != null && ((!loading!!.isShowing))) {
                loading?.show()
            }
        } catch (e: Exception) {
            // A failure while building or showing the dialog is printed and ignored, so the
            // caller's view-model request still proceeds without a spinner.
            e.printStackTrace()
        }
    }

    /**
     * Overrides BaseActivity's version; any exception from dismissing is printed rather than
     * thrown.
     */
    override fun dismissProgress() {
        try {
            if (loading != null) {
                if (loading !== null) loading!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Branches are tested in order; a non-OK result for any of the first three codes falls
        // through to the last branch and is handed to callbackManager.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else if (resultCode == Activity.RESULT_OK && requestCode == reqGuest){
            setResult(Activity.RESULT_OK, Intent())
            finish()

        }
        //returning from register
        else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        //google plus response handle
        else if (requestCode == signInResultCode) {
            // For request code 0 the returned intent is parsed into a GoogleSignInResult whatever
            // the resultCode was.
            val result: GoogleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data!!)!!
            handleSignInResult(result)
        }
        else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            // Signed in successfully, get user account
            var first_name: String
            var email: String
            var lastname: String
            val account: GoogleSignInAccount? = result.signInAccount
            try {
                // Missing names or email become empty strings, so only the email check below can
                // stop the registration.
                first_name = account?.givenName ?: ""
                email = account?.email ?: ""


                lastname = account?.familyName ?: ""
                // Signing out of the client after reading the account keeps it from staying the
                // default account for the next attempt.
                if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient!!)
                        .setResultCallback {
                        }
                }

                // Uses the same socialRegister call as Facebook, with the marker "G".
                if (email.isNullOrEmpty()) {
                    Global.showSnackbar(this@LoginActivity, resources.getString(R.string.no_email), false)
                } else {
                    showProgress()
                    loginViewModel.socialRegister(first_name, email, lastname, "G")

                }
            } catch (ex: NullPointerException) {

                Global.showSnackbar(this@LoginActivity, resources.getString(R.string.google_login_error), false)
            }
        } else {
            val status = result.status
            // Only this one status code produces a message; every other failed status returns
            // silently.
            if (status.statusCode == 12500) {
                Global.showSnackbar(this@LoginActivity, resources.getString(R.string.google_login_error), false)
            }
        }
    }

/**
 * Called by the auto-managed client when Play services cannot connect.
 */
override fun onConnectionFailed(connectionResult: ConnectionResult) {
    Global.showSnackbar(this@LoginActivity, resources.getString(R.string.google_login_error), false)
}

    fun backPressed() {
        // The callback is enabled from the start and tied to this lifecycle, so every back press
        // closes the screen with the top-to-bottom animation without setting a result itself.
        this.onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                        finish()
                        overridePendingTransition(R.anim.anim_enter_top_bottom, R.anim.anim_exit_top_bottom)
                }
            })
    }
}
