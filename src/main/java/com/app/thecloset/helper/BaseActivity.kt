/*
 * Shared base for the app's activities: it locks screens to portrait, applies a saved language to
 * the context, shows and dismisses one progress dialog, and gates actions behind gallery, camera,
 * storage and notification permissions. The permission helpers share one mutable listener field:
 * each helper that must ask the user replaces it with a callback wrapping its block. Two result
 * paths feed that listener: the multiple-permission launcher for gallery, and the legacy
 * onRequestPermissionsResult override for the rest. Only the most recently assigned listener
 * receives a result.
 */
package com.app.thecloset.helper

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.app.thecloset.R
import java.util.Locale

@Suppress("DEPRECATION")
open class BaseActivity : AppCompatActivity()
{
    /**
     * The single progress dialog shared by showProgress and dismissProgress; null until the first
     * showProgress call, and replaced by each later call that finds it not showing.
     */
    private var loading: Dialog? = null
    /**
     * Target for both permission result paths; it is overwritten by each permission helper that
     * has to prompt, and null means results are dropped.
     */
    var onRequestPermissionsResult: OnRequestPermissionsResult? = null

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; the grant map (permission name to granted) goes to
     * whatever listener is current when the result arrives.
     */
    private val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResult ->
        onRequestPermissionsResult?.onRequestPermissionsResult(grantResult)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Forces portrait for every subclass that calls through to this onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun attachBaseContext(newBase: Context)
    {
        super.attachBaseContext(newBase)

        // On API 26 and above, the saved language is set on the incoming configuration and applied
        // as an override, so resources resolve in that language; below 26 the context is left as
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            val configuration = newBase.resources.configuration
            // Read after super.attachBaseContext so this activity already has a base context to
            // read preferences through.
            val langCode = Global.getStringFromSharedPref(this, Constants.PREFS_APP_LANG)
            // Lowercased with the default locale, so a stored code such as "EN" becomes "en".
            configuration.setLocale(Locale(langCode.lowercase(Locale.getDefault())))
            applyOverrideConfiguration(configuration)
        }
    }


    /**
     * type picks the layout: "B" the bottom-bar layout, "F" the full-screen one, any other value
     * the default. Any exception is printed and swallowed, so a failure leaves no dialog rather
     * than crashing.
     */
    fun showProgress(activity: Activity, type: String)
    {
        try
        {
            val layout = when
            {
                type == "B"->
                {
                    layoutInflater.inflate(R.layout.progress_dialog_bottom_bar, null)
                }
                type == "F"->
                {
                    layoutInflater.inflate(R.layout.progress_dialog_full_screen, null)
                }
                else->
                {
                    layoutInflater.inflate(R.layout.progress_dialog, null)
                }
            }

            // Returns early while the previous dialog is still visible, so repeated calls keep one
            // dialog on screen.
            loading?.let {
                if (it.isShowing)
                    return
            }

            val dialog = Dialog(activity, R.style.TranslucentDialog)
            loading = dialog

            dialog.setContentView(layout)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = Global.getDimension(this, 280.0)
            // The params start as a copy of the new dialog's window attributes, then take the
            // width from Global.getDimension for 280.0 and the full parent height.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(loading!!.window?.attributes)
            layoutParams.width = width
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            loading!!.setCanceledOnTouchOutside(false)
            Global.loadGifUsingCoil(loading!!, this)

            if (loading?.isShowing == false)
            {
                loading?.show()
            }

            loading?.window?.attributes = layoutParams
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
    }

    /**
     * Dismisses the last dialog built by showProgress, if any; the field is kept, and since that
     * dialog no longer shows, the next showProgress builds a fresh one.
     */
    open fun dismissProgress()
    {
        try
        {
            if (loading != null)
            {
                loading!!.dismiss()
            }
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
    }

    /**
     * Runs block at once when gallery access is already held; otherwise launches the
     * multiple-permission request and installs a listener for the grant map.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun ifGalleryIsEnabled(block: () -> Unit)
    {
        if (Permission.isGalleryCanAccess(this))
        {
            block()
        }
        else
        {
            // Assigning the listener after launch still works because the result is delivered only
            // after the system permission screen returns.
            requestPermissions.launch(Permission.getGalleryPermissions())
            onRequestPermissionsResult = object : OnRequestPermissionsResult
            {
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onRequestPermissionsResult(result: Map<String, Boolean>)
                {
                    // With a map {a=false, b=true}, the loop skips a, reaches b, re-checks access,
                    // runs block or shows the alert once, then returns; an empty or all-false map
                    // falls through to the alert below.
                    if (!result.isNullOrEmpty())
                    {
                        // Re-check access as soon as any requested permission was granted
                        result.forEach()
                        {
                            if (it.value)
                            {
                                if (Permission.isGalleryCanAccess(this@BaseActivity))
                                {
                                    block()
                                }
                                else
                                {
                                    Permission.showAlertToEnablePermission(this@BaseActivity, resources.getString(R.string.enable_storage_to_continue))
                                }
                                return
                            }
                        }
                    }
                    Permission.showAlertToEnablePermission(this@BaseActivity, resources.getString(R.string.enable_storage_to_continue))
                }
            }
        }
    }

    /**
     * Uses the legacy path: Permission.requestCameraPermission starts the request, and the answer
     * reaches this listener through the onRequestPermissionsResult override at the end of the
     * class; other request codes are ignored.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun ifCameraIsEnabled(block: () -> Unit)
    {
        if (Permission.isCameraCanAccess(this))
        {
            block()
        }
        else
        {
            Permission.requestCameraPermission(this)
            onRequestPermissionsResult = object : OnRequestPermissionsResult
            {
                override fun onResultPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
                {
                    // Camera permission request code
                    if (requestCode == 2) {
                        // Access is re-checked instead of reading grantResults, so the decision
                        // follows the current permission state.
                        if (Permission.isCameraCanAccess(this@BaseActivity))
                        {
                            block()
                        }
                        else
                        {
                            Permission.showAlertToEnablePermission(this@BaseActivity, resources.getString(R.string.enable_camera_to_continue))
                        }
                    }
                }
            }
        }
    }

    /**
     * Exposes the multiple-permission launcher so other code can start requests whose grant map
     * still reaches the current listener.
     */
    fun getRequestPermissions(): ActivityResultLauncher<Array<String>> {
        return requestPermissions
    }

    /**
     * Same pattern as the camera helper, keyed to request code 102 and storage access.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun ifStoragePermissionIsEnabled(block: () -> Unit)
    {
        if (Permission.isStorageCanAccess(this))
        {
            block()
        }
        else
        {
            Permission.requestStoragePermission(this)
            onRequestPermissionsResult = object : OnRequestPermissionsResult
            {
                override fun onResultPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
                {
                    // Storage permission request code
                    if (requestCode == 102) {
                        if (Permission.isStorageCanAccess(this@BaseActivity))
                        {
                            block()
                        }
                        else
                        {
                            Permission.showAlertToEnablePermission(this@BaseActivity, resources.getString(R.string.enable_storage_to_continue))
                        }
                    }
                }
            }
        }
    }

    /**
     * block is optional and may be skipped entirely; isMandatory is passed only to the settings
     * alert shown when no rationale applies.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun isNotificationPermissionEnabled(isMandatory:Boolean = false, block: (() -> Unit)? = null)
    {
        if (Permission.isNotificationCanAccess(this))
        {
            block?.invoke()
        }
        else
        {
            Permission.requestNotificationPermission(this)
            onRequestPermissionsResult = object : OnRequestPermissionsResult
            {
                override fun onResultPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
                {
                    // Notification permission request code
                    if (requestCode == 103) {

                        if (Permission.isNotificationCanAccess(this@BaseActivity))
                        {
                            block?.invoke()
                        }
                        else
                        {
                            // On API 33 and above, when the system says a rationale should be
                            // shown, the user is asked in-app; otherwise the alert pointing to
                            // settings is used.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && shouldShowRequestPermissionRationale(
                                    Manifest.permission.POST_NOTIFICATIONS))
                            {
                                Global.showAlert(
                                    this@BaseActivity,
                                    getString(R.string.alert),
                                    getString(R.string.enable_notification_to_continue),
                                    resources.getString(R.string.yes_lang),
                                    resources.getString(R.string.no_lang),
                                    object : AlertDialogInterface {
                                        override fun onYesClick() {
                                            // Requests again without replacing this listener, so
                                            // the next 103 result comes back here.
                                            Permission.requestNotificationPermission(this@BaseActivity)
                                        }

                                        // No leaves block unrun.
                                        override fun onNoClick() {
                                        }
                                    }
                                )
                            }
                            else
                            {
                                Permission.showAlertToEnablePermission(
                                    this@BaseActivity,
                                    resources.getString(R.string.enable_notification_to_continue),
                                    isMandatory
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    {
        // Forwards to the current listener before the superclass, so the legacy request codes 2,
        // 102 and 103 reach the helper that asked; a null listener is skipped.
        onRequestPermissionsResult?.onResultPermissionResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
