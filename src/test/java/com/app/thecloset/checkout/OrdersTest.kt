/*
 * Checks the account tab's order list and its details against orders placed directly on the server
 * through Shopper.order. One test cancels a pending order through the details screen and its
 * confirm dialog. The other test checks the empty page shown to a customer with no orders.
 */
package com.app.thecloset.checkout

import android.graphics.Color
import android.widget.TextView
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Orders: the list, the details, cancelling; the empty page. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @Test
    fun listOpensDetailsWhereAPendingOrderIsCancelled() {
        val s = Shopper("110")
        // A cash on delivery order for product 110 is placed through the server, so the list has
        // exactly one order.
        val id = s.order("cashondelivery")
        val main = Ui.tab(s.email, R.id.navigation_account)
        Ui.click(main, R.id.txtOrder)
        AppDriver.waitForText(main, "Order #$id")
        Ui.expect(main, "Cash on delivery", "Pending", "KWD 11.000")
        // The Pending status is drawn in its own colour, compared as a parsed int.
        assertEquals(Color.parseColor("#F5A623"), (Ui.views(main.window.decorView, "Pending")[0] as TextView).currentTextColor)
        assertEquals(1, main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvItems).adapter!!.itemCount)

        Ui.tap(main, "View Order")
        AppDriver.waitForText(main, "Cancel Order")
        // The details show KWD 9.500 for the item and KWD 11.000 as the total.
        Ui.expect(main, "#$id", "Delivered", "Gulf Road", "1 items", "KWD 9.500", "KWD 11.000")
        assertTrue(Ui.views(main.window.decorView, "Amount").isEmpty()) // nothing fills it
        Ui.tap(main, "Cancel Order")
        // Cancelling asks first; the dialog's positive button confirms it.
        Ui.dialog().findViewById<android.view.View>(R.id.btnPositive).performClick()
        AppDriver.waitForText(main, "Your order has been canceled.")
        Ui.expect(main, "Cancelled")
        // A cancelled order no longer offers Cancel Order.
        assertFalse(AppDriver.shows(main, "Cancel Order"))
    }

    @Test
    fun noOrdersShowsTheEmptyPage() {
        val main = Ui.tab(Shopper(address = false).email, R.id.navigation_account)
        Ui.click(main, R.id.txtOrder)
        AppDriver.waitForText(main, "No orders yet")
    }
}
