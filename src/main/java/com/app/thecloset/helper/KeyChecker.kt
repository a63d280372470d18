/*
 * Reads five string values from Firebase Remote Config and passes them to a listener. Callers get
 * a Builder from the companion's with(context), set the listener through onUpdateNeeded, then call
 * check() on the builder. That call builds a KeyChecker and runs its check straight away. check()
 * reads the values already active in the shared FirebaseRemoteConfig instance and does not fetch,
 * so it reports current values only once a fetch has been activated.
 */
package com.app.thecloset.helper

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class KeyChecker(private val context: Context, private val onUpdateNeededListener: OnUpdateNeededListener?) {

    companion object {
        private const val TAG = "KeyChecker"

        /**
         * Remote Config parameter names that check() looks up.
         */
        const val SECRET_KEY_DEV = "secret_key_dev"
        const val SECRET_KEY_LIVE = "secret_key_live"
        const val INITIAL_VECTOR_DEV = "initial_vector_dev"
        const val INITIAL_VECTOR_LIVE = "initial_vector_live"
        const val AUTH_TOKEN = "auth_token"

        fun with(context: Context): Builder {
            return Builder(context)
        }
    }

    interface OnUpdateNeededListener {
        fun onUpdateNeeded(keyDev: String?, keyLive: String?, ivDev: String?, ivLive: String?, auth: String?)
    }

    class Builder(private val context: Context) {

        private var onUpdateNeededListener: OnUpdateNeededListener? = null

        fun onUpdateNeeded(onUpdateNeededListener: OnUpdateNeededListener?): Builder {
            this.onUpdateNeededListener = onUpdateNeededListener
            return this
        }

        fun build(): KeyChecker {
            return KeyChecker(context, onUpdateNeededListener)
        }

        /**
         * Shortcut for build() followed by check(), which returns the checker so the check can be
         * run again.
         */
        fun check(): KeyChecker {
            val check = build()
            check.check()
            return check
        }
    }

    fun check() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val secretKeyDev = mFirebaseRemoteConfig.getString(SECRET_KEY_DEV)
        val secretKeyLive = mFirebaseRemoteConfig.getString(SECRET_KEY_LIVE)
        val initialVectorDev = mFirebaseRemoteConfig.getString(INITIAL_VECTOR_DEV)
        val initialVectorLive = mFirebaseRemoteConfig.getString(INITIAL_VECTOR_LIVE)
        val authToken = mFirebaseRemoteConfig.getString(AUTH_TOKEN)
        // Remote Config's getString returns an empty string for a key that has no value, so an
        // unset auth token means no callback; the other four values are passed on as read, even
        // when empty.
        if (authToken.isNotEmpty()) {
            // A listener must have been given to the Builder whenever the token is non-empty,
            // because the !! assertion requires it.
            onUpdateNeededListener!!.onUpdateNeeded(secretKeyDev, secretKeyLive, initialVectorDev, initialVectorLive, authToken)
        }
    }

}
