package com.app.thecloset.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.helper.WheelView
import com.app.thecloset.utils.SharedPrefUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Steps the tests of this area share: a user's taps and reads on the screens of sign-in and account. */
internal val app get() = RuntimeEnvironment.getApplication()

internal fun str(id: Int): String = app.getString(id)

internal fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T =
    AppDriver.start(type, Intent(app, type).apply { extras.forEach { putExtra(it.first, it.second) } })

internal fun Activity.type(id: Int, text: String) { findViewById<TextView>(id).text = text }

internal fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); AppDriver.idle() }

internal fun Dialog.tap(id: Int) { findViewById<View>(id).performClick(); AppDriver.idle() }

internal fun Activity.texts(): List<String> = AppDriver.texts(window.decorView)

/** The text of the newest snackbar, shown or still sliding in (its animation may wait on frames). */
internal fun Activity.message(): String? = AppDriver.snackbarTexts(window.decorView).lastOrNull()

/**
 * Waits for the snackbar with the clock running, then lets it time out and slide away, so that the
 * next one shows at once rather than queued behind it.
 */
internal fun Activity.waitForMessage(text: String) {
    try {
        AppDriver.waitFor("'$text' on ${javaClass.simpleName}") { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); message() == text }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; the snackbar says '${message()}'")
    }
    AppDriver.letSnackbarsGo(this)
}

internal fun dialog(): Dialog = ShadowDialog.getLatestDialog()

internal fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

internal fun savedLogin() = SharedPrefUtils(app).loginDetails.data

/** Launches the app and opens the Account tab. */
internal fun accountTab(): MainActivity = AppDriver.launch().also {
    it.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
    AppDriver.idle()
}

/** A fresh customer, logged in through the app; returns the email. */
internal fun loggedIn(): String = AppDriver.newCustomer().also { AppDriver.logIn(it) }

/** Taps the phone-code field and picks the Emirates (+971) in the country list, as the user would. */
internal fun Activity.pickEmiratesPhoneCode() {
    tap(R.id.edtPhoneCode)
    val codes = AppDriver.follow(this)
    AppDriver.waitForText(codes, "United Arab Emirates (+971)")
    codes.findViewById<RecyclerView>(R.id.rvCountry).getChildAt(1).performClick()
    AppDriver.back(this, codes)
}

/** Taps the date-of-birth field and confirms the picker on the given year (today's day and month). */
internal fun Activity.pickBirthYear(year: Int) {
    tap(R.id.edtDob)
    val picker = shadowOf(app).latestPopupWindow.contentView
    picker.findViewById<WheelView>(R.id.picker_year).setSelection(year - 1950)
    picker.findViewById<View>(R.id.btn_confirm).performClick()
}
