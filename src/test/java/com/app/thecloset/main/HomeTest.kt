/*
 * Tests for the home tab: banner sliders, featured categories, new arrivals and best sellers, pull
 * to refresh, and where each tap leads. home() launches MainActivity and waits until "Leather tote
 * bag" is visible, which marks the home content as loaded, and every test starts from it. heart()
 * climbs from a product's name to its row in the new arrivals list to press that row's wishlist
 * icon. The wishlist test runs as a guest first and then again after logging in, with a new
 * MainActivity.
 */
package com.app.thecloset.main

import android.app.Activity
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import android.widget.LinearLayout
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.database.DbResource
import com.app.thecloset.helper.Global
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun home(): MainActivity {
        val main = AppDriver.launch()
        AppDriver.waitForText(main, "Leather tote bag")
        return main
    }

    /**
     * Climbs parent by parent until the parent is rcyNewCat, so row ends as that list's item view.
     * A name outside rcyNewCat would climb to a parent that is not a View, and the cast would
     * throw.
     */
    private fun heart(main: MainActivity, name: String) {
        var row: View = Ui.text(Ui.root(main), name)!!
        while ((row.parent as View).id != R.id.rcyNewCat) row = row.parent as View
        row.findViewById<View>(R.id.ivWishlist).performClick()
        AppDriver.idle()
    }

    @Test
    fun homeShowsSlidersFeaturedCategoriesNewArrivalsAndBestSellers() {
        val main = home()
        // Three banners are expected, each with its own indicator dot.
        assertEquals(3, main.findViewById<ViewPager>(R.id.viewPagerBanner).adapter!!.count)
        assertEquals(3, main.findViewById<LinearLayout>(R.id.linViewPagerIndicator).childCount)
        val texts = AppDriver.texts(Ui.root(main))
        for (t in listOf("Women", "Accessories", "Embroidered abaya", "Classic black abaya", "Silk wrap top"))
            assertTrue(t, texts.contains(t))
        // The support email is read through Global after the home data is in, so this checks what
        // home loading stored.
        assertEquals("support@shop.example", Global.getSupportEmail(main))
    }

    @Test
    fun pullToRefreshLoadsHomeAgain() {
        val main = home()
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeHome)
        swipe.isRefreshing = true
        // The listener field is private, so reflection reads it. Calling onRefresh directly does
        // what a pull gesture would, and the test waits until refreshing turns off.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.waitFor("the refreshed home") { !swipe.isRefreshing }
        assertTrue(AppDriver.shows(main, "Leather tote bag"))
    }

    @Test
    fun bannersOpenAProductAWebPageOrAProductList() {
        val main = home()
        val pager = main.findViewById<ViewPager>(R.id.viewPagerBanner)
        pager.currentItem = 2
        AppDriver.idle()
        pager.getChildAt(pager.childCount - 1).performClick() // the page just made for the web banner
        val web = Ui.started(main, WebViewActivity::class.java)
        assertEquals("Size guide", web.getStringExtra("strTitle"))
        // The web banner's address is fetched and must serve the size guide table.
        assertTrue(URL(web.getStringExtra("value")).readText().contains("Chest (cm)"))
        pager.currentItem = 0
        AppDriver.idle()
        // After going back to page 0, children are chosen by index rather than by page. The
        // product banner passes only the id, as the string "product_id", not a Products model.
        pager.getChildAt(1).performClick()
        assertEquals("101", Ui.started(main, ProductDetailsActivity::class.java).getStringExtra("product_id"))
        // The list banner starts no activity. It navigates inside MainActivity, so the header
        // changes to the list's name.
        pager.getChildAt(0).performClick()
        AppDriver.idle()
        assertEquals("Summer dresses", Ui.header(main))
        AppDriver.waitForText(main, "Pleated maxi dress")
    }

    @Test
    fun featuredCategoryAndSectionHeadersOpenTheirLists() {
        val main = home()
        Ui.tap(Ui.root(main), "Accessories")
        assertEquals("Accessories", Ui.header(main))
        AppDriver.waitForText(main, "Crossbody bag")
        // Back from the list returns to home, where the section headers are visible again.
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitForText(main, "Featured categories")
        Ui.tap(Ui.root(main), "Featured categories")
        assertEquals(R.id.navigation_category, main.navController.currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitForText(main, "New arrivals")
        Ui.tap(Ui.root(main), "Best sellers")
        assertEquals("Best sellers", Ui.header(main))
        // Best sellers is expected to list 10 products, and the count is polled because it arrives
        // after loading.
        AppDriver.waitFor("best sellers") { Ui.subtitle(main) == "10 products" }
    }

    @Test
    fun aProductOpensItsDetailsAndAnAddedItemLeadsToTheCart() {
        val main = home()
        Ui.tap(Ui.root(main), "Leather tote bag")
        val details = Ui.started(main, ProductDetailsActivity::class.java)
        assertEquals(108, (details.getSerializableExtra("model") as Products).id)
        // Delivers RESULT_OK as if details closed after adding to the cart. MainActivity reacts by
        // switching to the cart tab.
        shadowOf(main).receiveResult(details, Activity.RESULT_OK, null)
        AppDriver.idle()
        assertEquals(R.id.navigation_cart, main.navController.currentDestination!!.id)
    }

    @Test
    fun heartSendsAGuestToLoginAndTogglesTheWishlistWhenLoggedIn() {
        // main is reassigned after login, because a new MainActivity is launched for the logged-in
        // session.
        var main = home()
        heart(main, "Leather tote bag")
        // A guest's heart opens login with "from" set to "insideFromApp".
        assertEquals("insideFromApp", Ui.started(main, LoginActivity::class.java).getStringExtra("from"))

        AppDriver.logIn(AppDriver.newCustomer())
        main = home()
        heart(main, "Leather tote bag")
        // The first add is confirmed through the wishlist badge, then through the local wishlist
        // check for id 108.
        AppDriver.waitFor("the heart to add") { Ui.badge(main, R.id.navigation_wishlist) == "1" }
        assertTrue(DbResource.isProductInWishlist(main, "108"))
        heart(main, "Leather tote bag")
        AppDriver.waitFor("the heart to remove") { !DbResource.isProductInWishlist(main, "108") }
        // Once the only item is removed, the badge returns null instead of "0".
        assertNull(Ui.badge(main, R.id.navigation_wishlist))
    }
}
