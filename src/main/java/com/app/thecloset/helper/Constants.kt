/*
 * Holds app-wide values: fixed app and device identifiers, the key names used for stored
 * preferences, and a few device fields set at runtime. Members declared const are compile-time
 * constants copied into each use site. Plain val members are set once, when the object is first
 * accessed. The var members can be reassigned from anywhere in the app, and every reader sees the
 * change because the object is a single shared instance.
 */
package com.app.thecloset.helper

import android.os.Build

object Constants {

    // --------------------------------------------------------------------------------------------
    // APP CONSTANTS
    const val APP_VERSION = "1.0"
    const val DEVICE_TYPE = "A"
    const val DEVICE_NAME = "android"

    // --------------------------------------------------------------------------------------------

    // -- Preference

    const val PREFS_DEEPLINK_NAME = "deeplink_name"
    const val PREFS_DEEPLINK_ID = "deeplink_id"
    const val PREFS_DEEPLINK_CREATOR_ID = "deeplink_creator_id"
    const val PREFS_DEEPLINK_TARGET = "deeplink_target"




    const val PREFS_isFROM_DEEPLINK = "is_from_deeplink"
    val PREFS_LONGITUDE = "longitude"
    val PREFS_LATITUDE = "latitude"
    val PREFS_STORE_CODE = "store_code"
    val PREFS_LOGIN_DETAILS = "login_details"
    val PREFS_PHONE = "pref_phone"
    val PREFS_LAST_NAME = "last_name"
    val PREFS_FIRST_NAME = "first_name"

    /**
     * From here these keys are var, so unlike the const and val keys above they can be reassigned
     * at runtime.
     */
    var PREFS_isUSER_LOGGED_IN = "no"
    var PREFS_USER_ID = "id"
    var PREFS_USER_FULL_NAME = "full_name"
    var PREFS_USER_DOB = "date_of_birth"
    var PREFS_USER_GENDER = "gender"
    var PREFS_USER_EMAIL = "email"
    var PREFS_USER_IMAGE = "image"
    var PREFS_USER_PHONE = "phone_number"
    var PREFS_IS_WELCOME_SHOWN = "welcome_page"
    var PREFS_SOCIAL_REGISTER = "social_register_type"
    var PREFS_HOME_WISH_ID = "home_wish_id"

    var PREFS_DEVIDE_MULTIPLIER = "0"
    /**
     * Stays 0.0 until some code assigns the real density.
     */
    var DEVICE_DENSITY = 0.0

    // Country & currency
    val PREFS_COUNTRY_ID = "country_id"
    val PREFS_APP_LANG = "app_language"
    val PREFS_COUNTRY_NAME_EN = "country_name_en"
    val PREFS_COUNTRY_NAME_AR = "country_name_ar"
    var PREFS_CURRENCY_EN = "currency_en"
    val PREFS_CURRENCY_AR = "currency_ar"
    val PREFS_COUNTRY_CODE = "country_code"
    val PREFS_COUNTRY_FLAG = "country_flag"
    val PREFS_CURRENCY_FLAG = "currency_flag"
    val PREFS_CURRENCY_STORE_CODE = "currency_store_code"
    val PREFS_USER_WALLET = "user_wallet"

    val PREFS_ISO         = "iso"

    val PREFS_SUPPORT_EMAIL = "support_email"
    val PREFS_SUPPORT_PHONE = "support_phone"
    var DEVICE_TOKEN = ""
    /**
     * Build.MODEL and Build.VERSION.RELEASE are read when Constants is first accessed, and then
     * stay fixed for the life of the process.
     */
    val DEVICE_MODEL = Build.MODEL
    val OS_VERSION = Build.VERSION.RELEASE

}
