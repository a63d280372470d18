/*
 * Shows one content page whose id arrives as an intent extra. onCreate sets up the toolbar,
 * obtains CmsViewModel through CmsViewFactoryModel, hands it the id, asks it to fetch, and then
 * observes its cmsResponse. A LOADING update opens a progress dialog, and SUCCESS or ERROR closes
 * it. A SUCCESS that carries data puts the page title in the toolbar and renders the content as
 * HTML in the WebView.
 */
package com.app.thecloset.cms.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cms.model.CmsResponseModel
import com.app.thecloset.cms.viewModel.CmsViewFactoryModel
import com.app.thecloset.cms.viewModel.CmsViewModel
import com.app.thecloset.databinding.ActivityCmsBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Status

class CmsActivity : BaseActivity() {
    private lateinit var cmsViewModel: CmsViewModel
    private lateinit var binding: ActivityCmsBinding
    private var loading: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned first, because every later setup step reaches its views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cms)
        initializeToolbar()
        initializeData()
        setOnClickListener()
        setTypeface()
    }

    private fun initializeToolbar() {
        binding.toolbarHead.txtToolbarHeader.setVisibility(View.VISIBLE)
        binding.toolbarHead.linBackArrow.setVisibility(View.VISIBLE)
        // Mirrors the back arrow horizontally whenever the app language is not English.
        if (!Global.isEnglishLanguage(this)) binding.toolbarHead.ivArrow.setRotationY(180f)
    }

    private fun initializeData() {
        binding.webView.setNestedScrollingEnabled(false)
        cmsViewModel = ViewModelProviders.of(this, CmsViewFactoryModel(ApiHelper(RestClient.create()))).get(CmsViewModel::class.java)
        // A fetch starts only when the intent carries an id extra. The text extra is converted to
        // Int and stored in cmsId before getData is called.
        if (intent.hasExtra("id")){
            val id = intent.getStringExtra("id")
            cmsViewModel.cmsId.value = id?.toInt()
            cmsViewModel.getData()
        }

        // LiveData hands an observer its latest value once the activity is started, so registering
        // after getData still delivers the result.
        cmsViewModel.cmsResponse.observe(this, Observer {
            when(it.status){
                Status.SUCCESS -> {
                    dismissProgress()
                    // This inner it is the CmsResponseModel and shadows the outer Resource-style
                    // it; nothing is rendered when data is null.
                    it.data?.let {
                        renderData(it)
                    }
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    dismissProgress()
                }
                else -> {}
            }
        })
    }

    private fun setTypeface() {
        binding.toolbarHead.txtToolbarHeader.typeface = Global.fontNavBar
    }

    private fun setOnClickListener() {
        binding.toolbarHead.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun renderData(model: CmsResponseModel) {
        binding.toolbarHead.txtToolbarHeader.setText(model.title)
        // JavaScript is enabled before loading, so scripts in the page content can run.
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.setWebViewClient(MyWebViewClient(this@CmsActivity))
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/", Global.getWebViewData(this,model.content.toString()), "text/html",
            "UTF-8",  /* historyUrl */
            null
        )
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // This call runs last, so app_bg_color is the background that remains.
        binding.webView.setBackgroundResource(R.color.app_bg_color)

    }


    private class MyWebViewClient(var cmsActivity: CmsActivity) : WebViewClient() {
        /**
         * Returning false lets the WebView load tapped links itself instead of passing them to
         * another app.
         */
        override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
    }
    /**
     * Each call builds a new dialog with the progress layout, a transparent window and a GIF
     * loaded through Global. Outside touches do not cancel it. Exceptions are printed, not thrown.
     */
    private fun showProgress() {
        try {
            loading = Dialog(this, R.style.TranslucentDialog)
            loading!!.setContentView(R.layout.progress_dialog)
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Global.loadGifUsingCoil(loading!!,this)
            loading?.setCanceledOnTouchOutside(false)
            if (loading != null && !loading!!.isShowing) {
                loading?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Overrides BaseActivity and dismisses the most recently created dialog. It does nothing while
     * loading is null.
     */
    override fun dismissProgress() {
        try {
            loading?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
