/*
 * Drives the address screens end to end under Robolectric: the address list reached from the
 * account tab or from checkout, the new and edit form with its validation, the governorate, area
 * and block picker, and the map with its place search. Each test first builds its state, either
 * through the account tab after loggedIn() or by posting addresses for a fresh Shopper and logging
 * that customer in. It then starts or follows activities through AppDriver and checks the texts
 * the screens show or the result intents they set. The private helpers wait for snackbars and list
 * rows, so assertions run only once the screens have loaded.
 */
package com.app.thecloset.address

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.account.accountTab
import com.app.thecloset.account.app
import com.app.thecloset.account.dialog
import com.app.thecloset.account.loggedIn
import com.app.thecloset.account.pickEmiratesPhoneCode
import com.app.thecloset.account.tap
import com.app.thecloset.account.texts
import com.app.thecloset.account.type
import com.app.thecloset.account.waitForMessage
import com.app.thecloset.address.model.Addresses
import com.app.thecloset.address.model.Governorates
import com.app.thecloset.address.ui.AddressListActivity
import com.app.thecloset.address.ui.GovAreaBlockActivity
import com.app.thecloset.address.ui.NewAddressActivity
import com.app.thecloset.cart.CartUi
import com.app.thecloset.checkout.Shopper
import com.app.thecloset.helper.AppController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /** Taps the view and waits for the snackbar with the text. */
    private fun Activity.tapSays(id: Int, text: String) {
        tap(id)
        waitForMessage(text)
    }

    /**
     * Confirm reports one problem at a time, so each call checks the first message still
     * outstanding; the tests fill one field between calls and expect the next message.
     */
    private fun Activity.confirmSays(text: String) = tapSays(R.id.btnConfirm, text)

    /** The row of a list whose name view shows the name, once it is there. */
    private fun Activity.row(list: Int, nameId: Int, name: String): View {
        val rv = findViewById<RecyclerView>(list)
        // The scan covers only the RecyclerView's attached children, so a row outside the laid-out
        // range is not found.
        val find = { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(nameId)?.text == name } }
        AppDriver.waitFor("row $name") { find() != null }
        // find runs again because waitFor only reports that the condition held; this second call
        // returns the row itself.
        return find()!!
    }

    private fun Activity.address(name: String) = row(R.id.rcyAddress, R.id.txtAddName, name)
    /**
     * In the tests below this label reads "Default", "Set as default" or, from checkout, "Ship to
     * this address".
     */
    private fun Activity.label(name: String) = address(name).findViewById<TextView>(R.id.txtDefault).text.toString()

    /** Opens the governorate/area/block picker from the form and taps the name. */
    private fun Activity.pick(holder: Int, name: String) {
        tap(holder)
        // follow gives the picker that the holder tap started; going back lets the form take its
        // result, and later confirm messages show the field as filled.
        val picker = AppDriver.follow(this)
        picker.row(R.id.rvItems, R.id.txtCountryName, name).performClick()
        AppDriver.back(this, picker)
    }

    /** The address list as the account tab opens it (or checkout, with from_checkout), for a fresh customer with these addresses. */
    private fun addressList(vararg names: String, fromCheckout: Boolean = false): AddressListActivity {
        val shopper = Shopper(address = false)
        // Every address gets the same phone, governorate, area, block and street, and only
        // firstname differs, so rows are told apart by name; by the assertions below, the first
        // one posted becomes the default.
        for (name in names) CartUi.call("customer/address", """{"customer_id":"${shopper.id}","firstname":"$name","telephone":"55512345",
            "phone_code":"+965","country_id":"KW","region":"Hawalli","region_id":"2","city":"Salmiya","block":"1","street":"Main St"}""")
        AppDriver.logIn(shopper.email)
        val intent = Intent(app, AddressListActivity::class.java)
        // With from_checkout, a tap on a row's label returns that address instead of making it the
        // default (see fromCheckoutATapReturnsTheAddress).
        if (fromCheckout) intent.putExtra("from_checkout", true)
        return AppDriver.start(AddressListActivity::class.java, intent)
    }

    /**
     * type and id go straight in as extras; below, type 1 gives a list headed "Select area", and
     * type 2 gives the list the Arabic test calls blocks.
     */
    private fun picker(type: Int, id: String) =
        AppDriver.start(GovAreaBlockActivity::class.java, Intent(app, GovAreaBlockActivity::class.java).putExtra("type", type).putExtra("id", id))

    @Test
    fun addFromTheEmptyPageChecksTheFormAndSaves() {
        loggedIn()
        val main = accountTab()
        // The Shipping entry of the account tab opens the address list; this fresh customer has
        // none, hence the empty page.
        main.tap(R.id.txtShipping)
        val list = AppDriver.follow(main)
        AppDriver.waitForText(list, "No saved addresses")
        list.tap(R.id.btnEmptyPage)
        val form = AppDriver.follow(list)
        assertTrue(form.texts().contains("Kuwait")) // the store's country
        form.confirmSays("Please enter your name")
        form.type(R.id.edtFirstName, "Mona")
        form.type(R.id.edtPhone, "1234567")
        // A seven-digit number is rejected and the eight-digit one typed next passes this check.
        form.confirmSays("Please enter a valid mobile number")
        form.type(R.id.edtPhone, "12345678")
        form.confirmSays("Please select a governorate")
        // The area holder refuses to open its picker until a governorate is set.
        form.tapSays(R.id.conAreaHolder, "Please select a governorate first")
        form.pick(R.id.conGovHolder, "Hawalli")
        form.confirmSays("Please select an area")
        form.pick(R.id.conAreaHolder, "Salmiya")
        form.confirmSays("Please select a block")
        // Blocks are matched by the row's text, here "3".
        form.pick(R.id.conBlockHolder, "3")
        form.confirmSays("Please enter the avenue (Jeddah)")
        form.type(R.id.edtJeddah, "4") // Street is optional: left empty
        // The code is switched after the number is typed; the list later shows "+971 12345678".
        form.pickEmiratesPhoneCode()
        form.tap(R.id.btnConfirm)
        // The form finishes by itself once the save succeeds, so isFinishing is what the test
        // waits on.
        AppDriver.waitFor("the address to be saved") { form.isFinishing }
        AppDriver.back(list, form)
        assertEquals("Default", list.label("Mona"))
        // The one-line address is built as avenue, block, area, governorate, country: "4, 3,
        // Salmiya, Hawalli, Kuwait"; the empty street adds no part.
        assertTrue(list.texts().containsAll(listOf("4, 3, Salmiya, Hawalli, Kuwait", "+971 12345678")))
    }

    @Test
    fun editIsPrefilledAndSavesTheChange() {
        val list = addressList("Home")
        list.address("Home").findViewById<View>(R.id.imgEdit).performClick()
        val form = AppDriver.follow(list)
        // Every posted value comes back in the form: name, code +965, number 55512345,
        // governorate, area, block 1 and street.
        assertTrue(form.texts().containsAll(listOf("Home", "+965", "55512345", "Hawalli", "Salmiya", "1", "Main St")))
        form.tapSays(R.id.conBlockHolder, "Please select an area first") // the saved address holds the area's name, not its id
        // Clearing the name shows that edits run the same validation as new addresses.
        form.type(R.id.edtFirstName, "")
        form.confirmSays("Please enter your name")
        form.type(R.id.edtFirstName, "Office")
        // The posted address had no avenue, so the edit must supply one before it saves.
        form.confirmSays("Please enter the avenue (Jeddah)")
        form.type(R.id.edtJeddah, "5")
        form.tap(R.id.btnConfirm)
        AppDriver.waitFor("the change to be saved") { form.isFinishing }
        AppDriver.back(list, form)
        // Renaming the address keeps its default mark.
        assertEquals("Default", list.label("Office"))
        // With a street present it leads the line: street, avenue 5, block 1, then area,
        // governorate and country.
        assertTrue(list.texts().contains("Main St, 5, 1, Salmiya, Hawalli, Kuwait"))
    }

    @Test
    fun deleteAsksFirst() {
        val list = addressList("Home", "Work")
        assertEquals(View.GONE, list.address("Home").findViewById<View>(R.id.imgDelete).visibility) // the default stays
        list.address("Work").findViewById<View>(R.id.imgDelete).performClick()
        assertTrue(AppDriver.texts(dialog().window!!.decorView).contains("Do you want to remove this address?"))
        // Negative closes the dialog without deleting, so Work can be tapped again.
        dialog().findViewById<View>(R.id.btnNegative).performClick()
        list.address("Work").findViewById<View>(R.id.imgDelete).performClick()
        dialog().findViewById<View>(R.id.btnPositive).performClick()
        // The wait passes only when Work has gone and Home is still listed.
        AppDriver.waitFor("Work to go") { !AppDriver.shows(list, "Work") && AppDriver.shows(list, "Home") }
    }

    @Test
    fun makeDefaultMovesTheMark() {
        val list = addressList("Home", "Work")
        assertEquals("Set as default", list.label("Work"))
        // Tapping the label of a non-default row makes it the default.
        list.address("Work").findViewById<View>(R.id.txtDefault).performClick()
        AppDriver.waitFor("Work to be the default") { AppDriver.shows(list, "Work") && list.label("Work") == "Default" }
        // Only one address holds the mark: Home drops back to "Set as default".
        assertEquals("Set as default", list.label("Home"))
    }

    @Test
    fun fromCheckoutATapReturnsTheAddress() {
        val list = addressList("Home", "Work", fromCheckout = true)
        // From checkout, every label offers "Ship to this address" instead of the default marks.
        assertEquals("Ship to this address", list.label("Home"))
        list.address("Work").findViewById<View>(R.id.txtDefault).performClick()
        // The tap finishes the list at once, so no wait is needed.
        assertTrue(list.isFinishing)
        // The result intent carries the chosen Addresses object under "model".
        assertEquals("Work", (shadowOf(list).resultIntent.getSerializableExtra("model") as Addresses).firstname)
    }

    @Test
    fun pickerListsAlphabeticallySearchesAndReturnsThePick() {
        val picker = picker(1, "1")
        // Waits until the rows have loaded.
        picker.row(R.id.rvItems, R.id.txtCountryName, "Sharq")
        // drop(1) skips the first text on the screen; the rest is the header, Cancel, the initials
        // D, Q and S, then the names in alphabetical order.
        assertEquals(listOf("Select area", "Cancel", "D", "Q", "S", "Dasman", "Qibla", "Sharq"), picker.texts().drop(1))
        // The search ignores case: "IB" matches only "Qibla" among Dasman, Qibla and Sharq.
        picker.type(R.id.edtSearchs, "IB")
        AppDriver.idle()
        // drop(3) skips the first text, the header and Cancel, so the list starts with the search
        // text itself, then the initial Q and the one match.
        assertEquals(listOf("IB", "Q", "Qibla"), picker.texts().drop(3))
        picker.row(R.id.rvItems, R.id.txtCountryName, "Qibla").performClick()
        val result = shadowOf(picker).resultIntent
        // The result holds the name, id "103" and the Governorates model, whose has_blocks is 1.
        assertEquals(listOf("Qibla", "103", 1), listOf(result.getStringExtra("name"), result.getStringExtra("id"),
            (result.getSerializableExtra("model") as Governorates).has_blocks))
    }

    @Test
    fun pickerShowsTheEmptyPageForNothingAndArabicDigitsForBlocks() {
        // An id with no entries shows the empty page instead of a list.
        AppDriver.waitForText(picker(1, "999"), "Nothing here yet")
        // The language is switched before the next picker starts, so that picker draws its header
        // and labels in Arabic.
        AppController.instance.arabicLanguage()
        val blocks = picker(2, "102")
        blocks.row(R.id.rvItems, R.id.txtCountryName, "٢")
        // After the first text come the Arabic header and the two Arabic-digit labels, each label
        // listed twice.
        assertEquals(listOf("اختر القطعة", "١", "٢", "١", "٢"), blocks.texts().drop(1))
    }

    /** The map opened from the new-address form, with the store's centre (the launch seeds the store). */
    private fun mapFromTheForm(): Pair<Activity, Activity> {
        AppDriver.launch()
        val form = AppDriver.start(NewAddressActivity::class.java, Intent(app, NewAddressActivity::class.java))
        // ivLocation opens the map; the form is returned too, so tests can go back to it after
        // Apply.
        form.tap(R.id.ivLocation)
        return form to AppDriver.follow(form)
    }

    /** Drags the map by (dx, dy) pixels through the fragment's touch wrapper. */
    private fun drag(map: Activity, dx: Float, dy: Float) {
        val view = map.findViewById<View>(R.id.map)
        // f is 0 for DOWN and 1 for MOVE and UP, so the finger lands at (100, 100) and ends at
        // (100 + dx, 100 + dy); drag(-73, 67) ends at (27, 167).
        for ((action, f) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f))
            // All events use down and event time 0 and meta state 0.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100 + dx * f, 100 + dy * f, 0))
        AppDriver.idle()
    }

    private fun applyAndReturn(form: Activity, map: Activity) {
        // Apply makes the map finish with its answer; back then hands that result to the form.
        map.tap(R.id.btnApply)
        AppDriver.waitFor("the map to answer") { map.isFinishing }
        AppDriver.back(form, map)
    }

    @Test
    fun mapApplyFillsTheFormWithTheAddressAtTheCentre() {
        val (form, map) = mapFromTheForm()
        // Before any drag, the map shows the store's centre and zoom 12.
        assertTrue(map.texts().contains("29.36972, 47.97833  (zoom 12)"))
        drag(map, -73f, 67f) // towards Kuwait Towers
        applyAndReturn(form, map)
        // Country, code, governorate, area, block and street all come from the place at the new
        // centre; the form's texts go into the failure message.
        assertTrue(form.texts().toString(), form.texts().containsAll(listOf("Kuwait", "+965", "Al Asimah", "Dasman", "1", "Arabian Gulf St")))
        form.type(R.id.edtFirstName, "Mona")
        form.type(R.id.edtPhone, "12345678")
        form.confirmSays("Please enter the avenue (Jeddah)") // governorate, area and block came from the map
    }

    @Test
    fun mapOutsideTheDeliveryAreaShowsTheAlert() {
        val (_, map) = mapFromTheForm()
        // A 3000-pixel downward drag moves the centre out of the delivery area.
        drag(map, 0f, 3000f)
        map.tap(R.id.btnApply)
        AppDriver.waitFor("the alert") {
            AppDriver.texts(dialog().window!!.decorView).contains("We do not deliver to this location. Please pick another place.")
        }
        // The map stays open, so another place can be picked.
        assertFalse(map.isFinishing)
    }

    @Test
    fun searchMovesTheMapToThePlace() {
        val (form, map) = mapFromTheForm()
        map.tap(R.id.relSearch)
        val search = AppDriver.follow(map)
        // "mari" is part of a name; the row for Marina Mall appears once the results load.
        search.type(R.id.edtSearch, "mari")
        val place = search.row(R.id.rvLocation, R.id.txtTitle, "Marina Mall")
        // Each result's subtitle reads area, governorate, country.
        assertEquals("Salmiya, Hawalli, Kuwait", place.findViewById<TextView>(R.id.txtAddress).text.toString())
        place.performClick()
        AppDriver.back(map, search)
        // Picking the place recentres the map on the coordinates it shows.
        AppDriver.waitForText(map, "29.34300, 48.06600")
        applyAndReturn(form, map)
        // The form fills from that place, including block 3.
        assertTrue(form.texts().toString(), form.texts().containsAll(listOf("Hawalli", "Salmiya", "3")))
    }
}
