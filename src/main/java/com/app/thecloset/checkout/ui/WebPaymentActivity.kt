/*
 * Hosts a payment page in a WebView and watches its navigations for the success or failure URL
 * from the CheckoutDataModel passed in the intent. When either URL is hit, its query string is
 * turned into a JSON object and sent, with the payment type and the checkout model, to
 * OrderConfirmationActivity, and this screen finishes. The toolbar back arrow and the system back
 * button both open a confirmation dialog. Confirming it asks CheckoutViewModel to cancel the
 * order, and the cancelResponse observer closes the screen on status 200 or shows the server
 * message otherwise.
 */
package com.app.thecloset.checkout.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.app.thecloset.R
import com.app.thecloset.checkout.model.CancelOrderResponse
import com.app.thecloset.checkout.model.CheckoutDataModel
import com.app.thecloset.checkout.viewmodel.CheckoutViewModel
import com.app.thecloset.databinding.ActivityWebPaymentBinding
import com.app.thecloset.databinding.LayoutExitPaymentBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import org.json.JSONException
import org.json.JSONObject

class WebPaymentActivity : BaseActivity() {

    private lateinit var binding: ActivityWebPaymentBinding
    private var progress: Dialog? = null
    private lateinit var viewModel: CheckoutViewModel
    private lateinit var checkout: CheckoutDataModel

    //string
    private var strPaymentUrl = ""
    /**
     * Matched as substrings of each navigated URL, so any URL that contains the configured value
     * counts as a result, whatever follows it.
     */
    private var strSuccessUrl = ""
    private var strErrorUrl = ""
    private var strPaymentType = ""
    private var strAmount = ""

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_payment)
        initToolbar()
        init()
        setTypeface()
        setOnClickListener()
        setObserver()
        // setObserver must run before any dialog can be confirmed, because cancelPayment uses the
        // lateinit viewModel it creates.
        backPressed()
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //TOOLBAR
    private fun initToolbar() {
        binding.apply {
            txtToolbarHeader.visibility = View.VISIBLE
            txtToolbarHeader.text = getString(R.string.payment_gateway)
            linBackArrow.visibility = View.VISIBLE
            // For any language other than English, the back arrow is mirrored so it points the
            // right way in a right-to-left layout.
            if (!Global.isEnglishLanguage(this@WebPaymentActivity)) {
                binding.ivArrow.rotationY = 180f
            }
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //INIT MAIN
    private fun init() {
        // If the extra is missing or of another type, the cast fails and the activity crashes
        // during onCreate.
        checkout = intent.getSerializableExtra("checkout_model") as CheckoutDataModel
        strPaymentUrl = checkout.payment_url
        strSuccessUrl = checkout.success_url
        strErrorUrl = checkout.failure_url

        binding.apply {
            wvPayment.settings.builtInZoomControls = false
            wvPayment.settings.useWideViewPort = true
            wvPayment.settings.javaScriptEnabled = true
            wvPayment.settings.setSupportMultipleWindows(false)
            wvPayment.settings.javaScriptCanOpenWindowsAutomatically = true
            wvPayment.settings.loadsImagesAutomatically = true
            wvPayment.settings.domStorageEnabled = true
            wvPayment.settings.loadWithOverviewMode = true

            wvPayment.loadUrl(strPaymentUrl)
            // The WebViewClient is attached right after the load is started.
            handleWebView()
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //SET TYPEFACE
    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //CLICK
    private fun setOnClickListener() {
        binding.linBackArrow.setOnClickListener { cancelPayment() }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //SET OBSERVER
    private fun setObserver() {
        viewModel = ViewModelProviders.of(this).get(CheckoutViewModel::class.java)
        // cancelResponse is nullable; if it is null, no observer is registered, and confirming a
        // cancel leaves the progress dialog showing and the screen open.
        viewModel.cancelResponse?.observe(this, Observer<CancelOrderResponse> {
            dismissProgress()
            if (it != null) {
                if (it.status == 200) {
                    // finish only schedules the activity's destruction, so the WebView can still
                    // be cleared on the next lines.
                    finish()
                    binding.wvPayment.clearCache(true)
                    binding.wvPayment.clearHistory()
                } else {
                    Global.showSnackbar(this, "${it.message}", true)
                }
            }
        })
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //HANDLE WEB VIEW
    private fun handleWebView() {
        binding.wvPayment.webViewClient = object : WebViewClient() {
            // This is called for navigations made inside the page, not for the first loadUrl. A
            // progress dialog opens for every navigation; onPageFinished or onReceivedError
            // dismisses it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                showProgress(this@WebPaymentActivity, "")
                if (url.contains(strSuccessUrl) || url.contains(strErrorUrl)) {
                    binding.relMainHolder.visibility = View.INVISIBLE
                    // Collect the query parameters of the result URL
                    val spliteString = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val param = JSONObject()
                    // A result URL with no "?" leaves param empty, so "{}" is passed on as
                    // paymentDetail.
                    if (spliteString.isNotEmpty() && spliteString.size > 1) {
                        val queryString = spliteString[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (s in queryString) {
                            val keyValue = s.toString().split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                            try {
                                // A pair with no "=", or with an empty value such as "a=", has
                                // only one element left after the empty parts are dropped.
                                // keyValue[1] then throws, and the generic catch skips that pair.
                                // For a repeated key, the last value wins.
                                param.put(keyValue[0], keyValue[1])
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    val jsonObject = JSONObject(param.toString())
                    val intent = Intent(this@WebPaymentActivity, OrderConfirmationActivity::class.java)
                    intent.putExtra("paymentDetail", param.toString())
                    intent.putExtra("paymentType", strPaymentType)
                    intent.putExtra("checkout_model", checkout)
                    startActivity(intent)
                    finish()
                    // Returning true stops the WebView from loading the result URL; the screen
                    // finishes instead.
                    return true
                }
                // Any other URL is left for the WebView to load as usual.
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // The content stays hidden while a page loads and is shown again in
                // onPageFinished.
                binding.relMainHolder.visibility = View.INVISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                dismissProgress()
                binding.relMainHolder.visibility = View.VISIBLE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only the progress dialog is dismissed here; the content's visibility is left to
                // the other callbacks.
                dismissProgress()
            }
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private fun cancelPayment() {
        // The view is inflated with no parent because the AlertDialog hosts it.
        val viewEmail: LayoutExitPaymentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_exit_payment, null, false)
        val alertDialog = AlertDialog.Builder(this).setView(viewEmail.root).show()

        viewEmail.txtAlert.text = resources.getString(R.string.exit)
        viewEmail.txtAlertMsg.text = resources.getString(R.string.cancel_transaction)
        viewEmail.txtAlertMsg.typeface = Global.fontRegular
        viewEmail.txtAlert.typeface = Global.fontBold
        viewEmail.btnOk.typeface = Global.fontSemiBold
        viewEmail.btnCancel.typeface = Global.fontSemiBold
        viewEmail.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        viewEmail.btnOk.setOnClickListener {
            alertDialog.dismiss()
            // The progress dialog shown here is dismissed by the cancelResponse observer when the
            // view model reports back.
            showProgress(this@WebPaymentActivity, "")
            viewModel.cancelPayment(checkout.order_id)
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //HOME BUTTON
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item closes the screen at once, without the cancel dialog that the back arrow
        // and system back show.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so all menu selections are treated as handled here.
        return true
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //BACK PRESED
    private fun backPressed() {
        // The callback stays enabled for the activity's lifetime, so every back press opens the
        // cancel dialog and never goes back in the WebView's history.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelPayment()
            }
        })
    }

    //--------------------------------------------------------------------------------------------------------------------------------------------------------------------
}
