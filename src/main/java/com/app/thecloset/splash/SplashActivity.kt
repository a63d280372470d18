/*
 * Runs the launch screen in full screen and prepares global state before handing off to
 * MainActivity. onCreate stores the push token and a density factor in Constants, writes default
 * country and currency preferences if no currency is stored, and schedules MainActivity to start
 * after 2000 ms. onStart opens a Branch session whose callback writes five deep-link keys to
 * shared preferences. onDestroy cancels the pending launch.
 */
package com.app.thecloset.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.KeyChecker
import com.app.thecloset.helper.SharedPreferencesHelper
import com.pushwoosh.Pushwoosh
import io.branch.referral.Branch
import io.reactivex.disposables.CompositeDisposable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONObject

class SplashActivity : BaseActivity(), KeyChecker.OnUpdateNeededListener {
    private var mCompositeDisposable: CompositeDisposable? = null
    private var strId: String = ""
    private var strHead: String = ""
    private var type: String = ""

    private var from: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)


        setUpToken()
        setDeviceDensity()

        // Default to Kuwait / KWD when no currency has been stored yet
        if (SharedPreferencesHelper.getString(this, Constants.PREFS_CURRENCY_EN, "").isNullOrEmpty()) {
            SharedPreferencesHelper.writeString(this, Constants.PREFS_COUNTRY_NAME_EN, "Kuwait")
            SharedPreferencesHelper.writeString(this, Constants.PREFS_COUNTRY_NAME_AR, "\u0627\u0644\u0643\u0648\u064a\u062a")
            SharedPreferencesHelper.writeString(this, Constants.PREFS_CURRENCY_EN, "KWD")
            SharedPreferencesHelper.writeString(this, Constants.PREFS_CURRENCY_STORE_CODE, "KWD")
            SharedPreferencesHelper.writeString(this, Constants.PREFS_CURRENCY_AR, "\u062f.\u0643")
        }

        // The delayed launch runs on mWaitHandler so that onDestroy can cancel it; otherwise
        // MainActivity could still start after the splash has been destroyed.
        mWaitHandler.postDelayed({
            val mainIntent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh task, so
            // Back from it does not return to this screen.
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(mainIntent)
            finish()
        }, 2000)
    }


    private fun setDeviceDensity() {
        // The factor is relative to a 320-unit baseline width, so a width of 1080.0 gives 1080.0 /
        // 320 = 3.375.
        Constants.DEVICE_DENSITY = Global.getDeviceWidthInDouble(this) / 320
    }

    /**
     * Created during construction on the main thread, so this Handler posts to the main looper.
     */
    private val mWaitHandler = Handler()

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, which includes the delayed
        // MainActivity launch.
        mWaitHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Stores the Pushwoosh push token as the device token.
     */
    private fun setUpToken() {
        // Falls back to an empty string when Pushwoosh has no token yet, because DEVICE_TOKEN is
        // set from a non-null String.
        Constants.DEVICE_TOKEN = Pushwoosh.getInstance().pushToken ?: ""
    }

    /**
     * Only the live key, live IV and auth values are copied into Global; the dev variants are
     * ignored, and any null becomes an empty string.
     */
    override fun onUpdateNeeded(
        keyDev: String?,
        keyLive: String?,
        ivDev: String?,
        ivLive: String?,
        auth: String?
    ) {
        Global.SECRET_KEY_LIVE = keyLive ?: ""
        Global.INITIAL_VECTOR_LIVE = ivLive ?: ""
        Global.AUTH_TOKEN = auth ?: ""
    }

    override fun onStart() {
        super.onStart()

        val myActivity: Activity = this

        // The session is built with the intent's data URI so that Branch can resolve the link that
        // opened the activity; the callback runs later, after Branch responds.
        Branch.sessionBuilder(this)
            .withCallback { referringParams, error ->
                if (error == null) {

                    val obj: JSONObject? = referringParams
                    var hasDeeplink = false;
                    var strDeeplink: String? = ""

                    // A deep link counts only when target_id is present and non-empty; the other
                    // fields are read with optString, so a missing field is stored as an empty
                    // string.
                    if (obj != null && obj.has("target_id")) {

                        strDeeplink = obj.getString("target_id")

                        if (!strDeeplink.isNullOrEmpty()) {

                            hasDeeplink = true;

                            Global.saveStringInSharedPref(
                                myActivity,
                                "is_from_deeplink",
                                "yes"
                            )
                            Global.saveStringInSharedPref(
                                myActivity,
                                "deeplink_target",
                                obj.optString("target", "")
                            )
                            Global.saveStringInSharedPref(
                                myActivity,
                                "deeplink_id",
                                obj.optString("target_id", "")
                            )
                            Global.saveStringInSharedPref(
                                myActivity,
                                "deeplink_name",
                                obj.optString("title", "")
                            )
                            Global.saveStringInSharedPref(
                                myActivity,
                                "deeplink_creator_id",
                                obj.optString("creator_id", "")
                            )
                        }
                    }

                    // Without a deep link, all five keys are reset to empty strings so that values
                    // from an earlier launch are not read as current. When Branch reports an
                    // error, neither block runs and the stored values stay as they were.
                    if (!hasDeeplink) {
                        Global.saveStringInSharedPref(
                            myActivity,
                            "is_from_deeplink",
                            ""
                        )
                        Global.saveStringInSharedPref(
                            myActivity,
                            "deeplink_target",
                            ""
                        )
                        Global.saveStringInSharedPref(
                            myActivity,
                            "deeplink_id",
                            ""
                        )
                        Global.saveStringInSharedPref(
                            myActivity,
                            "deeplink_creator_id",
                            ""
                        )
                        Global.saveStringInSharedPref(
                            myActivity,
                            "deeplink_name",
                            ""
                        )
                    }

                }
            }
            .withData(this.intent.data)
            .init()
    }

    /**
     * Feeds each signing signature of this package into a new SHA MessageDigest; a missing package
     * or an unavailable algorithm is caught and ignored.
     */
    fun printHashKey() {
        try {
            val info = packageManager.getPackageInfo(
                this.packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
            }
        } catch (e1: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }

    }

}
