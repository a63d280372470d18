/*
 * Robolectric tests that drive the search screen as a user would. Each test opens it from the main
 * screen, types into the search field and waits for results to appear. It then taps results by
 * their shown text through Ui and checks which activity was started and what it shows. Covered are
 * the product opened from a product result, and the list opened from a category result with its
 * header, sort choices and refine sheet. The last test checks the list's product count and filter
 * badge after a single-choice category refine.
 */
package com.app.thecloset.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.productlist.ui.ProductListActivity
import com.app.thecloset.productlist.ui.SingleAttributeActivity
import com.app.thecloset.search.ui.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SearchActivity (from the main toolbar) and the ProductListActivity it opens for a category. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Launches the main activity, clicks its search view and returns what AppDriver.follow gives
     * back for that click; the cast throws, failing the test, unless it is a SearchActivity.
     */
    private fun search(): SearchActivity {
        val main = AppDriver.launch()
        main.binding.ivSearch.performClick()
        return AppDriver.follow(main) as SearchActivity
    }

    @Test
    fun aKeywordFindsProductsAndCategoriesAndEitherOpens() {
        val search = search()
        search.findViewById<EditText>(R.id.edtSearch).setText("scar")
        // Results appear some time after typing, so the test waits for "Silk scarf" instead of
        // asserting at once.
        AppDriver.waitForText(search, "Silk scarf")
        // One keyword must fill both sections: the category section is shown and holds "Scarves"
        // next to the product hit.
        assertTrue(search.findViewById<View>(R.id.lnrCategory).isShown && AppDriver.shows(search, "Scarves"))

        Ui.tap(Ui.root(search), "Silk scarf")
        // Ui.started skips other started intents and fails if none targets ProductDetailsActivity;
        // the tapped product travels as the serializable extra "model".
        assertEquals(110, (Ui.started(search, ProductDetailsActivity::class.java).getSerializableExtra("model") as Products).id)
        // Robolectric does not launch a started activity on its own, so the search screen's views
        // can still be tapped.
        Ui.tap(Ui.root(search), "Scarves")
        val list = AppDriver.follow(search) as ProductListActivity
        assertEquals("Scarves", list.findViewById<TextView>(R.id.txtToolbarHeader).text.toString())
        AppDriver.waitForText(list, "Silk scarf")
        // A one-product list still gets its sort and refine choices.
        AppDriver.waitForText(list, "Newest")
        Ui.tap(Ui.root(list), "Refine")
        // Ui.sheet takes the last bottom sheet still showing, which is the one Refine opened.
        assertTrue(AppDriver.texts(Ui.sheet()).contains("Color"))
    }

    @Test
    fun aKeywordWithoutMatchesAndClearHideBothSections() {
        val search = search()
        val field = search.findViewById<EditText>(R.id.edtSearch)
        field.setText("scarf")
        AppDriver.waitForText(search, "Silk scarf")
        field.setText("zzz")
        // Nothing is shown for a keyword with no match, so the test waits on a condition rather
        // than on a text.
        AppDriver.waitFor("no results") { !search.findViewById<View>(R.id.lnrProduct).isShown }
        // A match is shown again first, so Clear is checked against visible results rather than an
        // already empty screen.
        field.setText("scarf")
        AppDriver.waitForText(search, "Silk scarf")
        search.findViewById<View>(R.id.ivClear).performClick()
        assertEquals("", field.text.toString())
        assertFalse(search.findViewById<View>(R.id.lnrProduct).isShown || search.findViewById<View>(R.id.lnrCategory).isShown)
    }

    @Test
    fun categoryResultListRefinesItsCategoryWithASingleChoice() {
        val search = search()
        search.findViewById<EditText>(R.id.edtSearch).setText("women")
        AppDriver.waitForText(search, "Women")
        Ui.tap(Ui.root(search), "Women")
        val list = AppDriver.follow(search) as ProductListActivity
        AppDriver.waitForText(list, "6 products")
        assertEquals("Women", list.findViewById<TextView>(R.id.txtToolbarHeader).text.toString())

        Ui.tap(Ui.root(list), "Refine")
        Ui.tap(Ui.sheet(), "Category")
        val single = AppDriver.follow(list) as SingleAttributeActivity
        // Clear can only be tapped once a choice exists (Ui.tap throws otherwise); tapping it
        // drops Dresses and hides itself.
        Ui.tap(Ui.root(single), "Dresses")
        Ui.tap(Ui.root(single), "Clear")
        assertFalse(single.findViewById<View>(R.id.txtClear).isShown)
        Ui.tap(Ui.root(single), "Tops")
        single.findViewById<View>(R.id.linBackArrow).performClick()
        AppDriver.back(list, single)
        Ui.tap(Ui.sheet(), "Apply")
        // Only Tops stays selected, so the list shrinks to its 2 products, no dress remains, and
        // the badge counts one active filter.
        AppDriver.waitForText(list, "2 products")
        assertTrue(AppDriver.shows(list, "Knit top") && !AppDriver.shows(list, "Linen midi dress"))
        assertEquals("1", list.findViewById<TextView>(R.id.txtBadgeProductFilter).text.toString())
    }
}
