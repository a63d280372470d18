package com.app.thecloset.checkout

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.checkout.ui.CheckoutActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Helpers for this area's tests: find shown views by text, hand results back, reach the area's screens. */
object Ui {
    /** The shown TextViews with exactly this text, in layout order. */
    fun views(root: View, text: String): List<View> =
        AppDriver.shownViews(root).filter { it is TextView && it.text.toString().trim() == text }

    /** Taps the last shown view with this text (or its nearest clickable parent). */
    fun tap(a: Activity, text: String) {
        AppDriver.waitFor("'$text' on ${a.javaClass.simpleName}") { views(a.window.decorView, text).isNotEmpty() }
        var v: View = views(a.window.decorView, text).last()
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        AppDriver.idle()
    }

    fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    fun type(a: Activity, id: Int, text: String) = a.findViewById<TextView>(id).setText(text)

    fun texts(a: Activity): List<String> = AppDriver.texts(a.window.decorView)

    /** Asserts that every part shows on the screen, in some text. */
    fun expect(a: Activity, vararg parts: String) {
        for (p in parts) org.junit.Assert.assertTrue("'$p' in ${texts(a)}", AppDriver.shows(a, p))
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Waits until the activity starts another one (not a permission request) and opens it. */
    fun next(a: Activity): Activity {
        AppDriver.waitFor("${a.javaClass.simpleName} to open a screen") { shadowOf(a).peekNextStartedActivity()?.component != null }
        return AppDriver.follow(a)
    }

    /** Logs in, launches the app and opens a tab. */
    fun tab(email: String, tab: Int): MainActivity {
        AppDriver.logIn(email)
        val main = AppDriver.launch()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        AppDriver.idle()
        return main
    }

    /** Logs in, launches the app, opens the bag tab and proceeds to checkout. */
    fun checkout(email: String): CheckoutActivity {
        val main = tab(email, R.id.navigation_cart)
        AppDriver.waitFor("the bag") { main.findViewById<View>(R.id.btnProceed)?.isShown == true }
        click(main, R.id.btnProceed)
        return next(main) as CheckoutActivity
    }

    /** Picks the payment method, accepts the terms and places the order; returns the screen it opens. */
    fun pay(co: Activity, method: String): Activity {
        if (method.isNotEmpty()) tap(co, method)
        click(co, R.id.imgConditionsBox)
        click(co, R.id.btnCheckout)
        return next(co)
    }

    /** The web page's next address: what the gateway stand-in's page (loaded by the WebView) goes on to. */
    fun gateway(web: Activity): String {
        val page = URL(shadowOf(web.findViewById<WebView>(R.id.wvPayment)).lastLoadedUrl).readText()
        return Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
    }

    /** The WebView navigates to the URL, as the page's redirect would make it. */
    fun navigate(web: Activity, url: String) {
        val wv = web.findViewById<WebView>(R.id.wvPayment)
        if (!shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, url)) wv.loadUrl(url)
        AppDriver.idle()
    }
}
