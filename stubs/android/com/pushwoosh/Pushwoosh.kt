// Stand-in for the Pushwoosh push SDK (a push service, not rebuilt here; the registry serves only
// a 4.x release without this API). Registration never reaches a push server: it answers with a
// failed task and no token, so the app runs as on a device that has not registered yet.
package com.pushwoosh

class Pushwoosh private constructor() {

    /** The device's push token: none, since no push server is reached. */
    val pushToken: String? = null

    class RegisterResult(val isSuccess: Boolean)

    fun registerForPushNotifications(callback: (RegisterResult) -> Unit) {
        callback(RegisterResult(false))
    }

    companion object {
        private val instance = Pushwoosh()

        @JvmStatic
        fun getInstance(): Pushwoosh = instance
    }
}
