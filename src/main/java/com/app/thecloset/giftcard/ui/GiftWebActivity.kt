/*
 * Shows a gift card payment page in a WebView and watches its navigation. When the page redirects
 * to the success or failure URL from the checkout data, the redirect's query parameters go to
 * GiftConfirmationActivity and this screen closes. onCreate sets the layout, and init then reads
 * the "checkout_model" extra, configures and loads the WebView and installs the client from
 * handleWebView. The client shows or hides the main holder and a progress dialog as pages load.
 * The back arrow, the home item and system back all just finish the activity.
 */
package com.app.thecloset.giftcard.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityWebPaymentBinding
import com.app.thecloset.giftcard.model.GiftPurchaseData
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import org.json.JSONException
import org.json.JSONObject

class GiftWebActivity : BaseActivity() {
    private lateinit var binding: ActivityWebPaymentBinding
    /**
     * Set from the intent in init and forwarded unchanged to the confirmation screen.
     */
    private lateinit var checkout: GiftPurchaseData
    private lateinit var progress: Dialog
    private var strPaymentType: String = ""
    private var strPaymentUrl: String = ""
    private var strSuccessUrl: String = ""
    private var strErrorUrl: String = ""
    private var strAmount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_payment)
        initToolbar()
        init()
        setTypeface()
        setOnClickListener()
        backPressed()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        binding.txtToolbarHeader.text = getString(R.string.payment_gateway)
        binding.linBackArrow.visibility = View.VISIBLE
        if (!Global.isEnglishLanguage(this)) binding.ivArrow.rotationY = 180f
    }

    private fun init() {
        // The cast throws if the extra is missing or is not GiftPurchaseData, so any caller
        // starting this screen must pass it under this key.
        checkout =
            intent.getSerializableExtra("checkout_model") as GiftPurchaseData
        strPaymentUrl = checkout.payment_url
        strSuccessUrl = checkout.success_url
        strErrorUrl = checkout.failure_url
        binding.wvPayment.settings.builtInZoomControls = false
        binding.wvPayment.settings.useWideViewPort = true
        binding.wvPayment.settings.javaScriptEnabled = true
        binding.wvPayment.settings.setSupportMultipleWindows(false)
        binding.wvPayment.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvPayment.settings.loadsImagesAutomatically = true
        binding.wvPayment.settings.domStorageEnabled = true
        binding.wvPayment.settings.loadWithOverviewMode = true
        binding.wvPayment.loadUrl(strPaymentUrl)
        // The client installed here intercepts navigations the page triggers and detects the
        // result redirects.
        handleWebView()
    }

    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
    }

    private fun setOnClickListener() {
        binding.linBackArrow.setOnClickListener {
            finish()
        }
    }

    private fun handleWebView() {
        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                showProgress(this@GiftWebActivity, "")
                // This is a prefix match, so a success URL ending in /ok also matches
                // .../ok?status=1. Both outcomes open the same confirmation screen, which tells
                // them apart only from the forwarded data.
                if (url.startsWith(strSuccessUrl) || url.startsWith(
                        strErrorUrl
                    )) {
                    binding.relMainHolder.visibility = View.INVISIBLE
                    // Only the part between the first and second '?' is parsed as the query.
                    // Anything after a second '?' is ignored.
                    val str_arr =
                        url.split("\\?".toRegex(), limit = 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Query parameters of the redirect URL are collected as payment details
                    val str_val = JSONObject()
                    if (str_arr.size > 1) {
                        val str_data =
                            str_arr[1].split("&".toRegex(), limit = 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                        for (aStr_data in str_data) {
                            // Limit 2 keeps '=' inside values, so "a=b=c" gives key a and value
                            // "b=c". For "a=", the empty value is dropped and leaves one element,
                            // so single_data[1] throws. The generic catch then skips that pair.
                            // Values are stored without URL decoding, and a repeated key keeps its
                            // last value.
                            val single_data =
                                aStr_data.split("=".toRegex(), limit = 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                            try {
                                str_val.put(single_data[0], single_data[1])
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    val json = JSONObject(str_val.toString())
                    val intent = Intent(
                        this@GiftWebActivity,
                        GiftConfirmationActivity::class.java
                    )
                    // The details travel as a JSON string. For example, ?status=1&ref=9 becomes an
                    // object with keys status and ref holding "1" and "9".
                    intent.putExtra("paymentDetail", str_val.toString())
                    intent.putExtra("paymentType", strPaymentType)
                    intent.putExtra("checkout_model", checkout)
                    startActivity(intent)
                    // Finishing removes the payment page from the back stack, so going back from
                    // the confirmation screen does not return here.
                    finish()
                    // Returning true stops the WebView from loading the redirect itself. Any other
                    // URL returns false and loads normally.
                    return true
                }
                return false
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                // Content stays hidden while a page loads and is shown again in onPageFinished.
                binding.relMainHolder.visibility = View.INVISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                dismissProgress()
                binding.relMainHolder.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Only the dialog is dismissed here. The holder's visibility is left as it is.
                dismissProgress()
            }
        }
        binding.wvPayment.webViewClient = webViewClient
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, including items that are not matched above.
        return true
    }

    /*Back pressed*/
    fun backPressed() {
        // The callback is tied to this activity's lifecycle and always enabled. System back
        // therefore closes the screen instead of stepping back through the WebView's history.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
    }
}
