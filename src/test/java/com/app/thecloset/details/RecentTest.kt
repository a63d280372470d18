/*
 * Tests for the recently viewed list. A product is recorded when its details open, rows can be
 * inserted straight into the recent table, and tapping a row opens that product. The tests also
 * check the cap that keeps the table at twenty-one rows, and the wishlist heart for a guest and
 * for a logged-in customer. Each test reads the recent table through Details.db, so assertions
 * rest on stored rows as well as on the screen.
 */
package com.app.thecloset.details

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.DbResource
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.main.Ui
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.recent.ui.RecentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentTest {
    @Before fun freshDatabase() = CartDatabase.destroyInstance()

    /**
     * Each call walks from the account tab and starts a new RecentActivity. That is why the first
     * test can see the empty page and then, after an insert, a filled list.
     */
    private fun recent(main: MainActivity): RecentActivity {
        Ui.tab(main, R.id.navigation_account)
        Ui.tap(Ui.root(main), "Recently viewed")
        return AppDriver.follow(main) as RecentActivity
    }

    /**
     * Reads names straight from the recent table in the order getAll returns them, with no screen
     * involved.
     */
    private fun names(main: MainActivity) = Details.db(main).recentDao().getAll().map { it.name }

    @Test
    fun aViewedProductIsListedUnderRecentlyViewedAfterTheEmptyPage() {
        val (main, d) = Details.fromHome("Knit top")
        // Exact equality with a one-item list also proves no other row exists, which holds because
        // the database was dropped before the test.
        AppDriver.waitFor("the recent row") { names(main) == listOf("Knit top") }
        d.finish()
        // Clearing the table first makes the first visit show the empty page. The row inserted
        // next appears only on the second visit.
        Details.db(main).recentDao().clearTable()
        AppDriver.waitForText(recent(main), "No products found")
        Details.db(main).recentDao().insert(Products().apply { id = 111; name = "Knit top"; final_price = "11"; price = "11" })
        val list = recent(main)
        AppDriver.waitForText(list, "Knit top")
        Ui.tap(Ui.root(list), "Knit top")
        assertEquals(111, (Ui.started(list, ProductDetailsActivity::class.java).getSerializableExtra("model") as Products).id)
    }

    @Test
    fun pastTwentyProductsTheFirstListedMakesRoom() {
        val main = AppDriver.launch()
        val dao = Details.db(main).recentDao()
        // Inserts ids 2001 to 2021, which is 21 rows. Opening "Knit top" then adds a 22nd.
        for (n in 1..21) dao.insert(Products().apply { id = 2000 + n; name = "Seen $n" })
        AppDriver.waitForText(main, "Knit top")
        Ui.tap(Ui.root(main), "Knit top")
        AppDriver.follow(main)
        AppDriver.waitFor("the recent row") { "Knit top" in names(main) }
        // With 21 inserted plus 1 viewed, there are 22 rows before the cap acts. A size of 21
        // shows that exactly one row made room.
        assertEquals(21, dao.getAll().size)
        // "Seen 21" has the highest inserted id, 2021, so in newest-id-first order it is listed
        // first and is the row that was dropped.
        assertFalse("Seen 21" in names(main)) // the list is newest id first
    }

    @Test
    fun theHeartSendsAGuestToLoginAndWhenLoggedInMarksTheRecentRow() {
        val main = AppDriver.launch()
        Details.db(main).recentDao().insert(Products().apply { id = 111; name = "Knit top"; final_price = "11"; price = "11" })
        val guest = recent(main)
        AppDriver.waitForText(guest, "Knit top")
        // With no one logged in, the heart starts LoginActivity instead of changing the row.
        heart(guest).performClick()
        Ui.started(guest, LoginActivity::class.java)
        AppDriver.logIn(AppDriver.newCustomer())
        // After login, a fresh RecentActivity is started directly so the list reloads with the
        // customer's session.
        val list = AppDriver.start(RecentActivity::class.java, Intent(main, RecentActivity::class.java))
        AppDriver.waitForText(list, "Knit top")
        heart(list).performClick()
        // single() also fails if the table holds anything but the one row. A non-zero
        // wishlist_item_id marks that row as wishlisted.
        AppDriver.waitFor("the wishlisted row") { Details.db(main).recentDao().getAll().single().wishlist_item_id != 0 }
        assertTrue(DbResource.isProductInWishlist(main, "111"))
        // createdFromResId tells which drawable resource the heart was built from, here the filled
        // one.
        AppDriver.waitFor("the full heart") { org.robolectric.Shadows.shadowOf(heart(list).drawable).createdFromResId == R.drawable.ic_wish_sel }
    }

    /**
     * This takes the first laid-out child of the list, so it assumes the product sits at the top.
     * With an empty list, getChildAt(0) returns null and the call throws.
     */
    private fun heart(a: RecentActivity): ImageView =
        a.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById(R.id.ivWishlist)
}
