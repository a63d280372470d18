/*
 * Robolectric tests of the product details screen. Each test opens a product through Details and
 * checks its texts, price styling, stock line, option rows and indicator dots, or the screens its
 * taps start. The names, prices and stock counts expected here are the ones the app receives for
 * these products. No test depends on another, because the database instance is dropped before each
 * one.
 */
package com.app.thecloset.details

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.cart.ui.CartActivity
import com.app.thecloset.main.Ui
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductViewTest {
    /**
     * Runs before every test, so no cart or recent rows carry over from an earlier test in the
     * same process.
     */
    @Before fun freshDatabase() = CartDatabase.destroyInstance()

    @Test
    fun aProductFromHomeShowsPricesImagesTextsAndBothRows() {
        val d = Details.fromHome("Linen midi dress").second
        val texts = AppDriver.texts(d.window.decorView)
        // The texts are collected once, before any tab is tapped, and containsAll ignores their
        // order. On failure the whole list is printed as the message.
        assertTrue(texts.toString(), texts.containsAll(listOf("DR-101", "Linen midi dress", "KWD 19.900", "KWD 24.500")))
        // The regular price counts as struck through only when the bitwise and with
        // STRIKE_THRU_TEXT_FLAG is non-zero, so other paint flags on the view do not matter.
        assertTrue(d.findViewById<TextView>(R.id.txtRegularPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // The indicator row holds one child per dot, and this product is expected to show two.
        assertEquals(2, d.findViewById<ViewGroup>(R.id.linViewPagerIndicator).childCount)
        assertFalse(d.findViewById<View>(R.id.txtRemainingStock).isShown) // 17 in stock
        Ui.tap(Ui.root(d), "Description")
        Ui.tap(Ui.root(d), "More information")
        AppDriver.waitForText(d, "A breezy linen midi dress with a tie waist.")
        AppDriver.waitForText(d, "100% linen. Hand wash.")
        // This slices the texts captured before the tabs were tapped, from the "You may also like"
        // label to the end. If the label were missing, indexOf would return -1 and subList would
        // throw rather than fail the assert.
        val rows = texts.subList(texts.indexOf("You may also like"), texts.size)
        assertTrue(rows.toString(), rows.containsAll(listOf("Embroidered abaya", "Related products", "Pleated maxi dress", "Silk wrap top")))
        // Once the top of the page scrolls away, the toolbar shows the name.
        assertEquals("", Details.text(d, R.id.txtToolbarHeader))
        // A scroll of 2000 pixels moves the top of the page out of view. The header is only read
        // after idle(), so that the scroll handling has run first.
        d.findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 2000)
        AppDriver.idle()
        assertEquals("Linen midi dress", Details.text(d, R.id.txtToolbarHeader))
    }

    @Test
    fun aFullPricedSimpleProductShowsOnePriceItsLowStockAndNoOptions() {
        // Product 105 is expected to have one price, 3 left in stock, and no options or extra
        // rows.
        val d = Details.open(105)
        assertEquals("KWD 45.000", Details.text(d, R.id.txtFinalPrice))
        assertFalse(d.findViewById<View>(R.id.txtRegularPrice).isShown)
        assertEquals("Hurry, only 3 left in stock", Details.text(d, R.id.txtRemainingStock))
        // getResourceEntryName makes each failure name the view id that was unexpectedly shown.
        for (id in listOf(R.id.clAttr1, R.id.clAttr2, R.id.txtSize, R.id.clMayLike, R.id.clMoreInfo, R.id.linViewPagerIndicator))
            assertFalse(d.resources.getResourceEntryName(id), d.findViewById<View>(id).isShown)
        assertTrue(AppDriver.shows(d, "Embroidered abaya")) // its related row
    }

    @Test
    fun aRelatedProductTheSizeGuideAndTheCartIconOpenTheirScreens() {
        val d = Details.open(101)
        Ui.tap(Ui.root(d), "Silk wrap top")
        // Taking the started intent off the shadow's queue means later checks see only the
        // activities started after it.
        val related = shadowOf(d).nextStartedActivityForResult
        assertEquals(ProductDetailsActivity::class.java.name, related.intent.component!!.className)
        // The related product is passed as a Serializable Products under "model", so its id
        // identifies which row was tapped: 103 for "Silk wrap top".
        assertEquals(103, (related.intent.getSerializableExtra("model") as Products).id)
        Ui.tap(Ui.root(d), "Size guide")
        // The size guide's address travels in the "value" extra, and only its ending is checked.
        assertTrue(Ui.started(d, WebViewActivity::class.java).getStringExtra("value")!!.endsWith("page/size-guide"))
        d.findViewById<View>(R.id.relCart).performClick()
        Ui.started(d, CartActivity::class.java)
    }
}
