package com.app.thecloset.productdetails.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.productdetails.model.NotifyMeRequestModel
import com.app.thecloset.productdetails.model.NotifyMeResponseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityProductDetailsBinding

    /**
     * Request code for the runtime permission dialog used below Android 11.
     */
    private val PERMISSION_REQUEST_CODE = 0
    private var productId: String? = null


    private fun notifyMe() {
        val status = NetworkUtil.getConnectivityStatus(this)
        // The request is sent only when the connectivity status is nonzero; otherwise nothing is
        // sent and no message is shown.
        if (status != 0) {
            val notifyMeRequestModel =
                NotifyMeRequestModel(
                    AppController.instance.userId,
                    productId
                )
            // Network work runs on the IO scheduler, and results arrive on the main thread so the
            // snackbar can touch views.
            val observable =
                Global.getApiService()
                    .notifyMe(
                        notifyMeRequestModel,
                        "productalert?lang=en" + Global.getLanguage(
                            AppController.instance.applicationContext
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // The same confirmation is shown whether the request succeeds or fails
            observable.subscribe({ response: NotifyMeResponseModel? ->

                if (response != null) {
                    // A null response shows no message.
                    Global.showSnackbar(
                        this,
                        resources.getString(R.string.notify_me_msg),
                        false
                    )
                }
            }) { throwable: Throwable? ->
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.notify_me_msg),
                    false
                )
            }

        }
    }


    private fun shareProduct() {
        try {
            // The image download starts only when storage access is granted and connectivity
            // status is nonzero.
            ifStoragePermissionIsEnabled {
                val status = NetworkUtil.getConnectivityStatus(this@ProductDetailsActivity)
                if (status != 0) {
                    DownloadImage().execute()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun checkPermission(): Boolean {
        // From Android 11 (API 30) on, storage access is checked through all-files access rather
        // than the runtime read and write permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val result = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val result1 = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Below Android 11, both read and write must be granted; either one alone counts as no
            // permission.
            result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The app-specific settings page is tried first. If it cannot be started, the catch
            // opens the general all-files-access list instead. Both use request code 2296, so a
            // result does not show which screen was used.
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The "package:" URI points the settings screen at this app.
                intent.data =
                    Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityForResult(
                    intent,
                    2296
                )
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(
                    intent,
                    2296
                )
            }
        } else {
            //below android 11
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun setTypeface() {
        binding.txtSku.typeface = Global.fontMedium
        binding.txtSkuLabel.typeface = Global.fontRegular
        binding.txtRemainingStock.typeface = Global.fontMedium
        binding.txtProductName.typeface = Global.fontMedium
        binding.txtFinalPrice.typeface = Global.fontBold
        binding.txtRegularPrice.typeface = Global.fontMedium
        binding.txtAttr1.typeface = Global.fontRegular
        binding.txtAttr2.typeface = Global.fontRegular
        binding.txtAttr1Value.typeface = Global.fontSemiBold
        binding.txtAttr2Value.typeface = Global.fontSemiBold
        binding.txtDescription.typeface = Global.fontBold
        binding.layoutToolbar.txtToolbarHeader.typeface = Global.fontBold
        binding.txtDescDetails.typeface = Global.fontRegular
        binding.layoutToolbar.txtBadge.typeface = Global.fontRegular
        binding.txtMoreInfo.typeface = Global.fontBold
        binding.txtMoreInfoDetails.typeface = Global.fontRegular
        binding.txtRelatedProducts.typeface = Global.fontBold
        binding.txtAddToCart.typeface = Global.fontButton
        binding.txtMayLike.typeface = Global.fontBold
        binding.txtSize.typeface = Global.fontMedium
    }
}
