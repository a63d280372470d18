/*
 * Checks the two actions that need a login on the details screen: Notify me and the wishlist
 * heart. A guest's tap starts the login screen. The test then logs in through AppDriver.logIn, not
 * through that screen. After that, Notify me works on the same details screen, while the heart
 * test opens the product again. The heart is read by the drawable resource it was made from, and
 * the wishlist is checked in the local database and in the stored count.
 */
package com.app.thecloset.details

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.DbResource
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.main.Ui
import com.app.thecloset.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyWishTest {
    /**
     * Each test starts with an empty local wishlist.
     */
    @Before fun freshDatabase() = CartDatabase.destroyInstance()

    /**
     * The resource id the heart's drawable was created from, to tell the filled heart from the
     * empty one.
     */
    private fun heart(v: ImageView) = shadowOf(v.drawable).createdFromResId

    @Test
    fun notifyMeSendsAGuestToLoginFirstAndThenConfirms() {
        // Product 108 has no stock, so the button reads Notify me.
        val d = Details.open(108) // none left
        Ui.tap(Ui.root(d), "Notify me")
        val login = shadowOf(d).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        // Login is started for a result with request code 3000.
        assertEquals(3000, login.requestCode)
        AppDriver.logIn(AppDriver.newCustomer())
        // Logged in now, the same tap sends the request and shows its confirmation.
        Ui.tap(Ui.root(d), "Notify me")
        AppDriver.waitForText(d, "We will let you know when this product is back in stock.")
    }

    @Test
    fun theHeartTogglesTheProductAndARelatedItemInTheWishlist() {
        val guest = Details.open(101)
        guest.findViewById<View>(R.id.floatWish).performClick()
        Ui.started(guest, LoginActivity::class.java)
        AppDriver.logIn(AppDriver.newCustomer())
        // Opened again after login, so the screen is built for a logged in customer.
        val d = Details.open(101)
        val wish = d.findViewById<ImageView>(R.id.floatWish)
        wish.performClick()
        AppDriver.waitFor("the heart") { heart(wish) == R.drawable.ic_wish_sel }
        assertTrue(DbResource.isProductInWishlist(d, "101"))
        // Adding one product brings the stored wishlist count to 1, and removing it brings the
        // count back to 0.
        assertEquals(1, SharedPrefUtils(d).wishListCount)
        wish.performClick()
        AppDriver.waitFor("the empty heart") { heart(wish) == R.drawable.ic_wish_unsel }
        assertFalse(DbResource.isProductInWishlist(d, "101"))
        assertEquals(0, SharedPrefUtils(d).wishListCount)
        // The first related product has its own heart; the related list is read again in the wait
        // below, because its rows can be rebound.
        val related = d.findViewById<RecyclerView>(R.id.rcyRelatedProducts).getChildAt(0).findViewById<ImageView>(R.id.ivWishlist)
        related.performClick()
        AppDriver.waitFor("the related heart") { heart(d.findViewById<RecyclerView>(R.id.rcyRelatedProducts).getChildAt(0).findViewById(R.id.ivWishlist)) == R.drawable.ic_wish_sel }
        // The first related product is product 102.
        assertTrue(DbResource.isProductInWishlist(d, "102"))
    }
}
