/*
 * Builds an information screen whose rows open CmsActivity with a page id picked by the app
 * language, and whose newsletter row opens an email dialog. onCreate inflates the binding, then
 * sets up the toolbar, click listeners and fonts, and finally creates the view model and its
 * observer. A valid email submitted in the dialog becomes a NewsletterRequest passed to
 * viewModel.getData, and the dialog closes at once. The LiveData observer then shows or hides the
 * progress overlay and reports the outcome in a snackbar. viewModel is assigned last in onCreate
 * but is read only from the submit click, which cannot run before onCreate returns.
 */
package com.app.thecloset.account.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.app.thecloset.R
import com.app.thecloset.account.model.NewsLetterResponseModel
import com.app.thecloset.account.model.NewsletterRequest
import com.app.thecloset.account.view_model.NewsLetterViewModel
import com.app.thecloset.account.viewfactory.NewsletterViewFactory
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cms.ui.CmsActivity
import com.app.thecloset.databinding.ActivityHelpBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Status

class HelpActivity: BaseActivity() {

    /**
     * Assigned from DataBindingUtil.setContentView in onCreate, so every helper that touches views
     * must be called after that line.
     */
    private lateinit var binding: ActivityHelpBinding
    /**
     * Assigned in observer() and read only by the newsletter submit handler.
     */
    private lateinit var viewModel: NewsLetterViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)

        initializeToolbar()
        setOnClickListener()
        setTypeface()

        observer()
    }

    private fun initializeToolbar() {
        binding.toolbarHelp.txtToolbarHeader.visibility = View.VISIBLE
        binding.toolbarHelp.txtToolbarHeader.text= resources.getString(R.string.information)
        binding.toolbarHelp.linBackArrow.visibility= View.VISIBLE

        // For non-English languages the back arrow is flipped horizontally by a 180 degree Y
        // rotation.
        if (!Global.isEnglishLanguage(this)) {
            binding.toolbarHelp.ivArrow.rotationY = 180f
        }
    }

    /**
     * The header gets the nav-bar typeface and every menu row gets the medium typeface, all taken
     * from shared Global fields.
     */
    private fun setTypeface() {
        binding.toolbarHelp.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtAboutUs.typeface = Global.fontMedium
        binding.txtPrivacyPolicy.typeface= Global.fontMedium
        binding.txtReturnPolicy.typeface = Global.fontMedium
        binding.txtTermsCondition.typeface = Global.fontMedium
        binding.txtNewsLetter.typeface = Global.fontMedium
        binding.txtFaq.typeface = Global.fontMedium
    }

    private fun setOnClickListener() {
        // Both the header text and the back-arrow container go through onBackPressedDispatcher, so
        // any registered back callbacks run before the default finish.
        binding.toolbarHelp.txtToolbarHeader.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Each CMS row sends a String extra under the key "id", and only the language picks the
        // value: About us sends "7" in English and "17" otherwise.
        binding.relAboutUs.setOnClickListener {
            if (Global.isEnglishLanguage(this)) {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "7")
                startActivity(i)
            } else {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "17")
                startActivity(i)
            }
        }
        binding.relPrivacyPolicy.setOnClickListener {
            if (Global.isEnglishLanguage(this)) {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "4")
                startActivity(i)
            } else {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "19")
                startActivity(i)
            }
        }
        binding.relReturnPolicy.setOnClickListener {
            if (Global.isEnglishLanguage(this)) {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "9")
                startActivity(i)
            } else {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "21")
                startActivity(i)
            }
        }
        binding.relTermsCondition.setOnClickListener {
            if (Global.isEnglishLanguage(this)) {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "20")
                startActivity(i)
            } else {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "26")
                startActivity(i)
            }
        }
        binding.relFaq.setOnClickListener {
            if (Global.isEnglishLanguage(this)) {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "10")
                startActivity(i)
            } else {
                val i = Intent(this, CmsActivity::class.java)
                i.putExtra("id", "24")
                startActivity(i)
            }
        }
        binding.relNewsLetter.setOnClickListener {
            showSubscribe()
        }
        binding.toolbarHelp.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * A new Dialog is built on every tap of the newsletter row, so no state is kept between
     * openings.
     */
    private fun showSubscribe() {
        val dialog: Dialog?
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets the dialog layout supply its own visible
        // background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.new_subscription_dialog)

        // The current window attributes are copied first, so only width, height and gravity are
        // overridden. The width is whatever Global.getDimension returns for 280.00.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)

        val dialogWidth = Global.getDimension(this, 280.00)
        lp.width = dialogWidth
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window?.attributes = lp
        // Touching outside does not close the dialog; ivBack or a valid submit do, and the back
        // key is not disabled here.
        dialog.setCanceledOnTouchOutside(false)

        // Each view is assigned to a non-null type, so an id missing from new_subscription_dialog
        // would throw here.
        val txtSubscribeTitle: TextView = dialog.findViewById(R.id.txtSubscribeTitle)
        val txtSubscribeDescTitle: TextView = dialog.findViewById(R.id.txtSubscribeDescTitle)
        val ivBack: ImageView = dialog.findViewById(R.id.ivBack)
        val edtEmail: EditText = dialog.findViewById(R.id.edtEmail)
        val txtSubmit: TextView = dialog.findViewById(R.id.txtSubmit)

        txtSubscribeTitle.typeface= Global.fontButton
        txtSubscribeDescTitle.typeface= Global.fontMedium
        edtEmail.typeface= Global.fontRegular
        txtSubmit.typeface= Global.fontButton

        txtSubmit.setOnClickListener{
            // With an invalid email a snackbar is shown and the dialog stays open so the user can
            // correct the text.
            if (!Global.isValidEmail(edtEmail.text.toString())) {
                val message = resources.getString(R.string.enter_valid_email)
                Global.showSnackbar(this, message, false)
            } else {
                // The same untrimmed text that passed validation is sent as the request email.
                val request = NewsletterRequest()
                request.email = edtEmail.text.toString()
                viewModel.getData(request)
                // The dialog closes right after the request is sent, so the result is reported by
                // the observer and not inside the dialog.
                dialog.dismiss()
            }
        }

        ivBack.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun observer() {
        // The factory wraps an ApiHelper over a new RestClient. ViewModelProviders keeps one view
        // model per activity across configuration changes, so the factory is used only when none
        // exists yet.
        viewModel = ViewModelProviders.of(this, NewsletterViewFactory(
            ApiHelper(
                RestClient.create()
            )
        )
        )[NewsLetterViewModel::class.java]

        // Bound to this activity's lifecycle. LOADING shows the progress overlay, and SUCCESS and
        // ERROR both remove it. SUCCESS and ERROR each show a message.
        viewModel.getNewsLetterResponse().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // The progress overlay is shown with an empty message.
                    this.showProgress(this, "")
                }

                Status.SUCCESS -> {
                    this.dismissProgress()
                    val response: NewsLetterResponseModel? = it.data
                    // If data or its message is null, toString() yields the text "null", and that
                    // text is shown.
                    Global.showSnackbar(this, response?.message.toString(), false)
                }

                Status.ERROR -> {
                    this.dismissProgress()
                    // Any failure shows the same generic error string, and details from the
                    // response are not displayed.
                    Global.showSnackbar(this, resources.getString(R.string.error), false)
                }

                else -> {
                }
            }
        }
    }
}
