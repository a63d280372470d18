/*
 * Drives the checkout screen under Robolectric as a shopper would. Each test makes a new customer
 * with Shopper, or uses the seeded one, and opens checkout from the bag tab with Ui.checkout. It
 * then taps and types, waits for the server's answers and reads totals back as shown text. Screens
 * that checkout opens are caught with Ui.next and closed with AppDriver.back, and checkout is read
 * only after that. Amounts are compared as text with the KWD prefix and three decimals, so a
 * change in data or in formatting fails as a missing text.
 */
package com.app.thecloset.checkout

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.cart.CartUi
import com.app.thecloset.checkout.ui.OrderConfirmationActivity
import com.app.thecloset.checkout.ui.SendAsGiftActivity
import com.app.thecloset.iteminfo.ui.ItemInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Checkout: review, address, coupon, points and wallet, gift message, placing the order. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @Test
    fun reviewShowsBagAddressPaymentTypesAndTotalsWithItemInfoAndTerms() {
        val co = Ui.checkout(Shopper("1041").email)
        // KWD 12.000 and KWD 1.000 add up to the KWD 13.000 total; all three payment types must be
        // listed before any is picked.
        Ui.expect(co, "Gulf Road", "+965 55512345", "1 item", "Cash on delivery", "KNET", "Credit card", "KWD 12.000", "KWD 1.000", "KWD 13.000")

        // The item count row opens the item's details, which show the chosen colour and size of
        // the single bag item.
        Ui.tap(co, "1 item")
        val info = Ui.next(co) as ItemInfoActivity
        Ui.expect(info, "Cotton oxford shirt", "Color:", "White", "Size:", "M")

        // The terms text carries a clickable span; clicking the first one directly stands in for a
        // tap on that part of the text.
        val terms = co.findViewById<TextView>(R.id.txtConfirmationText)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)[0].onClick(terms)
        // The span starts a screen with the extra "id" set to "20"; only the extra is checked, not
        // which screen it is.
        assertEquals("20", shadowOf(co).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun choosingAnotherAddressRefreshesCheckoutAndBackKeepsIt() {
        // The second address is added through the server before checkout opens, so the address
        // list shows both.
        val s = Shopper("110")
        s.address("Mona", "Salem St", "Hawalli")
        val co = Ui.checkout(s.email)
        Ui.tap(co, "Change")
        val list = Ui.next(co)
        AppDriver.waitForText(list, "Salem St")
        Ui.tap(list, "Ship to this address")
        // The chosen address reaches checkout only when the list is handed back, which makes
        // checkout reload and show the new name.
        AppDriver.back(co, list)
        AppDriver.waitForText(co, "Mona")
        assertFalse(AppDriver.shows(co, "Gulf Road"))

        Ui.tap(co, "Change")
        val again = Ui.next(co)
        (again as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.back(co, again)
        AppDriver.waitFor("the refreshed checkout") { !co.isFinishing && AppDriver.shows(co, "Salem St") }
    }

    @Test
    fun withoutAddressOrderAsksForOneAndANewAddressIsUsed() {
        // A customer with no saved address, so placing the order is refused until one is added.
        val co = Ui.checkout(Shopper("107", address = false).email)
        Ui.click(co, R.id.btnCheckout)
        AppDriver.waitForText(co, "Please select a delivery address")

        Ui.click(co, R.id.btnAddNewAddress)
        val add = Ui.next(co)
        // The add screen is told it comes from checkout, and the new address is then used for this
        // order.
        assertTrue(add.intent.getBooleanExtra("from_checkout", false))
        // Governorate, area and block each open their own picker screen: the test taps the entry
        // there and hands the picker back before the next one.
        for ((holder, name) in listOf(R.id.conGovHolder to "Hawalli", R.id.conAreaHolder to "Salmiya", R.id.conBlockHolder to "3")) {
            Ui.click(add, holder)
            val pick = Ui.next(add)
            Ui.tap(pick, name)
            AppDriver.back(add, pick)
        }
        Ui.type(add, R.id.edtFirstName, "Mona")
        Ui.type(add, R.id.edtPhone, "55598765")
        Ui.type(add, R.id.edtStreet, "Baghdad St")
        Ui.type(add, R.id.edtJeddah, "5")
        Ui.click(add, R.id.btnConfirm)
        // Confirming saves through the server, and the add screen finishes only once the save is
        // done.
        AppDriver.waitFor("the address to be saved") { add.isFinishing }
        AppDriver.back(co, add)
        AppDriver.waitForText(co, "Baghdad St")
        // The refreshed checkout shows the new address and the total for product 107.
        Ui.expect(co, "KWD 17.500")
    }

    @Test
    fun couponAppliesAndRemovesAndBadOrEmptyCodesAreRefused() {
        val co = Ui.checkout(Shopper("110").email)
        // Apply with an empty field is refused before any call is made for a code.
        Ui.tap(co, "Apply")
        AppDriver.waitForText(co, "Please enter a promo code")
        Ui.type(co, R.id.edtVoucher, "NOPE")
        Ui.tap(co, "Apply")
        AppDriver.waitForText(co, "The coupon code \"NOPE\" is not valid.")

        // The cash on delivery choice adds its fee: the total goes from KWD 10.500 to KWD 11.000.
        Ui.tap(co, "Cash on delivery")
        Ui.expect(co, "Cash on delivery fee", "KWD 11.000")
        Ui.type(co, R.id.edtVoucher, "SAVE10")
        Ui.tap(co, "Apply")
        AppDriver.waitForText(co, "Promo code applied")
        // The refreshed list drops the cash choice, so the discount comes off the total without
        // the fee: 10.500 − 0.950 = 9.550.
        Ui.expect(co, "Discount", "KWD 0.950", "KWD 9.550", "Remove")
        assertFalse(AppDriver.shows(co, "Cash on delivery fee")) // the choice and its fee go with the refreshed list
        Ui.tap(co, "Remove")
        AppDriver.waitForText(co, "Promo code removed")
        // With the code removed the total is back at KWD 10.500, still without the cash fee.
        Ui.expect(co, "KWD 10.500")
        assertFalse(AppDriver.shows(co, "Discount"))
    }

    /** Loyalty points need a customer who has some: the seeded one. Both changes are undone. */
    @Test
    fun loyaltyPointsAndWalletCreditAreUsedAndRemoved() {
        // Product 110 is added to the bag of the seeded customer, who has customer_id "1", through
        // the server call, so that checkout has something to pay for.
        CartUi.call("addtocart", """{"cart":{"customer_id":"1","product_id":"110","qty":"1"}}""")
        val co = Ui.checkout("test@shop.example")
        // Read again on each call, because the total view is refilled after every server answer.
        val total = { co.findViewById<TextView>(R.id.txtTotal).text.toString() }
        val before = total()
        Ui.expect(co, "You have 250 points worth KWD 2.500")
        Ui.tap(co, "Use")
        AppDriver.waitFor("points to be used") { Ui.texts(co).contains("Remove") }
        // The points take KWD 2.500 off the total, formatted again with three decimals; for
        // example, a total of KWD 10.500 would become KWD 8.000.
        assertEquals(String.format("KWD %.3f", before.removePrefix("KWD ").toDouble() - 2.5), total())
        Ui.tap(co, "Remove")
        AppDriver.waitFor("points to be removed") { total() == before }

        // The wallet row (lnrWallet) is always hidden by the app; its button still toggles the credit.
        Ui.click(co, R.id.btnApply)
        // Pressing the same button again takes the credit back off; the KWD 5.000 here is the
        // seeded customer's wallet balance.
        AppDriver.waitForText(co, "Wallet credit")
        assertEquals("KWD 5.000", co.findViewById<TextView>(R.id.txtWallet).text.toString())
        Ui.click(co, R.id.btnApply)
        AppDriver.waitFor("wallet credit to be removed") { total() == before && !AppDriver.shows(co, "Wallet credit") }
    }

    @Test
    fun giftMessageIsCheckedAddedEditedAndDeleted() {
        // Product 111 costs KWD 12.000 in the bag, and the gift adds to that.
        val co = Ui.checkout(Shopper("111").email)
        Ui.tap(co, "Send this as a gift")
        val gift = Ui.next(co) as SendAsGiftActivity
        // The sender field is prefilled from the customer's name; it is cleared next so that the
        // sender check is reached.
        Ui.expect(gift, "Sara Ali")
        Ui.type(gift, R.id.edtSender, "")
        // Each Apply checks one field at a time, sender before recipient, so each error shows only
        // once the field before it is filled.
        Ui.click(gift, R.id.btnApply)
        AppDriver.waitForText(gift, "Please enter the sender name")
        Ui.type(gift, R.id.edtSender, "Sara")
        Ui.click(gift, R.id.btnApply)
        AppDriver.waitForText(gift, "Please enter the recipient name")
        Ui.type(gift, R.id.edtReceiver, "Huda")
        Ui.type(gift, R.id.edtMessage, "Happy Eid")
        Ui.click(gift, R.id.btnApply)
        // The gift details reach checkout when the gift screen is handed back.
        AppDriver.back(co, gift)
        AppDriver.waitForText(co, "Happy Eid")
        // A gift message adds a KWD 0.500 wrap charge: 12.000 + 0.500 = 12.500.
        Ui.expect(co, "Huda", "Gift wrap", "KWD 0.500", "KWD 12.500")

        Ui.click(co, R.id.imgEditGiftDetail)
        val edit = Ui.next(co)
        // Editing opens the gift screen again, filled with the saved recipient.
        assertEquals("Huda", edit.findViewById<TextView>(R.id.edtReceiver).text.toString())
        Ui.type(edit, R.id.edtReceiver, "Noura")
        Ui.click(edit, R.id.btnApply)
        AppDriver.back(co, edit)
        AppDriver.waitForText(co, "Noura")

        Ui.click(co, R.id.imgDeleteGiftDetail)
        AppDriver.waitFor("the gift message to go") { !AppDriver.shows(co, "Noura") && !AppDriver.shows(co, "Gift wrap") }
        // Deleting the gift message removes the wrap charge as well, so the total drops back to
        // KWD 12.000.
        Ui.expect(co, "KWD 12.000")
    }

    @Test
    fun orderNeedsPaymentThenTermsAndCashOnDeliveryIsConfirmed() {
        val s = Shopper("112")
        // This server call stores a gift message for the customer before checkout opens, so the
        // confirmation can show the gift details.
        CartUi.call("checkItemStock", """{"customer_id":"${s.id}","sender":"Sara","recipient":"Huda","message":"Eid"}""")
        val co = Ui.checkout(s.email)
        // The first attempt fails on the missing payment type; the terms are checked only after
        // one is chosen.
        Ui.click(co, R.id.btnCheckout)
        AppDriver.waitForText(co, "Please select a payment method")
        Ui.tap(co, "Cash on delivery")
        Ui.expect(co, "Cash on delivery fee", "KWD 15.250")
        Ui.click(co, R.id.btnCheckout)
        AppDriver.waitForText(co, "Please accept the terms and conditions")

        // An empty method skips the tap, because cash on delivery is already chosen; pay then
        // ticks the terms and places the order.
        val done = Ui.pay(co, "") as OrderConfirmationActivity
        // The newest order of this customer on the server is the one just placed; its id must show
        // in the heading.
        val id = CartUi.call("getorders", """{"filter":{"customer_id":"${s.id}"}}""").getAsJsonArray("data")[0].asJsonObject.get("order_id").asString
        Ui.expect(done, "Order #$id", "Gulf Road", "Cash on delivery fee", "KWD 15.250", "Your order has been placed", "Gift Details", "Huda")
        // A placed date must show as a day number with an ordinal suffix, a word, a comma and four
        // digits.
        assertTrue(Ui.texts(done).toString(), Ui.texts(done).any { Regex("\\d+(st|nd|rd|th) \\w+, \\d{4}").matches(it) })

        // Tapping the support address starts a chooser; the mail intent sits inside it as
        // EXTRA_INTENT, with the address as its first recipient.
        Ui.tap(done, "support@shop.example")
        val mail = shadowOf(done).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("support@shop.example", mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)!![0])
        Ui.click(done, R.id.relItemInfo)
        AppDriver.waitForText(Ui.next(done), "Linen shirt")
        Ui.tap(done, "Continue Shopping")
        // Continue Shopping goes back to the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
    }

    /** A total the wallet covers needs no payment type: the list goes and the order is confirmed at once. */
    @Test
    fun orderPaidByWalletIsFreeAndConfirmedWithoutPayment() {
        val s = Shopper("110")
        // Redeeming a voucher puts credit in the wallet before checkout opens.
        s.redeem("GIFT-2024-BBB")
        val co = Ui.checkout(s.email)
        Ui.click(co, R.id.btnApply)
        AppDriver.waitForText(co, "Wallet credit")
        // Once the wallet covers the whole total, the payment type list is hidden.
        assertFalse(co.findViewById<android.view.View>(R.id.lnrPayment).isShown)
        val done = Ui.pay(co, "") as OrderConfirmationActivity
        // The wallet pays all of the KWD 10.500, so KWD 0.000 is left to pay.
        Ui.expect(done, "Wallet credit", "KWD 10.500", "KWD 0.000")
        // A new main screen on the account tab; the wallet's history shows the order's spend as a
        // minus line.
        val main = Ui.tab(s.email, R.id.navigation_account)
        Ui.click(main, R.id.clWallet)
        AppDriver.waitForText(main, "Used for order")
        Ui.expect(main, "- KWD 10.500")
    }
}
