/*
 * Shows a list of stores from StoreViewModel, lets the user pick one, and on confirmation saves
 * that store's country names, currency codes and store code to shared preferences before starting
 * MainActivity. onCreate builds the binding, the adapter and the click handlers first, and
 * setObserver then shows a progress dialog and subscribes to the store list. When a 200 response
 * with data arrives, the list is filled and the entry whose store_code matches the saved code is
 * preselected. The tap listener and the observer both write the same five string fields, and the
 * Yes button of the confirmation dialog reads them.
 */
package com.app.thecloset.store.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityStoreBinding
import com.app.thecloset.databinding.CustomAlertLanguageBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.SharedPreferencesHelper
import com.app.thecloset.store.adapter.StoreListAdapter
import com.app.thecloset.store.interfaces.OnStoreSelectListener
import com.app.thecloset.store.model.StoreListData
import com.app.thecloset.store.model.StoreListResponseModel
import com.app.thecloset.store.viewmodel.StoreViewModel

class StoreActivity : BaseActivity() {
    private lateinit var binding: ActivityStoreBinding
    private var storeViewModel: StoreViewModel? = null
    private lateinit var arrListStore: ArrayList<StoreListData>
    private lateinit var adapterStore: StoreListAdapter
    private var loading: Dialog? = null
    /**
     * These five fields hold the current selection and stay empty until a store is tapped or
     * preselected from preferences.
     */
    private var strCountryName = ""
    private var strCountryNameAr = ""
    private var strCurrencyEn = ""
    private var strCurrencyAr = ""
    private var strStoreCode = ""

    /**
     * Clears every isSelected flag and sets only the tapped index, so at most one row is marked;
     * tapping position 2 in a four-item list leaves items 0, 1 and 3 false. If position is out of
     * range, every item ends unselected and the fields keep their old values.
     */
    private val onStoreSelectListener: OnStoreSelectListener = object : OnStoreSelectListener {
        override fun onStoreSelected(position: Int) {
            for (i in 0 until arrListStore.size) {
                arrListStore[i].isSelected = false
                if (position == i) {
                    arrListStore[i].isSelected = true
                    strCountryName = arrListStore[i].name.toString()
                    strCountryNameAr = arrListStore[i].name_ar.toString()
                    strCurrencyEn = arrListStore[i].currency_code_en.toString()
                    strCurrencyAr = arrListStore[i].currency_code_ar.toString()
                    strStoreCode = arrListStore[i].store_code.toString()
                }
            }
            // The whole list is refreshed because both the previously selected row and the new one
            // change.
            adapterStore.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the calls below, all of which read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store)
        initializeToolbar()
        initializeFields()
        setOnClickListener()
        setTypeFace()
        // This runs last because the observer writes into arrListStore and adapterStore, which
        // initializeFields creates; calling it earlier would touch uninitialized lateinit
        // properties.
        setObserver()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbarMain)
        // The arrow is mirrored when the language is not English.
        if (!Global.isEnglishLanguage(this)) {
            binding.ivArrow.rotationY = 180f
        }
    }

    private fun initializeFields() {
        arrListStore = ArrayList()
        // The adapter shares this list instance, so the observer's clear and addAll become visible
        // after notifyDataSetChanged without a new adapter.
        adapterStore = StoreListAdapter(this, arrListStore, onStoreSelectListener)
        binding.rvStoreListing.layoutManager = LinearLayoutManager(this)
        binding.rvStoreListing.adapter = adapterStore
    }

    private fun setOnClickListener() {
        binding.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtSubmit.setOnClickListener {
            showChangeCountryAlert()
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so only its two buttons close
     * it.
     */
    private fun showChangeCountryAlert() {
        val dialog = Dialog(this@StoreActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: CustomAlertLanguageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this@StoreActivity), R.layout.custom_alert_language, null, false)
        dialog.setContentView(binding.root)
        val window = WindowManager.LayoutParams()
        window.copyFrom(dialog.window?.attributes)
        // The width comes from Global.getDimension given 280.0, and the height wraps the content.
        window.width = Global.getDimension(this@StoreActivity, 280.0)
        window.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.gravity = Gravity.CENTER
        dialog.window?.attributes = window
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        binding.btnNegative.visibility = View.VISIBLE
        binding.txtTitle.text = resources.getString(R.string.are_you_sure_country)
        // This text uses only the English name and the store code; if nothing was selected, both
        // parts are empty.
        binding.txtSubtitle.text = "You want to set your store location to " + strCountryName + " (" + strStoreCode + ")"
        binding.btnPositive.text = resources.getString(R.string.yes_lang)
        binding.btnNegative.text = resources.getString(R.string.cancel)
        binding.txtTitle.typeface = Global.getFontBoldRev()
        binding.txtSubtitle.typeface = Global.getFontRegularRev()
        binding.btnPositive.typeface = Global.getFontSemiBoldRev()
        binding.btnNegative.typeface = Global.getFontSemiBoldRev()
        binding.btnNegative.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
            // Only the English name is checked, and both selection paths set it together with the
            // other four values.
            if (strCountryName.isNotEmpty()) {
                SharedPreferencesHelper.writeString(
                    this@StoreActivity,
                    Constants.PREFS_COUNTRY_NAME_EN,
                    strCountryName
                )
                SharedPreferencesHelper.writeString(
                    this@StoreActivity,
                    Constants.PREFS_COUNTRY_NAME_AR,
                    strCountryNameAr
                )
                SharedPreferencesHelper.writeString(
                    this@StoreActivity,
                    Constants.PREFS_CURRENCY_EN,
                    strCurrencyEn
                )
                SharedPreferencesHelper.writeString(
                    this@StoreActivity,
                    Constants.PREFS_CURRENCY_STORE_CODE,
                    strStoreCode
                )
                SharedPreferencesHelper.writeString(
                    this@StoreActivity,
                    Constants.PREFS_CURRENCY_AR,
                    strCurrencyAr
                )
            }
            // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
            // above it, including this one, are finished. MainActivity starts even when nothing
            // was saved.
            val i = Intent(this@StoreActivity, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
        }
    }

    private fun setTypeFace() {
        binding.txtToolbarHeader.typeface = Global.getFontNavBar()
        binding.txtSubmit.typeface = Global.getFontMedium()
    }

    private fun setObserver() {
        // ViewModelProviders.of(this) gives a view model scoped to this activity, so it is kept
        // across configuration changes.
        storeViewModel = ViewModelProviders.of(this)[StoreViewModel::class.java]
        // The progress dialog is shown before subscribing and hidden on the first emission,
        // whatever its status.
        this@StoreActivity.showProgress()
        storeViewModel?.getStore()?.observe(this@StoreActivity, Observer { responseModel: StoreListResponseModel ->
            this@StoreActivity.hideProgress()
            if (responseModel.status == 200) {
                // A non-200 or empty response keeps the previous list and selection unchanged.
                if (responseModel.data.isNullOrEmpty()) return@Observer
                arrListStore.clear()
                arrListStore.addAll(responseModel.data!!)
                // The saved store code picks the preselected row. The English name is taken from
                // preferences, while the Arabic name and the currencies come from the matched
                // item. If no item matches, nothing is selected and the fields stay as they were.
                val currencyCode = SharedPreferencesHelper.getString(this@StoreActivity, Constants.PREFS_CURRENCY_STORE_CODE, "")
                val localCountryName = SharedPreferencesHelper.getString(this@StoreActivity, Constants.PREFS_COUNTRY_NAME_EN, "")
                // Preselect the store saved in preferences
                for (item in arrListStore) {
                    if (item.store_code == currencyCode) {
                        strCountryName = localCountryName.toString()
                        strStoreCode = currencyCode.toString()
                        strCountryNameAr = item.name_ar.toString()
                        strCurrencyEn = item.currency_code_en.toString()
                        strCurrencyAr = item.currency_code_ar.toString()
                        item.isSelected = true
                        break
                    }
                }
                adapterStore.notifyDataSetChanged()
            }
        })
    }

    /**
     * Each call creates a new Dialog and replaces the reference, so hideProgress can dismiss only
     * the latest one. Exceptions are printed rather than rethrown, so a failure here never stops
     * the activity.
     */
    private fun showProgress() {
        try {
            loading = Dialog(this@StoreActivity, R.style.TranslucentDialog)
            loading!!.setContentView(R.layout.progress_dialog)
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Global.loadGifUsingCoil(loading!!, this)
            loading!!.setCanceledOnTouchOutside(false)
            if (!loading!!.isShowing) {
                loading!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * loading is null until showProgress succeeds in creating a dialog, and in that case nothing
     * is dismissed.
     */
    private fun hideProgress() {
        try {
            loading?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
