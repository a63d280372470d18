/*
 * Sets up the third-party SDKs at startup, picks and applies the app language, and offers app-wide
 * access to the logged-in user, the language and a shared Volley queue. onCreate first stores
 * itself in the companion's instance. The language code lives in shared preferences under
 * Constants.PREFS_APP_LANG. changeLanguage, arabicLanguage and englishLanguage write it, then
 * setLocale and Global.setFont apply it. user, userId, loginStatus and urlExtension read
 * SharedPrefUtils on every access instead of caching.
 */
package com.app.thecloset.helper

import android.app.Application
import android.content.res.Configuration
import android.text.TextUtils

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.app.thecloset.api_manager.WebServices
import com.app.thecloset.login.model.LoginData
import com.app.thecloset.utils.SharedPrefUtils
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import com.pushwoosh.Pushwoosh
import io.branch.referral.Branch
import io.branch.referral.network.StandInBranchConnection

import java.util.Locale

/**
 * Class AppController to initialise variables and objects required when the applications loads up
 */

@Suppress("DEPRECATION")
class AppController : Application() {

    private var mRequestQueue: RequestQueue? = null

    override fun onCreate() {
        super.onCreate()
        instance = this

        //Initializing firebase objects
        FirebaseApp.initializeApp(this)

        FacebookSdk.sdkInitialize(applicationContext)

        Branch.getAutoInstance(this)
        // The setting shop.server (see WebServices) also points Branch's link service at the stand-in in stubs/.
        WebServices.SHOP_SERVER?.let { Branch.getAutoInstance(this).setBranchRemoteInterface(StandInBranchConnection(it)) }

        Branch.disableLogging()

        val pushManager = Pushwoosh.getInstance()

        pushManager.registerForPushNotifications { task ->
            task.isSuccess
        }

        // A saved language is only reapplied; otherwise one is chosen from the device's display
        // language.
        if (!Global.getStringFromSharedPref(this, Constants.PREFS_APP_LANG).isNullOrEmpty()) {
            setLocale()
            Global.setFont(Global.getStringFromSharedPref(this, Constants.PREFS_APP_LANG), this)

        } else if(Locale.getDefault().displayLanguage.equals("English", true)) {
            // Saves "ar", then changeLanguage sees a value other than "en" and switches to
            // English, so the stored code ends as "en". The else branch does the reverse and ends
            // as "ar".
            Global.saveStringInSharedPref(this, Constants.PREFS_APP_LANG, "ar")

            changeLanguage()


        } else {
            Global.saveStringInSharedPref(this, Constants.PREFS_APP_LANG, "en")
            changeLanguage()

        }


        /**
         * Enabling instabug report bug flow
         */

        Instabug.enable()

    }


    companion object {
        private val TAG = "AppController"

        //instance of Application Controller, sets to lateinit
        @get:Synchronized
        lateinit var instance: AppController
            private set

        const val LTAG = "PushwooshSample"

    }


    /**
     * Registers default remote config values, fetches, and activates the fetched values once the
     * fetch succeeds.
     */
    private fun initializeFirebase() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()


        val defaultConfigMap = hashMapOf<String, Any>(
            "secret_key_live" to "",
            "secret_key_dev" to "",
            "initial_vector_dev" to "",
            "initial_vector_live" to "",
            "auth_token" to ""
        )


        mFirebaseRemoteConfig.setDefaultsAsync(defaultConfigMap)

        mFirebaseRemoteConfig.fetch(60).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // After config data is successfully fetched, it must be activated

                mFirebaseRemoteConfig.fetchAndActivate()

            }
        }
    }


    /**
     * Toggles the language: a stored "en" switches to Arabic and any other value switches to
     * English.
     */
    fun changeLanguage() {
        if (Global.getStringFromSharedPref(this, Constants.PREFS_APP_LANG) == "en") {

            arabicLanguage()


        } else {
            englishLanguage()

        }
    }

    fun arabicLanguage() {

        Global.saveStringInSharedPref(this, Constants.PREFS_APP_LANG, "ar")
        setLocale()
        Global.setFont("ar", this@AppController)
    }

    fun englishLanguage() {

        Global.saveStringInSharedPref(this, Constants.PREFS_APP_LANG, "en")
        setLocale()
        Global.setFont("en", this@AppController)

    }





    /**
     * Builds a Locale from the lowercased saved code and makes it the JVM default. It then pushes
     * the locale and its layout direction into the base context's resources, so later resource
     * lookups use that language, right-to-left for Arabic.
     */
    fun setLocale() {
        val savedLanguage = Global.getStringFromSharedPref(this, Constants.PREFS_APP_LANG)

        val locale = Locale(savedLanguage.lowercase())
        Locale.setDefault(locale)
        val config = Configuration(baseContext.resources.configuration)
        config.locale = locale
        config.setLayoutDirection(locale)

        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    /**
     * The !! throws when no login data is stored; that case returns an empty LoginData.
     */
    // Properties only: android-all's ContextWrapper has hidden getUser()/getUserId() members that
    // functions of those names would clash with.
    val user: LoginData @JvmName("userValue") get() =
        try {
            SharedPrefUtils(this).loginDetails.data!!
        } catch (e: NullPointerException) {
            LoginData()
        }

    val userId: String @JvmName("userIdValue") get() =
        try {
            // Gives the stored user's id as text, or an empty string when no login data or id is
            // stored.
            SharedPrefUtils(this).loginDetails.data?.id?.toString() ?: ""
        } catch (e: NullPointerException) {
            ""
        }

    val lang: String @JvmName("langValue") get() = getLang()


    /**
     * For example, logged in as user 12 with lang "en" this gives "12?lang=en"; logged out it
     * gives "?lang=en".
     */
    val urlExtension: String
        get() = if (loginStatus)
            user.id.toString() + "?lang=" + lang
        else
            "?lang=" + lang


    val loginStatus: Boolean
        get() = SharedPrefUtils(this).loginStatus


    fun getLang(): String {
        return Global.getStringFromSharedPref(this, Constants.PREFS_APP_LANG)
    }


    private fun initInstaBug() {
        Instabug.Builder(this, Global.INSTABUG_KEY_DEBUG)
                .setInvocationEvents(InstabugInvocationEvent.FLOATING_BUTTON, InstabugInvocationEvent.FLOATING_BUTTON)
                .build()
    }


    /**
     * An empty tag falls back to TAG, so every queued request carries a tag.
     */
    fun <T> addToRequestQueue(req: Request<T>, tag: String) {
        req.tag = if (TextUtils.isEmpty(tag)) TAG else tag
        requestQueue.add(req)
    }

    /**
     * Created on first access from the application context, then the same queue is returned on
     * every later access.
     */
    val requestQueue: RequestQueue
        get() {
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(applicationContext)
            }

            return mRequestQueue!!
        }


}
