/*
 * Picks colour and size options on the details screen and reads back what the chosen variant
 * shows. Details.pick taps a row's option by index and waits for the server's answer. Sizes are
 * tapped by their text, followed by Details.settled. The checks cover the variant's SKU, stock,
 * price, images and button, a size picked for the user, and the messages for missing options.
 */
package com.app.thecloset.details

import android.view.View
import android.view.ViewGroup
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.main.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionsTest {
    @Before fun freshDatabase() = CartDatabase.destroyInstance()

    @Test
    fun colourThenSizeShowsThatVariantsSkuStockPriceAndImages() {
        val d = Details.open(101)
        // Index 1 of the colour row is beige.
        Details.pick(d, 1, 1) // beige
        assertEquals("Beige", Details.text(d, R.id.txtAttr1Value))
        Ui.tap(Ui.root(d), "S")
        Details.settled()
        // With both options chosen, the variant's own SKU, stock line and price replace the
        // product's.
        assertEquals("DR-101-BEI-S", Details.text(d, R.id.txtSku))
        assertEquals("S", Details.text(d, R.id.txtAttr2Value))
        assertEquals("Hurry, only 2 left in stock", Details.text(d, R.id.txtRemainingStock))
        assertEquals("KWD 19.900", Details.text(d, R.id.txtFinalPrice))
        assertEquals("Add to bag", Details.text(d, R.id.txtAddToCart))
        // The beige variant has one image of its own: one page and no dots.
        assertEquals(1, d.findViewById<ViewGroup>(R.id.viewPagerBanner).childCount)
        assertFalse(d.findViewById<View>(R.id.linViewPagerIndicator).isShown)
    }

    @Test
    fun aColoursOnlySizeIsPickedForTheUserAndItsEmptyStockOffersNotifyMe() {
        // Red comes only in size S, so choosing it picks S for the user.
        val d = Details.open(113)
        Details.pick(d, 1, 0) // red, made only in S, none left
        assertEquals("SK-113-RED-S", Details.text(d, R.id.txtSku))
        assertEquals("S", Details.text(d, R.id.txtAttr2Value))
        // The variant has no stock, so the button offers Notify me.
        assertEquals("Notify me", Details.text(d, R.id.txtAddToCart))
    }

    @Test
    fun addingAsksForEachMissingOptionAndASoldOutSizeCannotBePicked() {
        val d = Details.open(101)
        // Adding with nothing chosen asks for the first option, the colour.
        Ui.tap(Ui.root(d), "Add to bag")
        AppDriver.waitForText(d, "Please select Color")
        Details.pick(d, 1, 0) // black, sold out in M
        // M is sold out in black, so tapping it changes nothing.
        Ui.tap(Ui.root(d), "M")
        Details.settled()
        // The SKU stays the product's own, which shows that no variant is chosen.
        assertEquals("DR-101", Details.text(d, R.id.txtSku))
        Ui.tap(Ui.root(d), "Add to bag")
        // With the colour set, adding now asks for the size.
        AppDriver.waitForText(d, "Please select Size")
    }
}
