/*
 * Drives the category tab from the top-level tree to a product list. A top-level category opens a
 * child category screen, a child with products opens a list that shows a product count, and a
 * category with no children goes straight to its list. Each step is checked through the toolbar
 * header, the subtitle and the visible texts.
 */
package com.app.thecloset.main

import com.app.thecloset.AppDriver
import com.app.thecloset.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall screen shows the whole tree. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    @Test
    fun theTreeDrillsDownToAProductList() {
        val main = AppDriver.launch()
        Ui.tab(main, R.id.navigation_category)
        AppDriver.waitForText(main, "Women")
        val texts = AppDriver.texts(Ui.root(main))
        // The filter keeps on-screen order, so the assert pins both which top categories are shown
        // and their order: Accessories, Men, Women.
        assertEquals(listOf("Accessories", "Men", "Women"), texts.filter { it in setOf("Women", "Men", "Accessories") })

        Ui.tap(Ui.root(main), "Women")
        // A top-level category moves the nav graph to childCategoryFragment rather than to a list.
        assertEquals(R.id.childCategoryFragment, main.navController.currentDestination!!.id)
        assertEquals("Women", Ui.header(main))
        Ui.tap(Ui.root(main), "Abayas")
        assertEquals("Abayas", Ui.header(main))
        // The subtitle is polled, since the product count arrives after the list loads.
        AppDriver.waitFor("the abayas") { Ui.subtitle(main) == "2 products" }
        assertEquals(true, AppDriver.shows(main, "Classic black abaya"))

        // Selecting the tab again brings back the top-level tree. "Scarves" is found there and
        // opens its list directly, so the header reads "Scarves".
        Ui.tab(main, R.id.navigation_category)
        AppDriver.waitForText(main, "Scarves")
        Ui.tap(Ui.root(main), "Scarves")
        assertEquals("Scarves", Ui.header(main))
        AppDriver.waitForText(main, "Silk scarf")
    }
}
