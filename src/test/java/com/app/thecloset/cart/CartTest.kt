/*
 * Tests the bag, both as a tab of MainActivity and in CartActivity, for the two kinds of bag: a
 * logged-in customer's bag kept on the server, read back with CartUi.serverBag, and a guest bag
 * kept in Room, written with CartUi.guestRow and read with CartUi.guestBag. Each test seeds one of
 * them, opens the screen and waits for a row's text. It then taps row views, answers the confirm
 * dialog or turns the wheel sheet through CartUi. Last, it checks the total, the cart badge and
 * the stored bag. Server customers are new in each test, so their bags hold only what customer()
 * adds.
 */
package com.app.thecloset.cart

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.cart.CartUi.answer
import com.app.thecloset.cart.CartUi.customer
import com.app.thecloset.cart.CartUi.dialogTexts
import com.app.thecloset.cart.CartUi.guestBag
import com.app.thecloset.cart.CartUi.guestRow
import com.app.thecloset.cart.CartUi.pick
import com.app.thecloset.cart.CartUi.serverBag
import com.app.thecloset.cart.CartUi.tapRow
import com.app.thecloset.cart.model.ConfigAttributes
import com.app.thecloset.cart.ui.CartActivity
import com.app.thecloset.checkout.model.ItemStockData
import com.app.thecloset.checkout.ui.CheckoutActivity
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.main.Ui
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.utils.SharedPrefUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartTest {
    /** Room's database object outlives a test; each test starts with an empty guest bag. */
    @Before fun freshDatabase() = CartDatabase.destroyInstance()

    /**
     * Logs in only when an email is given; with null the bag is a guest's, empty because the
     * database was dropped.
     */
    private fun bag(email: String? = null): MainActivity {
        if (email != null) AppDriver.logIn(email)
        return AppDriver.launch().also { Ui.tab(it, R.id.navigation_cart) }
    }

    /**
     * fill runs after launch, since the Room DAO needs an activity, and before the bag tab is
     * chosen, so the rows exist when the bag first loads. Calls that pass an Activity, such as
     * guestBag(main), go instead to CartUi.guestBag, which returns item id to quantity.
     */
    private fun guestBag(fill: (MainActivity) -> Unit): MainActivity =
        AppDriver.launch().also { fill(it); Ui.tab(it, R.id.navigation_cart) }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
     * throws there.
     */
    private fun sizeShown(a: android.app.Activity, position: Int) = a.findViewById<RecyclerView>(R.id.rcyCart)
        .findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.txtConfig2).text.toString()

    @Test fun onlineBagShowsTheServersItemsTotalAndCountsAndRefreshes() {
        // Product 110 twice and product 105 once.
        val (email, id) = customer(mapOf("110" to 2, "105" to 1))
        val main = bag(email)
        AppDriver.waitForText(main, "Classic black abaya")
        assertTrue(AppDriver.shows(main, "Silk scarf"))
        // 2 × 9.500 for the scarf plus 45.000 for the abaya, the prices the guest rows below use,
        // gives 64.000.
        assertTrue(AppDriver.shows(main, "KWD 64.000"))
        // The badge counts rows (2), not pieces (3), and the shared preference holds the same
        // count.
        assertEquals("2", Ui.badge(main, R.id.navigation_cart))
        assertEquals(2, SharedPrefUtils(main).getCartListCount())
        // Added directly on the server, the item shows only after the pull refreshes the bag: the
        // total goes from 64.000 to 78.750.
        CartUi.call("addtocart", """{"cart":{"customer_id":"$id","product_id":"103","qty":"1"}}""")
        CartUi.pull(main, R.id.swipeCart)
        AppDriver.waitForText(main, "KWD 78.750") // the third row may sit below the fold
        assertEquals("3", Ui.badge(main, R.id.navigation_cart))
    }

    @Test fun guestBagComesFromRoomWithItsOwnTotal() {
        // 2 × 9.500 + 19.900 = 38.900, and the badge again counts the two rows.
        val main = guestBag { guestRow(it, "110", "110", "Silk scarf", "9.500", 2, 20); guestRow(it, "1013", "101", "Linen midi dress", "19.900", 1, 5, "L") }
        AppDriver.waitForText(main, "Linen midi dress")
        assertTrue(AppDriver.shows(main, "KWD 38.900"))
        assertEquals("2", Ui.badge(main, R.id.navigation_cart))
    }

    @Test fun emptyBagShowsTheEmptyPageWhoseButtonGoesHome() {
        val main = bag()
        AppDriver.waitForText(main, "Your bag is empty")
        // Proceed is hidden while the bag is empty.
        assertFalse(main.findViewById<View>(R.id.btnProceed).isShown)
        main.findViewById<View>(R.id.btnEmptyPage).performClick()
        AppDriver.idle()
        // On the tab, the empty page's button selects the home tab.
        assertEquals(R.id.navigation_home, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test fun quantityChangesOnTheServer() {
        val (email, id) = customer(mapOf("110" to 1))
        val main = bag(email)
        AppDriver.waitForText(main, "Silk scarf")
        // linQty opens the wheel sheet; index 2 is quantity 3, so 3 × 9.500 = 28.500 and the
        // server holds 3.
        tapRow(main, 0, R.id.linQty)
        pick(2)
        AppDriver.waitForText(main, "KWD 28.500")
        assertEquals(mapOf("110" to 3), serverBag(id))
    }

    @Test fun quantityChangesInTheGuestBagAndTheTotalFollows() {
        val main = guestBag { guestRow(it, "110", "110", "Silk scarf", "9.500", 1, 20) }
        AppDriver.waitForText(main, "Silk scarf")
        tapRow(main, 0, R.id.linQty)
        // Index 3 sets quantity 4: 4 × 9.500 = 38.000, written to the Room row.
        pick(3)
        AppDriver.waitForText(main, "KWD 38.000")
        assertEquals(mapOf("110" to 4), guestBag(main))
    }

    @Test fun theLastPieceOffersNoQuantityPicker() {
        // Stock 1 with quantity 1: no more can be added.
        val main = guestBag { guestRow(it, "1016", "101", "Linen midi dress", "19.900", 1, 1, "L") }
        AppDriver.waitForText(main, "Linen midi dress")
        tapRow(main, 0, R.id.linQty)
        AppDriver.waitForText(main, main.getString(R.string.cart_qty_msg))
        // Only a message appears; no wheel sheet or dialog opens.
        assertTrue(dialogTexts().isEmpty())
    }

    @Test fun sizeChangesOnTheServerToTheInStockSizePicked() {
        val (email, id) = customer(mapOf("1011" to 1))
        val main = bag(email)
        AppDriver.waitForText(main, "Linen midi dress")
        tapRow(main, 0, R.id.lnrConfig2)
        pick(1) // black comes in S and L (M is sold out): the second is L
        // Each size is its own product, so the server bag swaps 1011 for 1013 instead of adding a
        // row.
        AppDriver.waitFor("the new size") { serverBag(id) == mapOf("1013" to 1) }
        AppDriver.waitFor("L on the row") { sizeShown(main, 0) == "L" }
    }

    @Test fun sizeChangesInTheGuestBag() {
        val main = guestBag { guestRow(it, "1011", "101", "Linen midi dress", "19.900", 1, 3, "S") }
        AppDriver.waitForText(main, "Linen midi dress")
        tapRow(main, 0, R.id.lnrConfig2)
        pick(1)
        // In Room the row's item id changes in the same way, from 1011 to 1013.
        AppDriver.waitFor("the new size in Room") { guestBag(main) == mapOf("1013" to 1) }
        AppDriver.waitFor("L on the row") { sizeShown(main, 0) == "L" }
    }

    @Test fun aColourWithNoSizeInStockLeavesTheRowAsItWas() {
        // A red row whose stock is 0, in size S.
        val main = guestBag { guestRow(it, "1131", "113", "Tiered tulle skirt", "17.500", 1, 0, "S", ConfigAttributes("Red", "51")) }
        AppDriver.waitForText(main, "Tiered tulle skirt")
        tapRow(main, 0, R.id.lnrConfig2)
        pick(0)
        // Picking leaves the Room row and its size label unchanged.
        assertEquals(mapOf("1131" to 1), guestBag(main))
        assertEquals("S", sizeShown(main, 0))
    }

    @Test fun deleteAsksFirstThenRemovesOnTheServer() {
        val (email, id) = customer(mapOf("110" to 1, "105" to 1))
        val main = bag(email)
        AppDriver.waitForText(main, "Silk scarf")
        // Row 0 is the scarf.
        tapRow(main, 0, R.id.imgRemove)
        assertTrue(dialogTexts().toString(), dialogTexts().contains(main.getString(R.string.cart_delete)))
        answer("No")
        // "No" leaves both items on the server.
        assertEquals(2, serverBag(id).size)
        CartUi.call("addtocart", """{"cart":{"customer_id":"$id","product_id":"103","qty":"1"}}""")
        CartUi.pull(main, R.id.swipeCart)
        // The badge is the sign that the refresh has loaded; by the next check, row 0 is still the
        // scarf.
        AppDriver.waitFor("the refreshed bag of 3") { Ui.badge(main, R.id.navigation_cart) == "3" }
        assertTrue(AppDriver.shows(main, "Silk scarf"))
        tapRow(main, 0, R.id.imgRemove)
        answer("Yes")
        // Only the scarf goes; 105 and 103 stay.
        AppDriver.waitFor("the delete") { serverBag(id) == mapOf("105" to 1, "103" to 1) && !AppDriver.shows(main, "Silk scarf") }
        AppDriver.waitFor("the badge to show 2") { Ui.badge(main, R.id.navigation_cart) == "2" }
    }

    @Test fun deleteRemovesFromTheGuestBag() {
        val main = guestBag { guestRow(it, "110", "110", "Silk scarf", "9.500", 1, 20); guestRow(it, "105", "105", "Classic black abaya", "45.000", 1, 3) }
        AppDriver.waitForText(main, "Silk scarf")
        tapRow(main, 0, R.id.imgRemove)
        answer("Yes")
        AppDriver.waitFor("the delete") { !AppDriver.shows(main, "Silk scarf") }
        assertEquals(mapOf("105" to 1), guestBag(main))
        // The total drops to the abaya alone.
        assertTrue(AppDriver.shows(main, "KWD 45.000"))
    }

    @Test fun moveToWishlistAsksThenMovesOnTheServer() {
        val (email, id) = customer(mapOf("110" to 1))
        val main = bag(email)
        AppDriver.waitForText(main, "Silk scarf")
        tapRow(main, 0, R.id.imgWish)
        assertTrue(dialogTexts().contains(main.getString(R.string.add_to_wishlist_title)))
        answer("Yes")
        AppDriver.waitForText(main, "Your bag is empty")
        // Moving empties the server bag and puts 110 on the wishlist.
        assertEquals(emptyMap<String, Int>(), serverBag(id))
        assertEquals("110", CartUi.call("wishlist/items/$id").getAsJsonArray("data")[0].asJsonObject["product_id"].asString)
    }

    @Test fun aGuestIsSentToLoginWithoutTheGuestOptionToMoveOrCheckOut() {
        val main = guestBag { guestRow(it, "110", "110", "Silk scarf", "9.500", 1, 20) }
        AppDriver.waitForText(main, "Silk scarf")
        tapRow(main, 0, R.id.imgWish)
        answer("Yes")
        // nextStartedActivity also takes this intent off Robolectric's queue, so follow below gets
        // the login opened by Proceed.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.btnProceed).performClick()
        val login = AppDriver.follow(main)
        assertTrue(login is LoginActivity)
        // The login screen hides the guest option here, and the guest bag stays as it was.
        assertFalse(login.findViewById<View>(R.id.txtContinueAsGuest).isShown)
        assertEquals(mapOf("110" to 1), guestBag(main))
    }

    @Test fun anItemOpensInProductDetails() {
        val main = guestBag { guestRow(it, "110", "110", "Silk scarf", "9.500", 1, 20) }
        AppDriver.waitForText(main, "Silk scarf")
        // With no view id given, tapRow clicks the row itself.
        tapRow(main, 0)
        val details = AppDriver.follow(main)
        assertTrue(details is ProductDetailsActivity)
        AppDriver.waitForText(details, "Silk scarf")
    }

    @Test fun proceedChecksStockThenOpensCheckoutWithIt() {
        val (email, _) = customer(mapOf("110" to 2))
        val main = bag(email)
        AppDriver.waitForText(main, "Silk scarf")
        main.findViewById<View>(R.id.btnProceed).performClick()
        // MainActivity's start asked for the notification permission: that request has no component.
        AppDriver.waitFor("checkout") { shadowOf(main).peekNextStartedActivity()?.component != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        val stock = next.getSerializableExtra("stock_model") as ItemStockData
        // The stock model handed to checkout holds the single item with quantity 2.
        assertEquals(2, stock.items.single().qty)
    }

    @Test fun theGuestBagJoinsTheServerBagAfterLogin() {
        val (email, id) = customer(mapOf("105" to 1))
        val main = guestBag { guestRow(it, "110", "110", "Silk scarf", "9.500", 2, 20); guestRow(it, "1013", "101", "Linen midi dress", "19.900", 1, 5, "L") }
        AppDriver.waitForText(main, "Silk scarf")
        main.findViewById<View>(R.id.btnProceed).performClick()
        val login = AppDriver.follow(main)
        // Logs in from the login screen that Proceed opened for the guest.
        login.findViewById<TextView>(R.id.edtEmail).text = email
        login.findViewById<TextView>(R.id.edtPassword).text = AppDriver.PASSWORD
        login.findViewById<View>(R.id.txtLogin).performClick()
        AppDriver.waitFor("login to finish") { login.isFinishing }
        AppDriver.back(main, login)
        // After login the server bag holds 105 from before plus the guest's 110 × 2 and 1013 × 1.
        AppDriver.waitFor("the merge") { serverBag(id) == mapOf("105" to 1, "110" to 2, "1013" to 1) }
        AppDriver.waitForText(main, "Classic black abaya")
    }

    @Test fun cartActivityChangesSizeInTheGuestBag() {
        val main = AppDriver.launch()
        // The row is inserted before CartActivity starts, so its first load shows it.
        guestRow(main, "1011", "101", "Linen midi dress", "19.900", 1, 3, "S")
        val cart = AppDriver.start(CartActivity::class.java, Intent(main, CartActivity::class.java))
        AppDriver.waitForText(cart, "Linen midi dress")
        tapRow(cart, 0, R.id.lnrConfig2)
        pick(1)
        AppDriver.waitFor("the new size in Room") { guestBag(cart) == mapOf("1013" to 1) }
        AppDriver.waitFor("L on the row") { sizeShown(cart, 0) == "L" }
    }

    @Test fun cartActivityEmptyPageGoesBack() {
        val cart = AppDriver.start(CartActivity::class.java, Intent(AppDriver.launch(), CartActivity::class.java))
        AppDriver.waitForText(cart, "Your bag is empty")
        // In CartActivity the empty page's button finishes the screen instead of choosing a tab.
        cart.findViewById<View>(R.id.btnEmptyPage).performClick()
        AppDriver.idle()
        assertTrue(cart.isFinishing)
    }
}
