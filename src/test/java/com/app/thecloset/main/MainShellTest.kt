/*
 * Tests for MainActivity as the app's shell. They cover tab titles and the search button, and cart
 * and wishlist state loaded for a logged-in customer. They also cover the language switch, which
 * restarts the activity in Arabic, and the notification permission flow. The rest cover each way a
 * product or list can be opened from outside: a push extra, deep link keys saved in shared
 * preferences, and a Branch link that opens SplashActivity. Server state is set through AppDriver
 * calls before MainActivity is launched, so the screens load it on start.
 */
package com.app.thecloset.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.database.DbResource
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.search.ui.SearchActivity
import com.app.thecloset.splash.SplashActivity
import io.branch.referral.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Test
    fun eachTabShowsItsTitleAndTheSearchOpensSearch() {
        val main = AppDriver.launch()
        // Each tab must both show the header and have the matching title. The title doubles as the
        // failure message.
        for ((tab, title) in listOf(R.id.navigation_category to "Categories", R.id.navigation_cart to "Bag",
                R.id.navigation_wishlist to "Wishlist", R.id.navigation_account to "Account")) {
            Ui.tab(main, tab)
            assertTrue(title, main.binding.txtToolbarHeader.isShown && Ui.header(main) == title)
        }
        Ui.tab(main, R.id.navigation_home)
        // Home is the one tab that shows the logo and hides the text header.
        assertTrue(main.binding.imgLogo.isShown && !main.binding.txtToolbarHeader.isShown)
        main.binding.ivSearch.performClick()
        Ui.started(main, SearchActivity::class.java)
    }

    @Test
    fun badgesCountTheServerCartAndResumeMirrorsTheWishlist() {
        val email = AppDriver.newCustomer()
        AppDriver.logIn(email)
        val uid = AppController.instance.userId
        // product_id and qty are parallel comma lists, adding one each of 102 and 103. The badge
        // expects "2" for those two lines.
        AppDriver.call("addtocart", """{"cart":{"customer_id":"$uid","product_id":"102,103","qty":"1,1"}}""")
        // The wishlist item exists only on the server at first. The wait below passes once the app
        // has copied it into the local wishlist.
        AppDriver.call("wishlist/add", """{"customer_id":"$uid","product_id":"106"}""")
        val main = AppDriver.launch()
        AppDriver.waitFor("the cart badge") { Ui.badge(main, R.id.navigation_cart) == "2" }
        AppDriver.waitFor("the wishlist mirror") { DbResource.isProductInWishlist(main, "106") }
    }

    @Test
    fun languageSwitchRestartsInArabicRightToLeft() {
        val main = AppDriver.launch()
        main.binding.ivLanguage.performClick()
        // btnPositive confirms the switch in the dialog that the language button opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        val next = Ui.started(main, MainActivity::class.java)
        // The flags must equal exactly NEW_TASK or CLEAR_TASK, so any extra flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        // Starting the captured intent stands in for the restart; the new activity reads the saved
        // language.
        val arabic = AppDriver.start(MainActivity::class.java, next)
        assertEquals("ar", Global.getLanguage(arabic))
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
        Ui.tab(arabic, R.id.navigation_category)
        // The header comes from the Arabic resources once the language is "ar".
        assertEquals("الأقسام", Ui.header(arabic))
    }

    @Test
    fun deniedNotificationsLeadToTheSettingsAlert() {
        val main = AppDriver.launch()
        val asked = shadowOf(main).lastRequestedPermission
        // MainActivity asks for the notification permission on launch with request code 103.
        assertEquals(103, asked.requestCode)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // Feeding a denial straight into onRequestPermissionsResult leads to the alert that asks
        // the user to enable notifications.
        main.onRequestPermissionsResult(103, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppDriver.idle()
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(main.getString(R.string.enable_notification_to_continue)))
    }

    @Test
    fun pushOpensAProductOrAProductList() {
        val app = RuntimeEnvironment.getApplication()
        // In the push payload, target "P" opens product details for target_id.
        val product = AppDriver.start(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("PUSH_RECEIVE_EVENT", """{"target":"P","target_id":"105","name_en":"Classic black abaya"}"""))
        val details = Ui.started(product, ProductDetailsActivity::class.java)
        assertEquals(105, (details.getSerializableExtra("model") as Products).id)

        val list = AppDriver.start(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("PUSH_RECEIVE_EVENT", """{"target":"C","target_id":"31","name_en":"Bags"}"""))
        assertEquals(R.id.productListFragment, list.navController.currentDestination!!.id)
        assertEquals("Bags", Ui.header(list))
        AppDriver.waitForText(list, "Leather tote bag")
    }

    @Test
    fun storedDeepLinkOpensTheProductOnceThenClears() {
        val app = RuntimeEnvironment.getApplication()
        // All three keys are set before launch. "yes" marks a pending link, and target "P" with id
        // 108 picks the product.
        Global.saveStringInSharedPref(app, "is_from_deeplink", "yes")
        Global.saveStringInSharedPref(app, "deeplink_target", "P")
        Global.saveStringInSharedPref(app, "deeplink_id", "108")
        val main = AppDriver.launch()
        val details = Ui.started(main, ProductDetailsActivity::class.java)
        assertEquals(108, (details.getSerializableExtra("model") as Products).id)
        // After the product opens, the flag is reset to an empty string, so a later launch does
        // not open it again.
        assertEquals("", Global.getStringFromSharedPref(app, "is_from_deeplink"))
    }

    @Test
    fun aProductLinkThatOpensTheAppOpensTheProduct() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // a device grants it at install
        // The link is made with the same kind of body the share flow sends: channel, feature, and
        // data holding target "P" and id 103.
        val link = org.json.JSONObject(AppDriver.callServer("branch/v1/url", // as share product makes one
            """{"channel":"whatsapp","feature":"sharing","data":{"target":"P","target_id":"103","title":"Silk wrap top"}}""")).getString("url")
        // A link opens a new Branch session, as after the app's last screen closed (Branch's own call then).
        Branch::class.java.getDeclaredMethod("closeSessionInternal").apply { isAccessible = true }.invoke(Branch.getInstance())
        // The ACTION_VIEW intent with the link is aimed at SplashActivity by class name, as when a
        // link opens the app.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, SplashActivity::class.java.name)).setup().get()
        // Waits until the splash has stored the link's id. followSplash then hands over to
        // MainActivity, which opens product 103.
        AppDriver.waitFor("the link's keys") { Global.getStringFromSharedPref(app, "deeplink_id") == "103" }
        val main = AppDriver.followSplash(splash)
        assertEquals(103, (Ui.started(main, ProductDetailsActivity::class.java).getSerializableExtra("model") as Products).id)
    }
}
