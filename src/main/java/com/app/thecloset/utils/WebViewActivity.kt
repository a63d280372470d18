/*
 * Shows the URL passed in the "value" extra inside a WebView, using the "strTitle" extra as the
 * toolbar title. onCreate binds the layout, then sets up the toolbar, WebView, fonts and back
 * arrow, and registers a back callback. The WebViewClient hands mailto: and tel: links to other
 * apps and loads every other link in the same WebView. It also shows a progress indicator from
 * page start until the page finishes or fails. Back steps through WebView history before closing,
 * and attachBaseContext applies the saved app language on Android O and above.
 */
package com.app.thecloset.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityWebviewBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global

import java.util.Locale

class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)

        initializeToolbar()
        initializeFields()
        setFonts()
        onClickListeners()

        // Registered once the binding exists, because the callback reads binding.webView.
        backPressed()

    }

    private fun initializeToolbar() {
        if (intent.hasExtra("strTitle") && intent.getStringExtra("strTitle") != null) {
            binding.toolbarHead.txtToolbarHeader.setText(intent.getStringExtra("strTitle"))
        }

        binding.toolbarHead.txtToolbarHeader.visibility = View.VISIBLE
        binding.toolbarHead.linBackArrow.visibility = View.VISIBLE

        // Mirrors the back arrow horizontally whenever the app language is not English.
        if (!Global.isEnglishLanguage(this)) {
            binding.toolbarHead.ivArrow.setRotationY(180f)
        }
    }

    private fun initializeFields() {
      AppController.instance.setLocale()
        binding.webView.settings.javaScriptEnabled=true
        // The client is installed and a page loaded only when a non-empty URL is given; otherwise
        // the WebView stays blank.
        if (intent.hasExtra("value") && !intent.getStringExtra("value").isNullOrEmpty()) {
            // handleWebView runs before loadUrl so the client is already in place when the first
            // page reports onPageStarted.
            handleWebView()
            binding.webView.loadUrl(intent.extras?.getString("value").toString())
        }




    }

    private fun onClickListeners() {
        // Goes through the dispatcher so the toolbar arrow gets the same WebView-history behaviour
        // as the system back button.
        binding.toolbarHead.linBackArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

    }

    private fun handleWebView() {
        binding.webView.webViewClient = object : WebViewClient() {
            // mailto: and tel: links are handed to external apps, everything else stays in the WebView
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {

                val url = request.url
                // Every branch returns true, so the WebView never navigates on its own and this
                // method decides every load.
                if (url.toString().startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_SENDTO, url)
                    // If no app can handle mailto, the exception is swallowed and the tap does
                    // nothing.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                } else if (url.toString().startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, url)
                    startActivity(intent)
                    return true
                } else {
                    // Non-mail, non-phone links, including ones to other sites, open in this same
                    // WebView.
                    view.loadUrl(url.toString())
                    return true
                }

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress(this@WebViewActivity, "")


            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dismissProgress()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Dismisses here too, so a failed load also clears the progress shown in
                // onPageStarted.
                dismissProgress()
            }

        }
    }

    private fun setFonts() {
        binding.toolbarHead.txtToolbarHeader.typeface = Global.getFontNavBar()

    }

    override fun attachBaseContext(newBase: Context) {
        var context = newBase
        // Below Android O the base context is attached unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val config: Configuration = context.getResources().getConfiguration()


            // The stored language code is lowercased before the Locale is built, so "EN" becomes
            // "en".
            var lang: String = Global.getStringFromSharedPref(newBase, Constants.PREFS_APP_LANG).lowercase()

            config.setLocale(Locale(lang))
            // The activity is attached to a context built from this configuration, so its
            // resources resolve in the saved language.
            context = context.createConfigurationContext(config)


        }
        super.attachBaseContext(context)
    }




    private fun backPressed(){
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Each back press moves one page back in WebView history, and the activity
                // finishes only when there is no history left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {

                    finish()
                }

            }
        })

    }

}
