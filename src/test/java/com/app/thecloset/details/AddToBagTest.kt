/*
 * Checks adding to the bag from the product details screen, for a logged in customer and for a
 * guest. A logged in customer's add goes to the server cart and is refused for lack of stock. A
 * guest's add goes to the local Room cart, which the tests read through Details.db, and is capped
 * at the product's stock. Each test starts from a new database.
 */
package com.app.thecloset.details

import android.view.View
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.cart.ui.CartActivity
import com.app.thecloset.main.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddToBagTest {
    /**
     * The database is held as a single instance, and dropping it gives each test an empty local
     * cart.
     */
    @Before fun freshDatabase() = CartDatabase.destroyInstance()

    @Test
    fun loggedInTheVariantGoesToTheServerCartAndTheLastPieceTwiceIsOutOfStock() {
        AppDriver.logIn(AppDriver.newCustomer())
        val d = Details.open(101)
        Details.pick(d, 1, 1) // beige
        // Size L of the beige variant has a single piece left.
        Ui.tap(Ui.root(d), "L") // one left
        // Waits for the variant's answer, so that the add uses the chosen variant.
        Details.settled()
        Ui.tap(Ui.root(d), "Add to bag")
        val added = Details.added()
        // The dialog's texts, in layout order.
        assertEquals(listOf("Awesome choice!", "The product has been added to your bag.", "Continue Shopping", "View bag"),
            AppDriver.texts(added.window!!.decorView))
        AppDriver.waitFor("the badge") { Details.text(d, R.id.txtBadge) == "1" && d.findViewById<View>(R.id.txtBadge).isShown }
        added.findViewById<View>(R.id.btnPositive).performClick()
        // View bag opens the bag screen.
        Ui.started(d, CartActivity::class.java)
        Ui.tap(Ui.root(d), "Add to bag")
        // A second add of the last piece is refused as out of stock.
        AppDriver.waitForText(d, "Sorry, this product is out of stock.")
    }

    @Test
    fun asAGuestTheProductGoesToTheRoomCartAndContinueClosesTheScreen() {
        val d = Details.open(105)
        Ui.tap(Ui.root(d), "Add to bag")
        val added = Details.added()
        // A guest's add is stored as one local row with the product's id, name and a quantity of
        // 1.
        val row = Details.db(d).cartDao().getAll().single()
        assertEquals(listOf("105", "Classic black abaya", "1"), listOf(row.id, row.name, row.qty.toString()))
        AppDriver.waitFor("the badge") { Details.text(d, R.id.txtBadge) == "1" && d.findViewById<View>(R.id.txtBadge).isShown }
        // Continue Shopping closes the details screen.
        added.findViewById<View>(R.id.btnNegative).performClick()
        assertTrue(d.isFinishing)
    }

    @Test
    fun aGuestCannotAddMoreThanTheStockAllows() {
        val d = Details.open(105) // three left
        repeat(3) {
            Ui.tap(Ui.root(d), "Add to bag")
            // View bag is pressed each time, so that the next add starts from the dialog being
            // gone.
            Details.added().findViewById<View>(R.id.btnPositive).performClick() // to the bag and back
        }
        // Repeated adds raise the quantity of the one row rather than adding rows.
        assertEquals(3, Details.db(d).cartDao().getAll().single().qty)
        Ui.tap(Ui.root(d), "Add to bag")
        // A fourth add goes past the three in stock and is refused with the count.
        AppDriver.waitForText(d, "Only 3 of this product can be added.")
    }
}
