/*
 * Tests for the product list opened from the home's featured "Women" category. They cover the
 * count and default order, the sort sheet, and refine rows picked through AttributeActivity, with
 * a badge counting the filters applied. They also cover the empty page, opening details, and the
 * wishlist heart on a row. Each test starts from women(), which waits for the "6 products"
 * subtitle, so later waits can compare against it.
 */
package com.app.thecloset.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.database.DbResource
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.productlist.ui.AttributeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ProductListFragment, reached from the home's featured category "Women" (6 products). */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    private fun women(): MainActivity {
        val main = AppDriver.launch()
        AppDriver.waitForText(main, "Women")
        Ui.tap(Ui.root(main), "Women")
        // Waiting on the subtitle makes sure the list has loaded before rows are read.
        AppDriver.waitFor("the Women list") { Ui.subtitle(main) == "6 products" }
        return main
    }

    /**
     * The view holder is null if that position is not laid out, and !! then throws. Rows are read
     * only after a load has been waited for.
     */
    private fun row(main: Activity, position: Int): View =
        main.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView

    private fun first(main: Activity) = row(main, 0).findViewById<TextView>(R.id.txtName).text.toString()

    private fun hearted(main: Activity, position: Int) =
        shadowOf(row(main, position).findViewById<ImageView>(R.id.ivWishlist).drawable).createdFromResId == R.drawable.ic_wish_sel

    /** Picks options of one refine row in its AttributeActivity and comes back to the sheet. */
    private fun refine(main: MainActivity, row: String, vararg options: String) {
        Ui.tap(Ui.sheet(), row)
        // The tap on a refine row must start AttributeActivity; options are then tapped inside it.
        val attributes = AppDriver.follow(main)
        assertTrue(attributes is AttributeActivity)
        for (o in options) Ui.tap(Ui.root(attributes), o)
        attributes.findViewById<View>(R.id.linBackArrow).performClick()
        // After the back arrow, control returns to the sheet on main, where the choice shows in
        // the row.
        AppDriver.back(main, attributes)
    }

    @Test
    fun listShowsTheCountAndTheNewestFirst() {
        val main = women()
        assertEquals("Women", Ui.header(main))
        assertEquals("Newest", main.findViewById<TextView>(R.id.txtRecommended).text.toString())
        assertEquals("Embroidered abaya", first(main))
    }

    @Test
    fun sortSheetReordersTheList() {
        val main = women()
        Ui.tap(Ui.root(main), "Newest")
        Ui.tap(Ui.sheet(), "Price: low to high")
        Ui.tap(Ui.sheet(), "Apply")
        // Sorting is polled until "Knit top" comes first, and then the label must show the chosen
        // sort.
        AppDriver.waitFor("the cheapest first") { first(main) == "Knit top" }
        assertEquals("Price: low to high", main.findViewById<TextView>(R.id.txtRecommended).text.toString())
    }

    @Test
    fun refineFiltersAndCountsOptionsAndClearUndoesIt() {
        val main = women()
        val badge = main.findViewById<TextView>(R.id.txtBadgeProductFilter)
        Ui.tap(Ui.root(main), "Refine")
        refine(main, "Color", "Black")
        assertTrue(AppDriver.texts(Ui.sheet()).contains("Black"))
        Ui.tap(Ui.sheet(), "Apply")
        // Black cuts the 6 products to 3, and the badge counts one filter.
        AppDriver.waitFor("the black products") { Ui.subtitle(main) == "3 products" }
        assertEquals("1", badge.text.toString())

        Ui.tap(Ui.root(main), "Refine")
        refine(main, "Category", "Abayas")
        Ui.tap(Ui.sheet(), "Apply")
        // Adding Abayas on top of Black cuts the list from 3 to 2, and the badge counts two
        // filters.
        AppDriver.waitFor("black abayas") { Ui.subtitle(main) == "2 products" }
        assertEquals("2", badge.text.toString())

        Ui.tap(Ui.root(main), "Refine")
        Ui.tap(Ui.sheet(), "Clear")
        Ui.tap(Ui.sheet(), "Apply")
        // Clear then Apply brings back all 6, and the badge is hidden rather than showing "0".
        AppDriver.waitFor("all again") { Ui.subtitle(main) == "6 products" }
        assertFalse(badge.isShown)
    }

    @Test
    fun aRefineThatMatchesNothingShowsTheEmptyPageAndKeepsTheBar() {
        val main = women()
        Ui.tap(Ui.root(main), "Refine")
        refine(main, "Color", "White")
        // White together with size S matches no product, so the empty page appears. relTop,
        // holding sort and refine, stays visible.
        refine(main, "Size", "S")
        Ui.tap(Ui.sheet(), "Apply")
        AppDriver.waitForText(main, "No products found")
        assertTrue(main.findViewById<View>(R.id.relTop).isShown)
    }

    @Test
    fun aCategoryWithoutProductsShowsTheEmptyPage() {
        // A push for category 999 opens a list that has no products.
        val main = AppDriver.start(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("PUSH_RECEIVE_EVENT", """{"target":"C","target_id":"999","name_en":"Gone"}"""))
        AppDriver.waitForText(main, "No products found")
        Ui.tap(Ui.root(main), "Go back")
        // "Go back" on the empty page returns the nav graph to the home tab.
        assertEquals(R.id.navigation_home, main.navController.currentDestination!!.id)
    }

    @Test
    fun aProductOpensItsDetailsAndAnAddedItemLeadsToTheCart() {
        val main = women()
        Ui.tap(Ui.root(main), "Embroidered abaya")
        val details = Ui.started(main, ProductDetailsActivity::class.java)
        assertEquals(106, (details.getSerializableExtra("model") as Products).id)
        // As on the home tab, RESULT_OK from details switches MainActivity to the cart.
        shadowOf(main).receiveResult(details, Activity.RESULT_OK, null)
        AppDriver.idle()
        assertEquals(R.id.navigation_cart, main.navController.currentDestination!!.id)
    }

    @Test
    fun heartSendsAGuestToLoginAndTogglesTheWishlistWhenLoggedIn() {
        var main = women()
        row(main, 0).findViewById<View>(R.id.ivWishlist).performClick()
        assertEquals("insideFromApp", Ui.started(main, LoginActivity::class.java).getStringExtra("from"))

        AppDriver.logIn(AppDriver.newCustomer())
        main = women()
        row(main, 0).findViewById<View>(R.id.ivWishlist).performClick()
        AppDriver.waitFor("the heart to add") { Ui.badge(main, R.id.navigation_wishlist) == "1" }
        assertTrue(DbResource.isProductInWishlist(main, "106"))
        // The heart is checked only after the row reloads, so the filled icon reflects the
        // server's answer. The second tap must clear both the local wishlist and the icon.
        AppDriver.waitFor("the reloaded row to show the heart") { hearted(main, 0) }
        row(main, 0).findViewById<View>(R.id.ivWishlist).performClick()
        AppDriver.waitFor("the heart to remove") { !DbResource.isProductInWishlist(main, "106") && !hearted(main, 0) }
    }
}
