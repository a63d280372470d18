/*
 * Robolectric tests drive the edit-profile and country-list screens as a user would, through the
 * shared steps and AppDriver, and check both what the screen shows and the login that
 * SharedPrefUtils stores afterwards. Every test except the country-list one starts from a fresh
 * customer logged in through the app. For a gallery pick, GalleryProvider is registered under the
 * "media" authority, so the app's query on the picked content URI returns the path of a real JPEG
 * that photo wrote. For the camera, the test writes the JPEG where the capture intent's output URI
 * points, then delivers the result.
 */
package com.app.thecloset.account

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.address.model.CountryModel
import com.app.thecloset.editprofile.ui.CountryListActivity
import com.app.thecloset.editprofile.ui.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The gallery's answer to a picked photo: its file path in the MediaStore DATA column. */
class GalleryProvider : ContentProvider() {
    /**
     * Returning true tells Robolectric's setupContentProvider that the provider started.
     */
    override fun onCreate() = true
    /**
     * The URI, projection, selection and sort order are all ignored: every query returns a one-row
     * cursor whose only column is DATA, holding the path read from the companion at call time, so
     * any URI under the registered authority resolves to the same file.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
    /**
     * Every URI is reported as a JPEG.
     */
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * The write operations change nothing: insert gives no URI, and delete and update report zero
     * rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    /**
     * Shared state between the test and the provider: the test must set it before the app resolves
     * the picked URI.
     */
    companion object { var path = "" }
}

/**
 * Activities, dialogs, popups and content providers run on the simulated framework on the JVM,
 * with the main looper driven by the tests.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Writes a 1600x1200 bitmap as a JPEG at quality 90 into the file, and returns that same File
     * through apply so callers can take its path.
     */
    private fun photo(file: File) = file.apply {
        outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * No "viewProfile" extra, so the screen opens in edit mode, unlike viewProfileIsReadOnly.
     */
    private fun editProfile() = open(EditProfileActivity::class.java)

    /** Picks the photo source in dialog_camera; returns the request the app sent and the avatar shown before. */
    private fun choosePhoto(edit: Activity, source: Int): Pair<ShadowActivityRequest, Any?> {
        // The drawable is captured before the tap so waitForNewAvatar can later tell the replaced
        // avatar apart by identity.
        val before = edit.findViewById<ImageView>(R.id.ivUser).drawable
        edit.tap(R.id.txtChangePhoto)
        // The source dialog must offer both camera and gallery before one of them is tapped;
        // dialog() returns the latest dialog shown.
        assertTrue(AppDriver.texts(dialog().window!!.decorView).containsAll(listOf(str(R.string.camera), str(R.string.gallery))))
        dialog().tap(source)
        // nextStartedActivityForResult takes the request that the source tap launched; the test
        // later answers it with receiveResult on the same intent.
        return shadowOf(edit).nextStartedActivityForResult to before
    }

    /**
     * Polls until the avatar has a drawable that is not the same object as the one before; a null
     * drawable never counts.
     */
    private fun waitForNewAvatar(edit: Activity, before: Any?) =
        AppDriver.waitFor("the new photo") { edit.findViewById<ImageView>(R.id.ivUser).drawable.let { it != null && it !== before } }

    /**
     * The fields open prefilled from the account (name, +965, mobile, email). The phone code is
     * never changed, so the header shows "+965 66554433" after the save. The stored birth date
     * ends in "/1990", while the reopened screen shows it ending in ", 1990".
     */
    @Test fun editProfileFromAccountSavesAndAccountShowsTheNewLogin() {
        val email = loggedIn()
        val main = accountTab()
        main.tap(R.id.ivUser)
        val edit = AppDriver.follow(main) as EditProfileActivity
        assertTrue(edit.texts().containsAll(listOf("Sara Ali", "+965", "55512345", email)))
        edit.type(R.id.edtName, "Sara Hamad")
        edit.type(R.id.edtMobileNumber, "66554433")
        edit.pickBirthYear(1990)
        edit.type(R.id.edtOldPassword, AppDriver.PASSWORD)
        edit.type(R.id.edtNewPassword, "Fresh@5678")
        edit.type(R.id.edtConfirmNewPassword, "Fresh@5678")
        edit.tap(R.id.txtSaveChanges)
        AppDriver.waitFor("the profile to save") { edit.isFinishing }
        // Takes the test back to the account screen once the edit screen has finished, where the
        // success snackbar and the new header are then awaited.
        AppDriver.back(main, edit)
        main.waitForMessage("Your profile has been updated.")
        assertTrue(main.texts().containsAll(listOf("Sara Hamad", "+965 66554433")))
        assertTrue(savedLogin()!!.dob!!.endsWith("/1990"))
        // A second edit screen is opened so the saved birth date is read back through its display
        // format; the texts go into the failure message.
        val again = open(EditProfileActivity::class.java)
        assertTrue(again.texts().toString(), again.texts().any { it.endsWith(", 1990") })
    }

    /**
     * The name and mobile typed before the trip to the country list must still be there when it
     * returns with +971.
     */
    @Test fun editsOutlastThePhoneCodePickAndAFullNameKeepsAllItsWords() {
        loggedIn()
        val edit = editProfile()
        edit.type(R.id.edtName, "Sara Al Hamad")
        edit.type(R.id.edtMobileNumber, "66554433")
        edit.pickEmiratesPhoneCode()
        assertTrue(edit.texts().toString(), edit.texts().containsAll(listOf("Sara Al Hamad", "+971", "66554433")))
        edit.tap(R.id.txtSaveChanges)
        AppDriver.waitFor("the profile to save") { edit.isFinishing }
        // The saved name is split at the first space: for a three-word name, the first word
        // becomes firstname and the other two become lastname.
        assertEquals("Sara" to "Al Hamad", savedLogin()!!.run { firstname to lastname })
    }

    /**
     * Traces the validation order. An empty name gives plz_enter_name. The old password alone
     * gives enter_new_password. A new password alone gives enter_current_password. Old and new
     * without a confirmation give plz_confirm_password. A confirmation that differs gives
     * password_not_same. Only once every local check passes does the server answer, refusing the
     * wrong current password. Each waitForMessage lets its snackbar go, so the next one is not
     * queued.
     */
    @Test fun editProfileChecksTheNameAndThePasswordTrio() {
        loggedIn()
        val edit = editProfile()
        edit.type(R.id.edtName, "")
        edit.tap(R.id.txtSaveChanges)
        edit.waitForMessage(str(R.string.plz_enter_name))
        edit.type(R.id.edtName, "Sara Ali")
        edit.type(R.id.edtOldPassword, AppDriver.PASSWORD)
        edit.tap(R.id.txtSaveChanges)
        edit.waitForMessage(str(R.string.enter_new_password))
        edit.type(R.id.edtOldPassword, "")
        edit.type(R.id.edtNewPassword, "Fresh@5678")
        edit.tap(R.id.txtSaveChanges)
        edit.waitForMessage(str(R.string.enter_current_password))
        edit.type(R.id.edtOldPassword, "Wrong@0000")
        edit.tap(R.id.txtSaveChanges)
        edit.waitForMessage(str(R.string.plz_confirm_password))
        edit.type(R.id.edtConfirmNewPassword, "Fresh@0000")
        edit.tap(R.id.txtSaveChanges)
        edit.waitForMessage(str(R.string.password_not_same))
        edit.type(R.id.edtConfirmNewPassword, "Fresh@5678")
        edit.tap(R.id.txtSaveChanges)
        edit.waitForMessage("The current password is wrong.")
        // A refused save leaves the screen open.
        assertFalse(edit.isFinishing)
    }

    @Test fun photoFromTheGalleryIsCompressedShownAndUploaded() {
        loggedIn()
        // Granted before the screen opens, so picking from the gallery is not held up by a runtime
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val edit = editProfile()
        val (pick, before) = choosePhoto(edit, R.id.txtGallery)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The provider is set up after the picker request but before the result, and under
        // "media", the authority of the URI delivered next.
        GalleryProvider.path = photo(File(app.cacheDir, "beach.jpg")).path
        Robolectric.setupContentProvider(GalleryProvider::class.java, "media")
        // GalleryProvider ignores the URI, so the trailing id has no effect on which file is read.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        waitForNewAvatar(edit, before)
        // The compressed copy goes to cache/images under the picked file's own name.
        assertTrue(File(app.cacheDir, "images/beach.jpg").length() > 0)
        edit.tap(R.id.txtSaveChanges)
        AppDriver.waitFor("the profile to save") { edit.isFinishing }
        // After the save, the stored profile image is the server's uploaded path, not the local
        // file.
        assertTrue(savedLogin()!!.profile_image!!.contains("/media/customer/"))
    }

    @Test fun photoFromTheCameraGoesThroughTheFileProvider() {
        loggedIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registering a resolver makes the capture intent resolvable on the simulated device, so
        // the app can launch it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
        // As on a device, the app's external files live under the external storage the provider shares.
        ShadowEnvironment.setExternalStorageDirectory(app.getExternalFilesDir(null)!!.parentFile!!.parentFile!!.parentFile!!.toPath())
        val edit = editProfile()
        val (shot, before) = choosePhoto(edit, R.id.txtCamera)
        // The capture request carries the output URI that the camera must write to; its authority
        // shows that it comes from the app's FileProvider.
        val target = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.app.thecloset.provider", target.authority)
        // Writes the photo at the file named by the URI's last segment in the external Pictures
        // directory, which is where the provider maps that URI.
        photo(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), target.lastPathSegment!!))
        // The result has no data, as with a capture written to EXTRA_OUTPUT, so the app has to
        // read the image from the file it shared.
        shadowOf(edit).receiveResult(shot.intent, Activity.RESULT_OK, null)
        waitForNewAvatar(edit, before)
        // The app's copy in cache/images has a generated name starting "JPEG_", unlike the gallery
        // case, which keeps the original name.
        assertTrue(File(app.cacheDir, "images").list()!!.any { it.startsWith("JPEG_") })
    }

    /**
     * With "viewProfile" set to "1" the screen is titled profile, the password fields and the save
     * button are hidden, and the name, email and mobile fields cannot be edited.
     */
    @Test fun viewProfileIsReadOnly() {
        loggedIn()
        val view = open(EditProfileActivity::class.java, "viewProfile" to "1")
        assertTrue(view.texts().containsAll(listOf(str(R.string.profile), "Sara Ali")))
        for (id in listOf(R.id.edtOldPassword, R.id.edtNewPassword, R.id.edtConfirmNewPassword, R.id.txtSaveChanges))
            assertFalse(view.findViewById<View>(id).isShown)
        for (id in listOf(R.id.edtName, R.id.edtEmail, R.id.edtMobileNumber)) assertFalse(view.findViewById<View>(id).isEnabled)
    }

    /**
     * The filter keeps only the header and the "(+code)" rows, so the assertion fixes the full
     * list of two countries and its alphabetical order. The index holds one letter per starting
     * initial present. Searching the lowercase "arab" still matches, and the index shrinks with
     * the results. Cancelling the search restores both.
     */
    @Test fun countryListIsAlphabeticalWithALetterIndexSearchAndPick() {
        val list = open(CountryListActivity::class.java)
        AppDriver.waitForText(list, "Kuwait (+965)")
        val index = list.findViewById<View>(R.id.linIndex)
        assertEquals(listOf(str(R.string.select_phone_code), "Kuwait (+965)", "United Arab Emirates (+971)"), list.texts().filter { it.contains("(+") || it == str(R.string.select_phone_code) })
        assertEquals(listOf("K", "U"), AppDriver.texts(index))
        list.type(R.id.edtSearchs, "arab")
        AppDriver.idle()
        assertFalse(list.texts().contains("Kuwait (+965)"))
        assertEquals(listOf("U"), AppDriver.texts(index))
        list.tap(R.id.txtCancelSearch)
        assertEquals(listOf("K", "U"), AppDriver.texts(index))
        // Row 1 is the Emirates entry; picking it sets RESULT_OK with the phone code and the
        // serialized CountryModel in the result intent.
        list.findViewById<RecyclerView>(R.id.rvCountry).getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        val picked = shadowOf(list).resultIntent
        assertEquals("+971", picked.getStringExtra("phone_code"))
        assertEquals("AE", (picked.getSerializableExtra("country") as CountryModel).id)
    }
}

/**
 * A short name for Robolectric's started-for-result record, which choosePhoto returns.
 */
private typealias ShadowActivityRequest = org.robolectric.shadows.ShadowActivity.IntentForResult
