/*
 * Runs checkout into the web payment screen and feeds it result addresses, as the gateway would.
 * The address comes from the link on the loaded gateway page. Each run uses a new
 * WebPaymentActivity started with the first one's intent. The unpaid address is rewritten to test
 * the paid result and a malformed one. A second test backs out of the payment screen and checks
 * the order's status on the server.
 */
package com.app.thecloset.checkout

import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.cart.CartUi
import com.app.thecloset.checkout.ui.OrderConfirmationActivity
import com.app.thecloset.checkout.ui.WebPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paying in the web page: the gateway stand-in answers unpaid; only the test sets a paid state. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @Test
    fun unpaidGatewayShowsTheFailureAndOnlyCapturedCountsAsPaid() {
        val co = Ui.checkout(Shopper("103").email)
        val web = Ui.pay(co, "KNET") as WebPaymentActivity
        Ui.navigate(web, Ui.gateway(web))
        val failed = Ui.next(web) as OrderConfirmationActivity
        // An unpaid result cancels the order and shows the gateway's status, the KWD 15.750 amount
        // and the payment and transaction labels.
        Ui.expect(failed, "Order Cancelled", "Payment failed", "NOT CAPTURED", "KWD 15.750", "PAY", "TR")
        assertEquals(1, Ui.views(failed.window.decorView, "Continue Shopping").size)

        val again = AppDriver.start(WebPaymentActivity::class.java, web.intent)
        // Turning the failure path into success with the CAPTURED result is what makes the page
        // show a paid order.
        Ui.navigate(again, Ui.gateway(web).replace("failure?result=NOT+CAPTURED", "success?result=CAPTURED"))
        val paid = Ui.next(again)
        Ui.expect(paid, "Thank you for choosing", "CAPTURED")
        assertFalse(AppDriver.shows(paid, "Payment failed"))

        val garbled = AppDriver.start(WebPaymentActivity::class.java, web.intent)
        // A broken encoding in the result counts as a failure, not as paid.
        Ui.navigate(garbled, Ui.gateway(web).replace("result=NOT+CAPTURED", "result=NOT+CAPTURED%"))
        Ui.expect(Ui.next(garbled), "Order Cancelled", "Payment failed")
    }

    @Test
    fun cancellingThePaymentAsksThenRevertsTheOrderIntoTheBag() {
        val s = Shopper("109")
        val web = Ui.pay(Ui.checkout(s.email), "Credit card")
        Ui.click(web, R.id.linBackArrow)
        // Backing out asks before anything is cancelled.
        assertTrue(AppDriver.texts(Ui.dialog().window!!.decorView).contains("Do you want to cancel this transaction?"))
        Ui.dialog().findViewById<android.view.View>(R.id.btnCancel).performClick()
        // Declining keeps the payment screen open.
        assertFalse(web.isFinishing)

        Ui.click(web, R.id.linBackArrow)
        Ui.dialog().findViewById<android.view.View>(R.id.btnOk).performClick()
        AppDriver.waitFor("the payment screen to close") { web.isFinishing }
        val orders = CartUi.call("getorders", """{"filter":{"customer_id":"${s.id}"}}""").getAsJsonArray("data")
        // Confirming closes the screen, and the server marks the customer's newest order as
        // canceled.
        assertEquals("canceled", orders[0].asJsonObject.get("status").asString)
    }
}
