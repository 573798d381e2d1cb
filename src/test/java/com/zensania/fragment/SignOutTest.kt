/*
 * Signs out from the Account tab of MainActivity, Filter2Activity and SearchActivity. The signOut
 * helper taps the tab, drains any started intents, taps the sign-out row and presses the given
 * dialog button. Cancelling must keep the saved token. Confirming must remove the user's token in
 * BackendStub's store, clear PREF_API_TOKEN and restart the launcher activity. That restart then
 * leads to FirstActivity, since the user is no longer signed in.
 */
package com.zensania.fragment

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zensania.R
import com.zensania.activities.Filter2Activity
import com.zensania.activities.FirstActivity
import com.zensania.activities.MainActivity
import com.zensania.activities.SearchActivity
import com.zensania.activities.SplashActivity
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Sign out from the Account tab: the confirmation, custom_logout/ ends the session, the app starts again signed out. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @After
    fun tearDown() = Host.shutdown()

    /**
     * confirm is a DialogInterface button constant, so the same helper covers both the cancel and
     * the confirm path.
     */
    private fun signOut(host: FragmentActivity, tab: Class<out Fragment>, confirm: Int) {
        host.findViewById<View>(R.id.account).performClick()
        Host.settle(500)
        // Draining here means the restart intent read after sign-out is the first one started
        // after the dialog button.
        while (Host.nextStarted() != null) Unit
        host.supportFragmentManager.fragments.single { tab.isInstance(it) }.requireView().findViewById<TextView>(R.id.labelSignOut).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(confirm).performClick()
        Host.settle()
    }

    /**
     * Returns the raw token element of the user with this id, or null once the record has no token
     * key.
     */
    private fun tokenOf(id: Int) = BackendStub.store().list("users").map { it.asJsonObject }.single { it.get("id").asInt == id }.get("token")

    @Test
    fun signingOutOfTheTabsEndsTheSessionAndStartsSignedOut() {
        Host.boot("token-complete")
        val main = Host.launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        signOut(main, AccountSection::class.java, DialogInterface.BUTTON_NEGATIVE)
        // The negative button leaves the saved token unchanged.
        assertEquals("token-complete", PrefsManager.get(Host.app).getString("PREF_API_TOKEN", ""))

        signOut(main, AccountSection::class.java, DialogInterface.BUTTON_POSITIVE)
        assertEquals(null, tokenOf(1))
        assertEquals("", PrefsManager.get(Host.app).getString("PREF_API_TOKEN", ""))
        val restart = Host.nextStarted()!!
        // After sign-out, the next started intent targets the launcher component.
        assertEquals(Host.launcherIntent().component, restart.component)
        Host.launch<SplashActivity>(restart)
        // The restarted splash goes straight to FirstActivity, since no token is left.
        assertEquals(FirstActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun signingOutOfTheFilterAndSearchTabsEndsTheSession() {
        Host.boot("token-complete")
        signOut(Host.launch<Filter2Activity>(Intent(Host.app, Filter2Activity::class.java).putExtra("all", false).putExtra("title", "Near Me Now")),
            AccountSectionF::class.java, DialogInterface.BUTTON_POSITIVE)
        assertEquals(null, tokenOf(1))
        assertEquals(Host.launcherIntent().component, Host.nextStarted()!!.component)

        // The app is booted again with the token, because the previous sign-out removed it.
        Host.boot("token-complete")
        signOut(Host.launch<SearchActivity>(Intent(Host.app, SearchActivity::class.java).putExtra("curated", "Just out")
            .putExtra("curatedImage", "").putExtra("curatedName", "Just out").putExtra("thumbnailImage", "").putExtra("curatedDescription", "")), AccountSectionS::class.java, DialogInterface.BUTTON_POSITIVE)
        assertEquals(null, tokenOf(1))
    }
}
