/*
 * Runs the contact-us screen. It shows a form whose name, email, mobile and subject are checked
 * before a ContactUsRequestModel is passed to ContactUsViewModel, plus shortcuts that hand off to
 * email, WhatsApp, the dialer and a map screen. onCreate binds the layout first, then builds the
 * view model in setObserver before the click handlers that use it are set. The chosen subject
 * lives in strSubject, which the bottom-sheet picker fills and submit reads and resets. The
 * response observer closes the progress opened on submit, and CountryListActivity returns a phone
 * code through onActivityResult.
 */
package com.app.thecloset.contact_us.ui

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.thecloset.R
import com.app.thecloset.address.ui.MapActivity
import com.app.thecloset.contact_us.model.ContactUsRequestModel
import com.app.thecloset.contact_us.viewmodel.ContactUsViewModel
import com.app.thecloset.databinding.ActivityContactUsBinding
import com.app.thecloset.editprofile.ui.CountryListActivity
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.helper.WheelView
import com.app.thecloset.utils.SharedPrefUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class ContactUsActivity : BaseActivity() {

    /**
     * Assigned first in onCreate; every other method reads it, so none of them may run before
     * setContentView.
     */
    private lateinit var binding: ActivityContactUsBinding
    private val loading: Dialog? = null
    /**
     * Null until setObserver runs; the submit handler calls it with ?., so a send made before that
     * would be silently skipped.
     */
    private var viewModelContact: ContactUsViewModel? = null
    /**
     * Empty means no subject has been chosen; submit rejects that state, and the field is reset to
     * empty after each send.
     */
    private var strSubject = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        initializeToolbar()
        setTypeface()
        setObserver()
        setOnClickListener()
        setData()
    }

    private fun initializeToolbar() {
        binding.toolbarHead.txtToolbarHeader.text = resources.getString(R.string.contact_us)
        binding.toolbarHead.txtToolbarHeader.visibility = View.VISIBLE
        binding.toolbarHead.linBackArrow.visibility = View.VISIBLE

        // For any language other than English, the back arrow is mirrored horizontally.
        if (!Global.isEnglishLanguage(this)) {
            binding.toolbarHead.ivArrow.rotationY = 180f
        }
    }

    private fun setTypeface() {
        binding.toolbarHead.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtName.typeface = Global.fontRegular
        binding.edtName.typeface = Global.fontRegular
        binding.txtEmail.typeface = Global.fontRegular
        binding.txtSubject.typeface = Global.fontRegular
        binding.txtSubjectLabel.typeface = Global.fontRegular
        binding.edtEmail.typeface = Global.fontRegular
        binding.txtMobileNumber.typeface = Global.fontRegular
        binding.edtPhoneCode.typeface = Global.fontSemiBold
        binding.edtMobileNumber.typeface = Global.fontRegular
        binding.txtInMind.typeface = Global.fontRegular
        binding.edtInMind.typeface = Global.fontRegular
        binding.txtSubmit.typeface = Global.fontButton
        binding.txtEmailUs.typeface = Global.fontRegular
        binding.txtWhatsapp.typeface = Global.fontRegular
        binding.txtCall.typeface = Global.fontRegular
        binding.txtLocation.typeface = Global.fontRegular
    }

    private fun setOnClickListener() {
        binding.toolbarHead.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.relSubject.setOnClickListener {
            openSubjectPicker()
        }

        // Checks run in a fixed order and stop at the first failure, each with its own snackbar:
        // name, email, mobile, subject, then connectivity. Email is only tested for being empty,
        // not for its format.
        binding.txtSubmit.setOnClickListener {
            if (binding.edtName.text.toString().isNullOrEmpty()) {
                Global.showSnackbar(this, resources.getString(R.string.plz_enter_name), true)
                return@setOnClickListener
            }
            if (binding.edtEmail.text.toString().isNullOrEmpty()) {
                Global.showSnackbar(this, resources.getString(R.string.enter_valid_email), true)
                return@setOnClickListener
            }
            // Only an empty mobile number is rejected; a filled-in one is not length-checked
            if (binding.edtMobileNumber.text.toString().isNullOrEmpty() && binding.edtMobileNumber.text.length < 10) {
                Global.showSnackbar(this, resources.getString(R.string.enter_valid_mobile), true)
                return@setOnClickListener
            }
            if (strSubject.isNullOrEmpty()) {
                Global.showSnackbar(this, resources.getString(R.string.please_select_subject), true)
                return@setOnClickListener
            }
            if (NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_NOT_CONNECTED) {
                Global.showSnackbar(this, resources.getString(R.string.no_internet), true)
                return@setOnClickListener
            }
            // The progress opened here is closed by the response observer set up in setObserver.
            showProgress(this, "")
            val model = ContactUsRequestModel(
                binding.edtName.text.toString(), binding.edtEmail.text.toString(),
                binding.edtMobileNumber.text.toString(), binding.edtInMind.text.toString(),
                strSubject
            )
            viewModelContact?.sendContact(model)
            // The form is cleared as soon as the request is handed to the view model, before any
            // response arrives.
            binding.edtName.setText("")
            binding.edtEmail.setText("")
            binding.edtMobileNumber.setText("")
            binding.edtInMind.setText("")
            strSubject = ""
            binding.txtSubject.text = ""
        }

        binding.clEmail.setOnClickListener {
            openEmailChat()
        }

        binding.clWhatsapp.setOnClickListener {
            openWhatsapp()
        }

        binding.clPhone.setOnClickListener {
            // With no stored support phone, a tap does nothing. ACTION_DIAL only opens the dialer
            // prefilled with the number; it does not place the call.
            if (!Global.getStringFromSharedPref(this, Constants.PREFS_SUPPORT_PHONE).isNullOrEmpty()) {
                val callIntent = Intent()
                callIntent.action = Intent.ACTION_DIAL
                callIntent.data =
                    Uri.parse("tel:" + Global.getStringFromSharedPref(this, Constants.PREFS_SUPPORT_PHONE))
                startActivity(callIntent)
            }
        }

        binding.edtPhoneCode.setOnClickListener {
            // Request code 100 is passed here, but onActivityResult does not check it, so any OK
            // result that carries data sets the phone code.
            startActivityForResult(Intent(this, CountryListActivity::class.java), 100)
        }

        binding.clLocation.setOnClickListener {
            val intent = Intent(this, MapActivity::class.java)
            // The map screen receives isFromContact set to true.
            intent.putExtra("isFromContact", true)
            startActivity(intent)
        }
    }

    /**
     * The sheet cannot be closed by back or an outside touch, so only Done or Cancel dismisses it.
     * Cancel leaves strSubject unchanged. Done uses wheelView.seletedIndex as an index into items,
     * so the order of adds fixes the mapping; for example, index 2 gives the order-issue string.
     */
    private fun openSubjectPicker() {
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.bottom_sheet_alert, null)
        val mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog.setContentView(view)
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        mBottomSheetDialog.setCancelable(false)

        val wheelView: WheelView = view.findViewById(R.id.wheelView)
        val txtDone: TextView = view.findViewById(R.id.txtDone)
        val txtCancel: TextView = view.findViewById(R.id.txtCancel)
        txtDone.typeface = Global.fontSemiBold
        txtCancel.typeface = Global.fontSemiBold
        val items: ArrayList<String> = ArrayList()
        items.add(getString(R.string.complaining))
        items.add(getString(R.string.suggestion))
        items.add(getString(R.string.order_issue))
        items.add(getString(R.string.inquiry))

        wheelView.setItems(items)
        txtCancel.setOnClickListener { mBottomSheetDialog.dismiss() }
        txtDone.setOnClickListener {
            mBottomSheetDialog.dismiss()
            // The subject sent to the server is the localized display string, so its text depends
            // on the app language.
            strSubject = items[wheelView.seletedIndex]
            binding.txtSubject.text = strSubject
        }
        mBottomSheetDialog.show()
    }

    private fun setObserver() {
        // A ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes.
        viewModelContact = ViewModelProvider(this).get(ContactUsViewModel::class.java)
        // A failure (status other than 200, or the empty model of a failed request) shows its
        // message, or the generic error, and keeps the screen open. Success shows the message,
        // then finish runs 1000 ms later so the snackbar stays visible briefly.
        viewModelContact?.getContactResponse()?.observe(this, Observer {
            dismissProgress()
            if (it.status != 200) {
                Global.showSnackbar(this, it.message ?: resources.getString(R.string.error), true)
                return@Observer
            }
            Global.showSnackbar(this, it.message.toString(), true)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                finish()
            }, 1000)
        })
    }

    private fun setData() {
        // The code prefix comes from the logged-in user's saved phone_code. It falls back to +965
        // when that value is null or empty, for example when there is no login data.
        if (!SharedPrefUtils(this).loginDetails.data?.phone_code.isNullOrEmpty()) {
            binding.edtPhoneCode.setText(SharedPrefUtils(this).loginDetails.data?.phone_code)
        } else {
            binding.edtPhoneCode.setText("+965")
        }
        // Both fields are forced left-to-right, so the code and the number keep their digit order
        // inside a right-to-left layout.
        binding.edtPhoneCode.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.edtMobileNumber.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Does nothing when no support email is stored. The chooser lets the user pick a mail app, and
     * this screen finishes right after launching it. Only when no activity can handle the chooser
     * does a snackbar appear and the screen stay open.
     */
    fun openEmailChat() {
        if (!Global.getSupportEmail(this).isNullOrEmpty()) {
            val mailto = Global.getSupportEmail(this)
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailto))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                finish()
            } catch (e: ActivityNotFoundException) {
                Global.showSnackbar(this, "Email clients are not installed", false)
            }
        }
    }

    fun openWhatsapp() {
        // The support number is appended as-is to the api.whatsapp.com link.
        val url = "https://api.whatsapp.com/send?phone=" + Global.getSupportNumber(this)
        try {
            val i = Intent(Intent.ACTION_VIEW)
            // Setting the package limits the intent to the WhatsApp app. When no installed
            // activity matches, startActivity throws ActivityNotFoundException, and the last catch
            // opens the WhatsApp Play Store page instead.
            i.setPackage("com.whatsapp")
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                )
                startActivity(intent)
            } catch (ex: android.content.ActivityNotFoundException) {
                ex.printStackTrace()
            }
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as the user backing out of the country list, leaves the current
        // code in place.
        if (resultCode == RESULT_OK && data != null) {
            binding.edtPhoneCode.setText(data.getStringExtra("phone_code"))
        }
    }
}
