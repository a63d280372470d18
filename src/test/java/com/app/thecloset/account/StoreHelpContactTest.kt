/*
 * Robolectric tests of the account tab's other screens: store switching, help pages, newsletter
 * signup, the contact form, the support channels and the in-app web view. A store switch is
 * checked in what Global and SharedPreferencesHelper hold afterwards and in the currency the
 * restarted home screen shows. The contact form is sent while ShadowConnectivityManager reports no
 * active network, and then again with the saved network restored. The web view test calls the
 * WebViewClient's shouldOverrideUrlLoading directly with hand-built requests, and reads the URLs
 * loaded and the activities started through the shadows.
 */
package com.app.thecloset.account

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.account.activity.HelpActivity
import com.app.thecloset.address.ui.MapActivity
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.SharedPreferencesHelper
import com.app.thecloset.helper.WheelView
import com.app.thecloset.utils.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StoreHelpContactTest {
    @Test fun storeSwitchWritesTheStoreAndRestartsTheShopInItsCurrency() {
        val main = accountTab()
        main.tap(R.id.clCountry)
        val store = AppDriver.follow(main)
        AppDriver.waitForText(store, "United Arab Emirates")
        val rows = store.findViewById<RecyclerView>(R.id.rvStoreListing)
        // Lists the indices of the attached rows whose tick is shown; at first only row 0 is
        // ticked, and after a tap on row 1 only row 1.
        fun ticked() = (0 until rows.childCount).filter { rows.getChildAt(it).findViewById<View>(R.id.ivTick).isShown }
        assertEquals(listOf(0), ticked())
        rows.getChildAt(1).performClick()
        AppDriver.idle()
        assertEquals(listOf(1), ticked())
        store.tap(R.id.txtSubmit)
        // Submitting asks for confirmation with the store's name and currency; only the positive
        // button writes the new store.
        assertTrue(AppDriver.texts(dialog().window!!.decorView).contains("You want to set your store location to United Arab Emirates (AED)"))
        dialog().tap(R.id.btnPositive)
        assertEquals("AED", Global.getStore(app))
        assertEquals("United Arab Emirates", SharedPreferencesHelper.getString(app, Constants.PREFS_COUNTRY_NAME_EN, ""))
        // Confirming restarts MainActivity, where prices show in AED and none in KWD.
        val home = AppDriver.follow(store) as MainActivity
        AppDriver.waitForText(home, "AED ")
        assertFalse(home.texts().any { it.startsWith("KWD") })
    }

    /**
     * Confirming the store that is already ticked still restarts the shop, and prices stay in KWD.
     */
    @Test fun submittingTheTickedStoreKeepsItsCurrency() {
        val main = accountTab()
        main.tap(R.id.clCountry)
        val store = AppDriver.follow(main)
        AppDriver.waitForText(store, "Kuwait")
        store.tap(R.id.txtSubmit)
        dialog().tap(R.id.btnPositive)
        AppDriver.waitForText(AppDriver.follow(store), "KWD 45.000")
    }

    @Test fun helpLinksOpenTheirCmsPages() {
        val main = accountTab()
        main.tap(R.id.linHelp)
        val help = AppDriver.follow(main)
        val pages = mapOf(R.id.relAboutUs to "About us", R.id.relPrivacyPolicy to "Privacy policy", R.id.relReturnPolicy to "Return policy",
            R.id.relTermsCondition to "Terms and conditions", R.id.relFaq to "FAQ")
        // Each row is tapped on the same help screen, and follow takes the page it started. The
        // page's WebView must have been given HTML through loadDataWithBaseURL.
        for ((row, title) in pages) {
            help.tap(row)
            val page = AppDriver.follow(help)
            AppDriver.waitForText(page, title)
            assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("</p>"))
        }
    }

    /**
     * The snackbars appear on the help screen, not in the dialog. An email without @ is refused
     * locally, and a valid one subscribes and closes the dialog. A second dialog with the same
     * email is refused by the server.
     */
    @Test fun newsletterDialogChecksTheEmailThenSubscribesItOnce() {
        val help = open(HelpActivity::class.java)
        val email = "news${System.nanoTime()}@shop.example"
        help.tap(R.id.relNewsLetter)
        val form = dialog()
        form.findViewById<TextView>(R.id.edtEmail).text = "news.shop.example"
        form.tap(R.id.txtSubmit)
        help.waitForMessage(str(R.string.enter_valid_email))
        form.findViewById<TextView>(R.id.edtEmail).text = email
        form.tap(R.id.txtSubmit)
        help.waitForMessage("Thank you for your subscription.")
        assertFalse(form.isShowing)
        help.tap(R.id.relNewsLetter)
        dialog().findViewById<TextView>(R.id.edtEmail).text = email
        dialog().tap(R.id.txtSubmit)
        help.waitForMessage("This email address is already subscribed.")
    }

    /**
     * An empty form gives plz_enter_name. Filled in without a subject, it gives
     * please_select_subject. With no network, no_internet appears and the fields keep their
     * values. An email without @ passes the local checks but is refused by the server, and the
     * form stays open. A valid email with a subject succeeds, clears the fields and closes the
     * screen about a second later.
     */
    @Test fun contactUsSendsTheMessageWithItsSubjectThenCloses() {
        val main = accountTab()
        main.tap(R.id.linContact)
        val contact = AppDriver.follow(main)
        contact.tap(R.id.txtSubmit)
        contact.waitForMessage(str(R.string.plz_enter_name))
        fun fill(email: String) {
            contact.type(R.id.edtName, "Ali")
            contact.type(R.id.edtEmail, email)
            contact.type(R.id.edtMobileNumber, "55512345")
            contact.type(R.id.edtInMind, "Where is my order?")
        }
        // Wheel position 2 is the subject that the next assertion expects to read order_issue.
        fun pickSubject() {
            contact.tap(R.id.relSubject)
            dialog().findViewById<WheelView>(R.id.wheelView).setSelection(2)
            dialog().tap(R.id.txtDone)
        }
        fill("ali.shop.example")
        contact.tap(R.id.txtSubmit)
        contact.waitForMessage(str(R.string.please_select_subject))
        contact.pickEmiratesPhoneCode()
        pickSubject()
        assertTrue(contact.texts().containsAll(listOf("+971", str(R.string.order_issue))))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        // Passing null removes the active network; the saved NetworkInfo is put back afterwards to
        // go online again.
        network.setActiveNetworkInfo(null)
        contact.tap(R.id.txtSubmit)
        contact.waitForMessage(str(R.string.no_internet))
        assertTrue(contact.texts().containsAll(listOf("Ali", "Where is my order?", str(R.string.order_issue))))
        network.setActiveNetworkInfo(online)
        contact.tap(R.id.txtSubmit) // the server refuses an email without @
        contact.waitForMessage("Please fill in all the fields.")
        // One second of the main looper passes, so a delayed close would already have happened.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(contact.isFinishing)
        fill("ali@shop.example")
        pickSubject()
        contact.tap(R.id.txtSubmit)
        contact.waitForMessage("Thanks for contacting us. We will reply soon.")
        assertFalse(contact.texts().contains("Ali"))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(contact.isFinishing)
    }

    /**
     * Each tap on a channel starts one intent, and started() takes the next one, so every
     * assertion sees the intent from the tap just before it. WhatsApp and the dialer get the
     * support number from Global. The map opens without its search and button bars. Mail goes
     * through a chooser that wraps ACTION_SEND to the single support address, and the contact
     * screen finishes.
     */
    @Test fun contactUsReachesSupportByWhatsAppPhoneMapAndMail() {
        val main = accountTab()
        main.tap(R.id.linContact)
        val contact = AppDriver.follow(main)
        contact.tap(R.id.clWhatsapp)
        val whatsApp = contact.started()!!
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=" + Global.getSupportNumber(app)) to "com.whatsapp", whatsApp.data to whatsApp.`package`)
        contact.tap(R.id.clPhone)
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:" + Global.getSupportNumber(app)), contact.started()!!.run { action to data })
        contact.tap(R.id.clLocation)
        val map = AppDriver.follow(contact) as MapActivity
        assertFalse(map.findViewById<View>(R.id.relSearch).isShown || map.findViewById<View>(R.id.relButton).isShown)
        contact.tap(R.id.clEmail)
        val mail = contact.started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to Global.getSupportEmail(app), mail.action to mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single())
        assertTrue(Global.getSupportEmail(app).isNotEmpty() && contact.isFinishing)
    }

    @Test fun webViewShowsThePageHandsMailAndPhoneLinksOnAndGoesBackThroughItsHistory() {
        // The page URL is built from the "shop.server" system property.
        val url = System.getProperty("shop.server") + "size-guide"
        val web = open(WebViewActivity::class.java, "value" to url, "strTitle" to "Size guide")
        val view = web.findViewById<WebView>(R.id.webView)
        assertTrue(web.texts().contains("Size guide"))
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        // Sends a main-frame GET with a user gesture through the WebViewClient and asserts that it
        // was handled, not left to the WebView.
        fun follow(link: String) = assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        // mailto links become ACTION_SENDTO and tel links ACTION_DIAL, while a link under the
        // page's own URL loads in the view.
        follow("mailto:help@shop.example")
        assertEquals(Intent.ACTION_SENDTO, web.started()?.action)
        follow("tel:+96522000000")
        assertEquals(Intent.ACTION_DIAL, web.started()?.action)
        follow("${url}/abaya")
        assertEquals("$url/abaya", shadowOf(view).lastLoadedUrl)
        // With activity checking on, an intent that nothing resolves fails to start, yet the
        // mailto link must still count as handled.
        shadowOf(app).checkActivities(true) // a device without a mail app
        follow("mailto:help@shop.example")
        // Back goes through the WebView's history while it can go back, calling goBack once here,
        // and finishes the activity once it cannot.
        shadowOf(view).setCanGoBack(true)
        web.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertFalse(web.isFinishing)
        shadowOf(view).setCanGoBack(false)
        web.onBackPressedDispatcher.onBackPressed()
        assertTrue(web.isFinishing)
    }
}
