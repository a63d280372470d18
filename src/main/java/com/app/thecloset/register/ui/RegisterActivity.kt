/*
 * Runs the account registration screen: it binds the layout to RegisterViewModel and reacts to the
 * view model's LiveData to validate the form, submit it, open the login screen or show a
 * date-of-birth picker. Each registration emission runs the validation chain. Only when every
 * check passes and the terms flag is set does it show a progress dialog and call registerUser. A
 * response with data and status 200 is stored through SharedPrefUtils before the screen closes.
 * The date of birth, checkbox flags and dialog live in the activity, and the checkbox flags are
 * copied into the view model on each toggle.
 */
package com.app.thecloset.register.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.app.thecloset.R
import com.app.thecloset.cms.ui.CmsActivity
import com.app.thecloset.databinding.ActivityRegisterBinding
import com.app.thecloset.editprofile.ui.CountryListActivity
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.DatePickerPopWin
import com.app.thecloset.helper.Global
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.register.viewmodel.RegisterViewModel
import com.app.thecloset.utils.SharedPrefUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class RegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var registerViewModel: RegisterViewModel
    /**
     * Date of birth in yyyy-MM-dd form, as sent to registerUser; it stays empty until a date
     * before the current time is picked, and registration still proceeds with it empty.
     */
    private var strUserDob = ""
    /**
     * Unpadded year-month-day string handed to the picker's dateChose so the last pick is
     * preselected; it is cleared together with strUserDob when a future date is rejected.
     */
    private var strSelectedDate = ""
    /**
     * Mirrors the terms checkbox image; validation reads this flag rather than anything in the
     * view model.
     */
    private var isTermsCondition = false
    private var isSubscribedNewsLetter = false
    private var loading: Dialog? = null
    /**
     * Set in initializeData from the launch intent; it decides whether a result is set before
     * finishing after a successful registration.
     */
    private var fromInsideApp = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the later setup calls, since each of them reads views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        initializeToolbar()
        initializeData()
        setOnClickListener()
        setTypeFace()
        backPressed()
    }

    /*Method to initialize use for toolbar title of activity layout objects*/
    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbarHead.toolbar)
        binding.toolbarHead.txtToolbarHeader.visibility = View.VISIBLE
        binding.toolbarHead.txtToolbarHeader.text = getString(R.string.create_an_account)
        binding.toolbarHead.linCross.visibility = View.VISIBLE

    }

    private fun initializeData() {
        // Forces left-to-right on the phone code and number fields so digits keep their order in
        // right-to-left layouts.
        binding.edtPhoneCode.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.edtMobileNumber.layoutDirection = View.LAYOUT_DIRECTION_LTR
        if (intent.hasExtra("from") && intent.getStringExtra("from") == "insideFromApp") {
            fromInsideApp = true
        }
        // ViewModelProviders.of(this) scopes the view model to this activity, so it is kept across
        // configuration changes.
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this
        binding.registerViewModel = registerViewModel
        /*This would only call when needs to register into the app*/
        registerViewModel.getRegisterUser()?.observe(this, Observer {
            when {
                !it.isNameValid() -> Global.showSnackbar(
                    this,
                    resources.getString(R.string.enter_valid_name),
                    false
                )
                !it.isEmailValid() -> Global.showSnackbar(
                    this,
                    resources.getString(R.string.enter_valid_email),
                    false
                )
                !it.isMobileNumberValid() -> Global.showSnackbar(
                    this,
                    resources.getString(R.string.enter_valid_mobile),
                    false
                )
                !it.isPasswordValid() -> Global.showSnackbar(
                    this,
                    resources.getString(R.string.enter_valid_password),
                    false
                )
                !it.isConfirmPasswordValid() -> Global.showSnackbar(
                    this,
                    resources.getString(R.string.enter_valid_conf_password),
                    false
                )
                !it.isPasswordSame() -> Global.showSnackbar(
                    this,
                    resources.getString(R.string.password_not_same),
                    false
                )
                // Terms are checked last, after all field checks.
                !isTermsCondition -> Global.showSnackbar(
                    this,
                    resources.getString(R.string.please_select_terms),
                    false
                )
                else -> {
                    showProgress()
                    // strUserDob is passed as it stands, empty if no valid date was picked.
                    registerViewModel.registerUser(
                        this, strUserDob,
                        "0"
                    )
                }
            }
        })
        registerViewModel.registerResponse.observe(this, Observer {

            // The dialog is dismissed before either branch, so it closes on failure as well as
            // success.
            dismissProgress()
            // Success needs both non-null data and status 200. Otherwise the server message is
            // shown, or an empty snackbar if the message is null.
            if (it.data != null && it.status == 200) {
                SharedPrefUtils(this).setLoginDetails(it)
                SharedPrefUtils(this).setLoginStatus(true)
                // When launched from inside the app, RESULT_OK with an empty intent tells the
                // caller registration succeeded. Otherwise the activity simply finishes without
                // setting a result.
                if (fromInsideApp) {
                    val intent = Intent();
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else {
                    finish()
                }
            } else {
                Global.showSnackbar(this, it.message ?: "", false)
            }
        })
        registerViewModel.getLoginNavigation().observe(this, Observer {
            // Only a true value navigates; this activity stays on the back stack beneath
            // LoginActivity.
            if (it == true) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.anim_enter_bottom_top, R.anim.anim_exit_bottom_top);
            }
        })
        registerViewModel.getDobClick().observe(this, Observer {
            if (it == true) {
                // The picker is built fresh on each click with years from 1950 and the previous
                // selection preselected; the callback receives a 1-based month.
                DatePickerPopWin.Builder(this, { year, month, day, dateDesc ->
                    try {
                        Global.hideKeyboard(this)
                        // For 5 March 1990 this gives "1990-3-5", and the Calendar call below uses
                        // month 2 because Calendar months are 0-based.
                        strSelectedDate = "${year}-$month-$day"
                        val c = Calendar.getInstance()
                        c.set(year, month - 1, day)
                        val outputFormat = SimpleDateFormat("dd MMMM, yyyy")
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                        val date = outputFormat.format(c.time)
                        // Formatting and then parsing with the day-only pattern drops the time of
                        // day, so mDate is midnight of the chosen day. Today is therefore
                        // accepted, and any later day is rejected.
                        val mDate = outputFormat.parse(date)

                        if (System.currentTimeMillis() > mDate.time) {
                            strUserDob = inputFormat.format(c.time)
                            binding.edtDob.setText(date)
                        } else {
                            // A rejected date clears both strings and the field, so no old value
                            // is submitted.
                            strUserDob = ""
                            strSelectedDate = ""
                            binding.edtDob.setText("")
                        }
                    } catch (e: Exception) {
                        // Errors are only printed; the field and strings keep their previous
                        // values.
                        print("date picker error" + e.localizedMessage)
                    }
                })

                    .textConfirm(resources.getString(R.string.done)) //text of confirm button
                    .textCancel(resources.getString(R.string.cancel)) //text of cancel button
                    .viewTextSize(8) //pickers view text size
                    .viewTypeFace(Global.fontRegular)
                    .btnTextSize(12) // button text size
                    .btnTypeface(Global.fontMedium)
                    .colorCancel(
                        resources.getColor(R.color.primary_text_color)
                    ) //color of cancel button
                    .colorConfirm(
                        resources.getColor(R.color.primary_text_color)
                    ) //color of confirm button
                    .minYear(1950) //min year in loop
                    .dateChose(strSelectedDate)
                    .build()
                    .showPopWin(this)
            }
        })
        // Default phone code, set after the observers are attached; a country picked from the list
        // replaces it.
        registerViewModel.strPhoneCode.value = "+965";
    }

    /**
     * Builds a new translucent dialog on each call with a GIF loaded through Global and
     * outside-touch cancel turned off; any exception is printed and the form stays without a
     * dialog.
     */
    private fun showProgress() {
        try {
            loading = Dialog(this@RegisterActivity, R.style.TranslucentDialog)
            loading?.setContentView(R.layout.progress_dialog)
            loading?.window?.setBackgroundDrawableResource(R.drawable.light_bg)
            Global.loadGifUsingCoil(loading!!,this)
            loading?.setCanceledOnTouchOutside(false)
            if (loading?.isShowing != true) {
                loading?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overrides the BaseActivity hook; it only dismisses if a dialog was ever created.
     */
    override fun dismissProgress() {
        try {
            if (loading != null) {
                loading?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*Method to register handle click listener*/
    private fun setOnClickListener() {
        binding.toolbarHead.linCross.setOnClickListener {
            // Going through the dispatcher runs the callback from backPressed, so the cross and
            // the back key close the screen the same way.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtTermsConditions.setOnClickListener {
            // The CMS page id sent to CmsActivity depends on whether the app language is English.
            if (Global.isEnglishLanguage(this)) {
                var intent = Intent(this@RegisterActivity, CmsActivity::class.java)
                intent.putExtra("id", "20")
                startActivity(intent)
            } else {
                var intent = Intent(this@RegisterActivity, CmsActivity::class.java)
                intent.putExtra("id", "26")
                startActivity(intent)
            }

        }
        binding.edtPhoneCode.setOnClickListener {
            // Request code 100 is sent, but onActivityResult does not check it.
            startActivityForResult(Intent(this@RegisterActivity, CountryListActivity::class.java), 100)
        }
        binding.imgSubscribeNewsLetter.setOnClickListener {
            // Each tap flips the flag, tells the view model the new state and swaps the checkbox
            // image, keeping all three in step.
            if (isSubscribedNewsLetter) {
                isSubscribedNewsLetter = false
                registerViewModel.onTypeChecked(false)
                binding.imgSubscribeNewsLetter.setImageResource(R.drawable.ic_check_box_uncheck)
            } else {
                isSubscribedNewsLetter = true
                registerViewModel.onTypeChecked(true)
                binding.imgSubscribeNewsLetter.setImageResource(R.drawable.ic_check_box_cheked)
            }
        }
        binding.imgBox.setOnClickListener {
            // Same toggle pattern as the newsletter box; the flag set here is what the validation
            // chain reads.
            if (isTermsCondition) {
                isTermsCondition = false
                registerViewModel.onTermsTypeChecked(false)
                binding.imgBox.setImageResource(R.drawable.ic_check_box_uncheck)
            } else {
                isTermsCondition = true
                registerViewModel.onTermsTypeChecked(true)
                binding.imgBox.setImageResource(R.drawable.ic_check_box_cheked)
            }
        }
    }

    /*Method to register handle fontTypeFace*/
    private fun setTypeFace() {
        // Applies the shared fonts from Global to every label, field and button in the form.
        binding.toolbarHead.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtPersonalInfo.typeface = Global.fontSemiBold
        binding.txtName.typeface = Global.fontRegular
        binding.edtName.typeface = Global.fontRegular
        binding.txtMobileNumber.typeface = Global.fontRegular
        binding.edtPhoneCode.typeface = Global.fontRegular
        binding.edtMobileNumber.typeface = Global.fontRegular
        binding.txtDob.typeface = Global.fontRegular
        binding.edtDob.typeface = Global.fontRegular
        binding.txtSubscribeNewsLetter.typeface = Global.fontRegular
        binding.txtSignInInfo.typeface = Global.fontSemiBold
        binding.txtEmail.typeface = Global.fontRegular
        binding.edtEmail.typeface = Global.fontRegular
        binding.txtPassword.typeface = Global.fontRegular
        binding.edtPassword.typeface = Global.fontRegular
        binding.txtConfPassword.typeface = Global.fontRegular
        binding.edtConfPassword.typeface = Global.fontRegular
        binding.txtSignUp.typeface = Global.fontButton
        binding.txtRegisterText.typeface = Global.fontRegular
        binding.txtTermsConditions.typeface = Global.fontMedium
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK with data updates the phone code, whatever request produced it. If
        // phone_code is missing, the value becomes null.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                registerViewModel.strPhoneCode.value = data.getStringExtra("phone_code");
            }
        }
    }


    private fun backPressed() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // replaces the default back handling with finish and a top-to-bottom exit animation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                overridePendingTransition(
                    R.anim.anim_enter_top_bottom,
                    R.anim.anim_exit_top_bottom
                )
            }
        })
    }
}
