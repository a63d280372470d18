/*
 * Tests the wishlist tab of MainActivity against a fresh customer's server wishlist from
 * CartUi.customer, together with the Room tables the screen keeps in step: the wishlist table and
 * the recent-products rows. Tests open the tab, wait for an item's name, then tap row views and
 * answer the confirm dialog through CartUi.
 */
package com.app.thecloset.cart

import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.cart.CartUi.answer
import com.app.thecloset.cart.CartUi.customer
import com.app.thecloset.cart.CartUi.dialogTexts
import com.app.thecloset.cart.CartUi.tapRow
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.main.Ui
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    /**
     * Dropping the Room instance before each test keeps wishlist and recent rows from earlier
     * tests out of this one.
     */
    @Before fun freshDatabase() = CartDatabase.destroyInstance()

    /**
     * With null nobody logs in, so the tab shows a guest's list.
     */
    private fun wishlist(email: String?): MainActivity {
        if (email != null) AppDriver.logIn(email)
        return AppDriver.launch().also { Ui.tab(it, R.id.navigation_wishlist) }
    }

    @Test fun theWishlistShowsTheServersItemsWithPricesAndCount() {
        val main = wishlist(customer(wish = listOf("101", "110")).first)
        AppDriver.waitForText(main, "Silk scarf")
        // The texts include the two prices shown for the dress, the scarf's price and the count "2
        // products".
        assertTrue(AppDriver.texts(main.window.decorView).containsAll(listOf("Linen midi dress", "KWD 24.500", "KWD 19.900", "KWD 9.500", "2 products")))
        assertEquals("2", Ui.badge(main, R.id.navigation_wishlist))
        assertEquals(2, SharedPrefUtils(main).getWishListCount())
    }

    @Test fun aGuestSeesTheEmptyWishlist() {
        AppDriver.waitForText(wishlist(null), "Your wishlist is empty")
    }

    @Test fun removingAsksFirstThenClearsTheServerRoomAndRecentRow() {
        val (email, id) = customer(wish = listOf("110"))
        // The recent row below gets the server's wishlist_item_id for product 110, and after
        // removal the test expects it reset to 0.
        val wishId = CartUi.call("wishlist/items/$id").getAsJsonArray("data")[0].asJsonObject["wishlist_item_id"].asInt
        val main = wishlist(email)
        val db = CartDatabase.getInstance(main)!!
        db.recentDao().insert(Products().apply { this.id = 110; name = "Silk scarf"; wishlist_item_id = wishId })
        AppDriver.waitForText(main, "Silk scarf")
        // The screen copies loaded server items into the Room wishlist; deleting waits for that.
        AppDriver.waitFor("the Room wishlist") { db.wishlistDao().isProductInWishList("110") }
        tapRow(main, 0, R.id.fabDelete)
        assertTrue(dialogTexts().contains(main.getString(R.string.delete_from_wishlist_title)))
        // "No" keeps the item, so it is tapped again.
        answer("No")
        tapRow(main, 0, R.id.fabDelete)
        answer("Yes")
        AppDriver.waitForText(main, "Your wishlist is empty")
        // Removal clears the server list and the Room flag, and resets the recent row's
        // wishlist_item_id to 0.
        assertEquals(0, CartUi.call("wishlist/items/$id").getAsJsonArray("data").size())
        assertFalse(db.wishlistDao().isProductInWishList("110"))
        AppDriver.waitFor("the recent row") { db.recentDao().getAll().single().wishlist_item_id == 0 }
    }

    @Test fun anItemOpensInProductDetails() {
        val main = wishlist(customer(wish = listOf("110")).first)
        AppDriver.waitForText(main, "Silk scarf")
        tapRow(main, 0)
        val details = AppDriver.follow(main)
        assertTrue(details is ProductDetailsActivity)
        AppDriver.waitForText(details, "Silk scarf")
    }
}
