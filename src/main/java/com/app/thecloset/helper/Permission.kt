package com.app.thecloset.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.app.thecloset.R

/** Runtime permission checks and requests (request codes: camera 2, storage 102, notifications 103). */
object Permission {

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun getGalleryPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun isGalleryCanAccess(context: Context) = getGalleryPermissions().all { granted(context, it) }

    fun isCameraCanAccess(context: Context) = granted(context, Manifest.permission.CAMERA)

    fun requestCameraPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 2)
    }

    /** Saving to MediaStore needs no permission from Android 10 on. */
    fun isStorageCanAccess(context: Context) =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestStoragePermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 102)
    }

    /** Notifications need a runtime grant from Android 13 on. */
    fun isNotificationCanAccess(context: Context) =
        Build.VERSION.SDK_INT < 33 || granted(context, Manifest.permission.POST_NOTIFICATIONS)

    fun requestNotificationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 33)
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 103)
    }

    /**
     * Tells the user to enable a permission in the app's settings and offers to open them. A
     * mandatory permission's alert can only be left through the settings.
     */
    fun showAlertToEnablePermission(activity: Activity, message: String, isMandatory: Boolean = false) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.alert)
            .setMessage(message)
            .setCancelable(!isMandatory)
            .setPositiveButton(R.string.text_enable) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
            }
        if (!isMandatory) builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }
}
