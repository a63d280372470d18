package com.app.thecloset.helper

import android.content.Context

/**
 * Country, currency and store preferences. Same file as Global's preferences, so
 * Global.getStore() reads the store code written here.
 */
object SharedPreferencesHelper {

    private fun prefs(context: Context) = context.getSharedPreferences(Global.PREFS_FILE, Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, defValue: String?): String? = prefs(context).getString(key, defValue)

    fun writeString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }
}
