/*
 * Robolectric tests of the ways into an account: email login, registration, forgotten password,
 * guest login, and Facebook and Google sign-in. Each test checks the snackbar message on refusal,
 * or, on success, that the screen closed with RESULT_OK and that SharedPrefUtils holds the login
 * flag and the customer. The social SDKs answer with the JSON profile that the test sets in
 * LoginManager.testProfile or GoogleSignInApi.testProfile before opening the login screen. Emails
 * built with System.nanoTime are new to the server on every run, while AppDriver.newCustomer
 * supplies an already registered one.
 */
package com.app.thecloset.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.cms.ui.CmsActivity
import com.app.thecloset.login.ui.GuestLoginActivity
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.register.ui.RegisterActivity
import com.app.thecloset.utils.SharedPrefUtils
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInApi
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The social profiles are held on the classes, not on an instance, so without this reset a
     * later test would sign in with a leftover profile.
     */
    @After fun signOutOfTheServices() { LoginManager.testProfile = null; GoogleSignInApi.testProfile = null }

    /**
     * Always passes from=insideFromApp, with any further extras after it.
     */
    private fun loginScreen(vararg extras: Pair<String, String>) = open(LoginActivity::class.java, "from" to "insideFromApp", *extras)

    /**
     * Also used after registration and guest login, where the login screen closes only once the
     * child screen has finished and the test has gone back to it.
     */
    private fun assertLoggedInAndBack(login: LoginActivity, email: String) {
        AppDriver.waitFor("login to close") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(SharedPrefUtils(app).loginStatus)
        assertEquals(email, savedLogin()?.email)
    }

    /**
     * A wrong password is refused by the server with its own message; the correct one then signs
     * in and returns to the account tab.
     */
    @Test fun logInFromAccountReturnsToAccountWithTheCustomersHeader() {
        val email = AppDriver.newCustomer()
        val main = accountTab()
        main.tap(R.id.txtLogin)
        val login = AppDriver.follow(main) as LoginActivity
        login.type(R.id.edtEmail, email)
        login.type(R.id.edtPassword, "Wrong@1234")
        login.tap(R.id.txtLogin)
        login.waitForMessage("Invalid login or password.")
        login.type(R.id.edtPassword, AppDriver.PASSWORD)
        login.tap(R.id.txtLogin)
        assertLoggedInAndBack(login, email)
        AppDriver.back(main, login)
        // The logged-in header shows the customer's name, phone and "Log out", and the login link
        // is hidden.
        assertTrue(main.texts().containsAll(listOf("Sara Ali", "+965 55512345", "Log out")))
        assertFalse(main.findViewById<View>(R.id.txtLogin).isShown)
    }

    /**
     * With fromCart=yes the guest option is hidden. The local checks run in order: an empty email
     * gives enter_username, an email without @ gives enter_valid_email, and a valid email without
     * a password gives enter_valid_password. None of them closes the screen.
     */
    @Test fun logInChecksTheFieldsBeforeAskingTheServer() {
        val login = loginScreen("fromCart" to "yes")
        assertFalse("the bag asks for an account", login.findViewById<View>(R.id.txtContinueAsGuest).isShown)
        login.tap(R.id.txtLogin)
        login.waitForMessage(str(R.string.enter_username))
        login.type(R.id.edtEmail, "sara.shop.example")
        login.tap(R.id.txtLogin)
        login.waitForMessage(str(R.string.enter_valid_email))
        login.type(R.id.edtEmail, "sara@shop.example")
        login.tap(R.id.txtLogin)
        login.waitForMessage(str(R.string.enter_valid_password))
        assertFalse(login.isFinishing)
    }

    @Test fun registerWithBirthDatePhoneCodeAndTermsSignsInAndClosesLogin() {
        val login = loginScreen()
        login.tap(R.id.txtSignUp)
        // The first sign-up screen is closed at once to check that backing out of registration
        // leaves login open.
        val left = AppDriver.follow(login)
        left.finish()
        AppDriver.back(login, left)
        assertFalse(login.isFinishing)
        login.tap(R.id.txtSignUp)
        val reg = AppDriver.follow(login) as RegisterActivity
        // The terms link opens CmsActivity, whose title is awaited before the form is filled.
        reg.tap(R.id.txtTermsConditions)
        val terms = AppDriver.follow(reg) as CmsActivity
        AppDriver.waitForText(terms, "Terms and conditions")

        // A unique email, so registration is not refused as a duplicate.
        val email = "mona${System.nanoTime()}@shop.example"
        reg.type(R.id.edtName, "Mona Saad")
        reg.type(R.id.edtEmail, email)
        reg.type(R.id.edtMobileNumber, "99887766")
        reg.type(R.id.edtPassword, "Secret@1")
        reg.type(R.id.edtConfPassword, "Secret@1")
        reg.pickEmiratesPhoneCode()
        reg.pickBirthYear(2000)
        // imgSubscribeNewsLetter toggles the newsletter option, and imgBox ticks the terms box
        // that registration requires.
        reg.tap(R.id.imgSubscribeNewsLetter)
        reg.tap(R.id.imgBox)
        assertTrue(reg.texts().toString(), reg.texts().any { it.endsWith(", 2000") } && "+971" in reg.texts())
        reg.tap(R.id.txtSignUp)

        AppDriver.waitFor("register to close") { reg.isFinishing }
        AppDriver.back(login, reg)
        assertLoggedInAndBack(login, email)
        // The full name is split at its space into first and last name, and the picked +971 is
        // stored with the mobile.
        assertEquals(listOf("Mona", "Saad", "+971", "99887766"), savedLogin()!!.run { listOf(firstname, lastname, phone_code, mobile_number) })
        assertTrue(savedLogin()!!.dob!!.endsWith("2000"))
    }

    /**
     * Traces the order of checks. With nothing filled in, the name is reported first. With a name
     * and email, the mobile is next. Then mismatched passwords, then the unticked terms. The email
     * is an existing customer's, so once every local check passes, the server refuses it as a
     * duplicate and nobody is logged in.
     */
    @Test fun registerNamesTheFirstMissingPieceAndTheServersRefusal() {
        val reg = open(RegisterActivity::class.java)
        reg.tap(R.id.txtSignUp)
        reg.waitForMessage(str(R.string.enter_valid_name))
        reg.type(R.id.edtName, "Mona Saad")
        reg.type(R.id.edtEmail, AppDriver.newCustomer())
        reg.tap(R.id.txtSignUp)
        reg.waitForMessage(str(R.string.enter_valid_mobile))
        reg.type(R.id.edtMobileNumber, "99887766")
        reg.type(R.id.edtPassword, "Secret@1")
        reg.type(R.id.edtConfPassword, "Secret@2")
        reg.tap(R.id.txtSignUp)
        reg.waitForMessage(str(R.string.password_not_same))
        reg.type(R.id.edtConfPassword, "Secret@1")
        reg.tap(R.id.txtSignUp)
        reg.waitForMessage(str(R.string.please_select_terms))
        reg.tap(R.id.imgBox)
        reg.tap(R.id.txtSignUp)
        reg.waitForMessage("There is already an account with this email address.")
        assertFalse(SharedPrefUtils(app).loginStatus)
    }

    /**
     * An empty field fails the local email check, an unknown address is refused by the server, and
     * a registered one gets the reset link.
     */
    @Test fun forgotPasswordSendsTheLinkToAKnownEmailOnly() {
        val login = loginScreen()
        login.tap(R.id.txtForgotPassword)
        val forgot = AppDriver.follow(login)
        forgot.tap(R.id.txtRetreivePassword)
        forgot.waitForMessage(str(R.string.enter_valid_email))
        forgot.type(R.id.edtForgotEmail, "nobody@shop.example")
        forgot.tap(R.id.txtRetreivePassword)
        forgot.waitForMessage("No account was found with this email address.")
        forgot.type(R.id.edtForgotEmail, AppDriver.newCustomer())
        forgot.tap(R.id.txtRetreivePassword)
        forgot.waitForMessage("We have sent a password reset link to your email.")
    }

    /**
     * An email without a name is refused locally; a name with a fresh email signs in as a guest,
     * and the last name is the second word.
     */
    @Test fun continueAsGuestNeedsANameThenSignsInAsGuest() {
        val login = loginScreen()
        login.tap(R.id.txtContinueAsGuest)
        val guest = AppDriver.follow(login) as GuestLoginActivity
        guest.type(R.id.edtEmail, "guest@shop.example")
        guest.tap(R.id.txtLogin)
        guest.waitForMessage(str(R.string.enter_valid_name))
        val email = "guest${System.nanoTime()}@shop.example"
        guest.type(R.id.edtName, "Guest Person")
        guest.type(R.id.edtEmail, email)
        guest.tap(R.id.txtLogin)
        AppDriver.waitFor("guest to close") { guest.isFinishing }
        AppDriver.back(login, guest)
        assertLoggedInAndBack(login, email)
        assertEquals("Person", savedLogin()?.lastname)
    }

    /**
     * Takes the sibling at index 1 in the parent of linSocialLogin, so it depends on the order of
     * those views in the layout.
     */
    private fun facebookButton(login: Activity) = (login.findViewById<View>(R.id.linSocialLogin).parent as ViewGroup).getChildAt(1)

    @Test fun facebookSignInRegistersTheProfile() {
        val email = "fb${System.nanoTime()}@shop.example"
        LoginManager.testProfile = JSONObject(mapOf("id" to "10", "email" to email, "first_name" to "Fahad", "last_name" to "Book"))
        val login = loginScreen()
        facebookButton(login).performClick()
        assertLoggedInAndBack(login, email)
        assertEquals("Fahad", savedLogin()?.firstname)
    }

    /**
     * A Facebook profile with no email gives the no_email message, and no login is stored.
     */
    @Test fun facebookProfileWithoutEmailIsRefused() {
        LoginManager.testProfile = JSONObject(mapOf("id" to "11", "first_name" to "No", "last_name" to "Mail"))
        val login = loginScreen()
        facebookButton(login).performClick()
        login.waitForMessage(str(R.string.no_email))
        assertFalse(SharedPrefUtils(app).loginStatus)
    }

    /**
     * The sign-in activity's result is an empty Intent, so the name and email stored come from
     * GoogleSignInApi.testProfile.
     */
    @Test fun googleSignInRegistersTheProfile() {
        val email = "g${System.nanoTime()}@shop.example"
        GoogleSignInApi.testProfile = JSONObject(mapOf("given_name" to "Ghada", "family_name" to "Gle", "email" to email))
        val login = loginScreen()
        login.tap(R.id.linSocialLogin)
        val signIn = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        assertLoggedInAndBack(login, email)
        assertEquals("Gle", savedLogin()?.lastname)
    }
}
