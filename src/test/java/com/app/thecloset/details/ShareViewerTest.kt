/*
 * Tests for sharing a product and for the full-screen image viewer. Share is checked end to end.
 * The test waits for the activity's Branch link, captures the saved image bytes through the
 * content resolver, and then inspects the chooser's inner send intent: its type, its stream URI,
 * and text that holds the name and the link. The link is fetched to confirm the product target it
 * encodes. The viewer test opens from a banner page and follows the "n of m" counter as pages
 * change.
 */
package com.app.thecloset.details

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.productdetails.ui.ImageViewerActivity
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ShareViewerTest {
    @Before fun freshDatabase() = CartDatabase.destroyInstance()

    @Test
    fun shareSavesTheImageAndOffersItWithTheNameAndTheBranchLink() {
        // The link is fetched over the network later in this test, which needs this permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET) // a device grants it at install
        val d = Details.open(105)
        // Each call removes one started intent, so this loop empties the queue. The chooser
        // checked below is then the first intent started by the share tap.
        while (shadowOf(d).nextStartedActivity != null) Unit
        // Reads the activity's private branchIoLink by reflection and waits until it is non-empty,
        // because the shared text includes the link.
        val link = ProductDetailsActivity::class.java.getDeclaredField("branchIoLink").apply { isAccessible = true }
        AppDriver.waitFor("the Branch link") { (link.get(d) as String).isNotEmpty() }
        // Robolectric's media store hands the first saved image this address; keep its bytes.
        val saved = ByteArrayOutputStream()
        // Writes to this URI are collected in saved, so the test can prove image bytes were
        // actually written.
        shadowOf(d.contentResolver).registerOutputStream(Uri.parse("content://media/external/images/media/1"), saved)
        d.findViewById<android.view.View>(R.id.ivShare).performClick()
        // peek waits without consuming the intent; the next line then takes it off the queue.
        AppDriver.waitFor("the share chooser") { shadowOf(d).peekNextStartedActivity() != null }
        val chooser = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertEquals("content://media/external/images/media/1", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        assertTrue(saved.size() > 0)
        // The shared text is the product name, a newline, then the link, and it is split on the
        // first newline.
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals("Classic black abaya", text.substringBefore("\n"))
        val data = JSONObject(URL(text.substringAfter("\n")).readText()).getJSONObject("data") // what the link was made for
        // The link's data must point at a product ("P") with id 105, the product being shared.
        assertEquals(listOf("P", "105"), listOf(data.getString("target"), data.getString("target_id")))
    }

    @Test
    fun aBannerImageOpensAllImagesFullScreenWithACounterAndClose() {
        val d = Details.open(101)
        // Clicking the first child of the banner pager opens the viewer on the first of the
        // product's two images.
        d.findViewById<ViewGroup>(R.id.viewPagerBanner).getChildAt(0).performClick()
        val viewer = AppDriver.follow(d) as ImageViewerActivity
        assertEquals("1 of 2", viewer.findViewById<android.widget.TextView>(R.id.txtCount).text.toString())
        // The counter is read only after idle(), so the page change has been handled and the text
        // updated.
        viewer.findViewById<ViewPager>(R.id.viewpagerImages).currentItem = 1
        AppDriver.idle()
        assertEquals("2 of 2", viewer.findViewById<android.widget.TextView>(R.id.txtCount).text.toString())
        viewer.findViewById<android.view.View>(R.id.imgClose).performClick()
        // Only isFinishing is checked, because close ends the viewer without starting another
        // screen.
        assertTrue(viewer.isFinishing)
    }
}
