/*
 * Walks a gift card purchase from the account tab. The amount, the recipient fields and the
 * payment type are each checked in turn by Proceed to pay. The purchase then goes through the web
 * payment screen to the unpaid confirmation. The web screen is finally started again with the same
 * intent, to feed it a malformed result address.
 */
package com.app.thecloset.checkout

import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.giftcard.ui.GiftConfirmationActivity
import com.app.thecloset.giftcard.ui.GiftWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gift cards: options from the server, the amount sheet, the fields' checks, purchase and the unpaid page. */
@RunWith(RobolectricTestRunner::class)
class GiftCardTest {
    @Test
    fun giftCardIsCheckedBoughtAndLeftUnpaid() {
        val main = Ui.tab(Shopper(address = false).email, R.id.navigation_account)
        Ui.click(main, R.id.txtGift)
        val card = Ui.next(main)
        // The payment types come from the server; the screen is ready once one of them shows.
        AppDriver.waitForText(card, "Credit card")
        Ui.click(card, R.id.btnProceedToPay)
        AppDriver.waitForText(card, "Please select an amount")

        Ui.click(card, R.id.conAmountHolder)
        // The amount sheet's select button takes the amount it offers, which then shows as KWD
        // 10.000.
        Ui.dialog().findViewById<android.view.View>(R.id.txtSelect).performClick()
        AppDriver.waitForText(card, "KWD 10.000")
        Ui.click(card, R.id.btnProceedToPay)
        AppDriver.waitForText(card, "Please enter the recipient name")
        Ui.type(card, R.id.edtRecipientName, "Huda")
        Ui.type(card, R.id.edtRecipientEmail, "huda@shop.example")
        Ui.type(card, R.id.edtSenderName, "Sara")
        Ui.type(card, R.id.edtMessage, "Enjoy")
        Ui.click(card, R.id.btnProceedToPay)
        AppDriver.waitForText(card, "Please select a payment method")

        Ui.tap(card, "KNET")
        Ui.click(card, R.id.btnProceedToPay)
        val web = Ui.next(card) as GiftWebActivity
        // Following the link on the gateway's page gives the result address that the payment
        // screen acts on.
        Ui.navigate(web, Ui.gateway(web))
        val done = Ui.next(web) as GiftConfirmationActivity
        Ui.expect(done, "Payment failed", "NOT CAPTURED", "KWD 10.000")
        // Exactly one Continue Shopping button shows on the result page.
        assertEquals(1, Ui.views(done.window.decorView, "Continue Shopping").size)

        val garbled = AppDriver.start(GiftWebActivity::class.java, web.intent)
        // A trailing % leaves the result's encoding broken; it must still show as a failed
        // payment.
        Ui.navigate(garbled, Ui.gateway(web).replace("result=NOT+CAPTURED", "result=NOT+CAPTURED%"))
        Ui.expect(Ui.next(garbled), "Payment failed")
    }
}
