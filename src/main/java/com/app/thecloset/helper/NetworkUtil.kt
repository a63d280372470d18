/*
 * Reduces the device's active network to one of three integer codes, read from
 * ConnectivityManager's network info.
 */
package com.app.thecloset.helper

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    const val TYPE_NOT_CONNECTED = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2

    /** 0 when offline, else 1 for Wi-Fi and 2 for any other network. */
    @Suppress("DEPRECATION")
    fun getConnectivityStatus(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // No active network, or one that is not yet connected, counts as offline.
        if (info == null || !info.isConnected) return TYPE_NOT_CONNECTED
        // Every type other than Wi-Fi, Ethernet included, returns TYPE_MOBILE.
        return if (info.type == ConnectivityManager.TYPE_WIFI) TYPE_WIFI else TYPE_MOBILE
    }
}
