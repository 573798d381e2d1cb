/*
 * Drives the Facebook button on FirstActivity, with the Facebook token supplied through the system
 * property zensania.facebook.token, and checks where each kind of account is sent. A token found
 * in the store signs that user in, an unknown token creates a user, and no token acts as a closed
 * dialog. The saved API token and the next started activity show the outcome of each case.
 */
package com.zensania.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.google.gson.JsonArray
import com.zensania.R
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Facebook sign-in on FirstActivity through the sign-in stand-in, and "Later" as a guest. */
@RunWith(RobolectricTestRunner::class)
class FacebookSignInTest {
    @After
    fun tearDown() {
        // The property is cleared first so a token set by one test cannot sign anyone in during
        // the next.
        System.clearProperty("zensania.facebook.token")
        Host.shutdown()
    }

    private fun signInWithFacebook(token: String?): FirstActivity {
        // A null token clears the property, which the tests below treat as a dialog closed without
        // signing in.
        if (token != null) System.setProperty("zensania.facebook.token", token) else System.clearProperty("zensania.facebook.token")
        val first = Host.launch<FirstActivity>(Intent(Host.app, FirstActivity::class.java))
        first.findViewById<View>(R.id.facebook_button).performClick()
        Host.settle()
        return first
    }

    @Test
    fun aNewFacebookUserSignsUpAndCompletesTheProfileFirst() {
        Host.boot()
        signInWithFacebook("fb-new-user")
        // The new user is found by the Facebook token it was created with; single fails if there
        // is none or more than one.
        val user = BackendStub.store().list("users").map { it.asJsonObject }.single { it.get("facebook_token")?.asString == "fb-new-user" }
        assertEquals(user.get("token").asString, PrefsManager.get(Host.app).getString("PREF_API_TOKEN", ""))
        val next = Host.nextStarted()!!
        assertEquals(EditProfileActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("login", false))
        // nothing waits for a result here: the profile goes on to the location, the ages and the tabs
        assertFalse(next.getBooleanExtra("log", false))
    }

    @Test
    fun aKnownFacebookUserWithAFullProfileGoesToTheTabs() {
        Host.boot()
        signInWithFacebook("fb-token-layla")
        // The known token belongs to the stored user whose API token is token-complete.
        assertEquals("token-complete", PrefsManager.get(Host.app).getString("PREF_API_TOKEN", ""))
        assertEquals(MainActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun aClosedFacebookDialogSignsNoOneInAndLaterContinuesAsAGuest() {
        Host.boot()
        val first = signInWithFacebook(null)
        assertEquals(first.getString(R.string.facebook_response_canceled), ShadowToast.getTextOfLatestToast())
        // An empty saved token shows that no one was signed in.
        assertEquals("", PrefsManager.get(Host.app).getString("PREF_API_TOKEN", ""))
        // Later asks for confirmation; accepting it goes on as a guest to the location screen.
        first.findViewById<View>(R.id.action_bar_tv_right).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(200)
        assertEquals(LocationActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun aKnownFacebookUserWithoutAgesIsAskedForThem() {
        Host.boot()
        // Giving the complete user an empty ages array is enough to send the same sign-in to
        // EditAgesActivity instead of the tabs.
        BackendStub.store().list("users").map { it.asJsonObject }.single { it.get("token").asString == "token-complete" }.add("ages", JsonArray())
        signInWithFacebook("fb-token-layla")
        assertEquals(EditAgesActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }
}
