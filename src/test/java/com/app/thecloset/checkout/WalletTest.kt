package com.app.thecloset.checkout

import com.app.thecloset.AppDriver
import com.app.thecloset.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Wallet. The account's wallet entry is hidden by the app; its click still opens the wallet. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Test
    fun voucherIsRedeemedIntoBalanceAndTransactionsAndAWrongOneIsRefused() {
        val main = Ui.tab(Shopper(address = false).email, R.id.navigation_account)
        Ui.click(main, R.id.clWallet)
        // The empty page shows before the wallet's answer; the balance marks its arrival, so that the
        // voucher's answer below is not posted together with it (LiveData keeps only the last one).
        AppDriver.waitForText(main, "KWD 0.000")
        AppDriver.waitForText(main, "Your wallet is empty")
        Ui.tap(main, "Loyalty Points")
        AppDriver.waitForText(main, "No loyalty points yet")

        Ui.tap(main, "Redeem")
        Ui.dialog().findViewById<android.widget.EditText>(R.id.edtEnterCoupon).setText("WRONG")
        Ui.dialog().findViewById<android.view.View>(R.id.btnApply).performClick()
        AppDriver.waitForText(main, "This voucher code is not valid or was already used.")

        Ui.tap(main, "Redeem Voucher")
        Ui.dialog().findViewById<android.widget.EditText>(R.id.edtEnterCoupon).setText("GIFT-2024-AAA")
        Ui.dialog().findViewById<android.view.View>(R.id.btnApply).performClick()
        Ui.tap(main, "Wallet")
        AppDriver.waitForText(main, "Voucher GIFT-2024-AAA")
        Ui.expect(main, "KWD 10.000", "+ KWD 10.000")
    }
}
