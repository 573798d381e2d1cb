/*
 * Signs a user in by email link: FirstActivity starts EmailLoginActivity, which validates the
 * address and starts EmailLoginConfirmationActivity; that screen finishes with an access token.
 * Each screen is launched by hand from the intent recorded for it, and its result is passed back
 * to its parent with receiveResult. Once FirstActivity gets the token, it is stored under
 * PREF_API_TOKEN and MainActivity is started. A second test covers the separate EmailLogin screen,
 * which returns the typed address.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zensania.R
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Email sign-in: FirstActivity -> EmailLoginActivity -> EmailLoginConfirmationActivity -> the token -> FirstActivity. */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun anEmailSignInLinkSignsTheUserIn() {
        Host.boot()
        val first = Host.launch<FirstActivity>(Intent(Host.app, FirstActivity::class.java))
        first.findViewById<View>(R.id.btn_email).performClick()
        val toLogin = shadowOf(first).nextStartedActivityForResult
        val login = Host.launch<EmailLoginActivity>(toLogin.intent)

        // An address that is not an email is rejected with text on the screen itself.
        login.findViewById<EditText>(R.id.edtEmailAddress).setText("not-an-email")
        login.findViewById<View>(R.id.txtNext).performClick()
        assertEquals(login.getString(R.string.this_email_is_incorrect_please_try_again),
            login.findViewById<TextView>(R.id.txtErrorMessage).text.toString())

        login.findViewById<EditText>(R.id.edtEmailAddress).setText("layla@example.com")
        login.findViewById<View>(R.id.txtNext).performClick()
        Host.settle()
        val toConfirm = shadowOf(login).nextStartedActivityForResult
        assertEquals("layla@example.com", toConfirm.intent.getStringExtra("CUSTOM_LOGIN_EMAIL"))
        val confirm = Host.launch<EmailLoginConfirmationActivity>(toConfirm.intent)
        // The confirmation finishes as soon as it starts, returning the token under
        // LOGIN_ACCESS_TOKEN.
        assertTrue(confirm.isFinishing)
        assertEquals("token-complete", shadowOf(confirm).resultIntent.getStringExtra("LOGIN_ACCESS_TOKEN"))

        shadowOf(login).receiveResult(toConfirm.intent, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        Host.settle(500)
        assertTrue(login.isFinishing)
        // The login screen's result carries the token on to FirstActivity, which stores it and
        // starts MainActivity.
        shadowOf(first).receiveResult(toLogin.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        Host.settle()
        assertEquals("token-complete", PrefsManager.get(Host.app).getString("PREF_API_TOKEN", ""))
        assertEquals(MainActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        // No email_logins remain in the stub's store after the sign-in.
        assertTrue(BackendStub.store().list("email_logins").isEmpty)
    }

    @Test
    fun theFirebaseEmailLinkScreenReturnsTheEnteredEmail() {
        Host.boot()
        // EmailLogin returns the typed address under email_enter_by_user, and the FirebaseAuth log
        // shows the address was passed on.
        val screen = Host.launch<EmailLogin>(Intent(Host.app, EmailLogin::class.java))
        screen.findViewById<EditText>(R.id.emailAddress).setText("new@example.com")
        screen.findViewById<View>(R.id.txtSubmit).performClick()
        Host.settle(500)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("new@example.com", shadowOf(screen).resultIntent.getStringExtra("email_enter_by_user"))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").any { it.msg.contains("new@example.com") })
    }
}
