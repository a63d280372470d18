/*
 * Drives the account tab of a running app and checks what its rows do: logging out clears the
 * login, badges and stored lists; menu rows open their screens or navigation destinations; sharing
 * offers a link from the shop server; and the language row switches to Arabic and restarts. Each
 * test opens the tab itself and checks what the app then started, navigated to or stored.
 */
package com.app.thecloset.account

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.Navigation
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.account.activity.HelpActivity
import com.app.thecloset.address.ui.AddressListActivity
import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.contact_us.ui.ContactUsActivity
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.DbResource
import com.app.thecloset.editprofile.ui.EditProfileActivity
import com.app.thecloset.giftcard.ui.GiftCardActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.recent.ui.RecentActivity
import com.app.thecloset.store.ui.StoreActivity
import com.app.thecloset.utils.SharedPrefUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    @Test fun logOutClearsTheLoginTheBadgesAndTheStoredLists() {
        loggedIn()
        val main = accountTab()
        // The cart, recent list and wishlist are filled and both badges set to 1 before logging
        // out, so each clearing step has something to remove.
        val db = CartDatabase.getInstance(app)!!
        db.recentDao().insert(Products().apply { id = 101; name = "Leather tote bag" })
        db.cartDao().insert(CartItems(item_id = "102", brand = "", final_price = "9", id = "102", image = "", name = "Knit top",
            parent_id = "102", price = "9", qty = 1, remaining_qty = 3, sku = "KT-102", type = "simple"))
        DbResource.addWishlistInDb(app, "103", "7")
        SharedPrefUtils(app).setWishCount(1)
        main.setWishListCount(1)
        main.updateCount(1)
        main.tap(R.id.btnLogout)
        // The log-out alert must be the dialog's first text; the clearing is checked only after
        // its positive button.
        assertEquals(str(R.string.log_out_alert), AppDriver.texts(dialog().window!!.decorView).first())
        dialog().tap(R.id.btnPositive)
        // The test polls here, since waitFor idles the main looper between checks until both lists
        // are empty.
        AppDriver.waitFor("the stored lists to clear") { db.recentDao().getAll().isEmpty() && db.cartDao().getAll().isEmpty() }
        assertFalse(SharedPrefUtils(app).loginStatus)
        assertNull(savedLogin())
        assertEquals(0, SharedPrefUtils(app).wishListCount)
        assertFalse(DbResource.isProductInWishlist(app, "103"))
        assertEquals(listOf("Home", "Categories", "Bag", "Wishlist", "Account"), AppDriver.texts(main.findViewById(R.id.nav_view)))
        assertTrue(main.findViewById<View>(R.id.txtLogin).isShown)
        assertFalse(main.findViewById<View>(R.id.btnLogout).isShown)
    }

    @Test fun menuRowsOpenTheirScreens() {
        loggedIn()
        val main = accountTab()
        // Drains earlier started intents, so each started() below returns only what the latest tap
        // started.
        while (main.started() != null) Unit
        assertFalse("the wallet row stays hidden", main.findViewById<View>(R.id.clWallet).isShown)
        // Each row is tapped in turn and must start its own activity; rows that navigate within
        // MainActivity are checked afterwards through the NavController.
        val rows = mapOf(R.id.txtEditProfile to EditProfileActivity::class.java, R.id.txtShipping to AddressListActivity::class.java,
            R.id.txtRecentViewed to RecentActivity::class.java, R.id.txtGift to GiftCardActivity::class.java,
            R.id.clCountry to StoreActivity::class.java, R.id.linHelp to HelpActivity::class.java, R.id.linContact to ContactUsActivity::class.java)
        for ((row, screen) in rows) {
            main.tap(row)
            assertEquals(screen.name, main.started()?.component?.className)
        }
        main.tap(R.id.linRate)
        val rate = main.started()!!
        // Rating opens the store page for the app's package in the com.android.vending app.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("market://details?id=com.app.thecloset"), rate.action to rate.data)
        assertEquals("com.android.vending", rate.`package`)

        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        main.tap(R.id.txtOrder)
        assertEquals(R.id.orderListFragment, nav.currentDestination?.id)
        // Going back and idling returns to the account tab, so txtInSale can be found and tapped.
        nav.popBackStack()
        AppDriver.idle()
        main.tap(R.id.txtInSale)
        assertEquals(R.id.productListFragment, nav.currentDestination?.id)
        // Waits for the server's in-sale list to show its count, then checks the in-sale title.
        AppDriver.waitForText(main, "3 products")
        assertTrue(main.texts().contains(str(R.string.in_sale)))
    }

    @Test fun shareAppOffersTheMessageWithAShortLink() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // a device grants it at install
        val main = accountTab()
        while (main.started() != null) Unit
        main.tap(R.id.linShare)
        var chooser: Intent? = null
        // The chooser may be started later than the tap, so the test polls for it.
        AppDriver.waitFor("the share chooser") { chooser = main.started(); chooser != null }
        val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is the app's message, a blank line, then an http link.
        assertTrue(text, text.startsWith(str(R.string.share_app_message) + "\n\nhttp"))
        val data = JSONObject(URL(text.substringAfter("\n\n")).readText()).getJSONObject("data") // what the link was made for
        // Opening the link on the shop server returns the data it was made with, whose target must
        // be "I".
        assertEquals("I", data.getString("target"))
    }

    @Test fun languageRowSwitchesTheAppToArabicAndRestartsIt() {
        val main = accountTab()
        while (main.started() != null) Unit
        main.tap(R.id.clLanguage)
        dialog().tap(R.id.btnPositive)
        // Confirming the dialog starts MainActivity in a new, cleared task, and the stored
        // language becomes "ar".
        val restart = main.started()!!
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertEquals("ar", Global.getLanguage(app))
    }
}
