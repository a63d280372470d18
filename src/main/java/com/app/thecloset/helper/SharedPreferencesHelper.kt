package com.app.thecloset.helper

import android.content.Context

/**
 * Country, currency and store preferences. Same file as Global's preferences, so
 * Global.getStore() reads the store code written here.
 */
object SharedPreferencesHelper {

    fun getString(context: Context, key: String, defValue: String?): String? =
        context.getSharedPreferences(Global.PREFS_FILE, Context.MODE_PRIVATE).getString(key, defValue)

    fun writeString(context: Context, key: String, value: String?) = Global.saveStringInSharedPref(context, key, value)
}
