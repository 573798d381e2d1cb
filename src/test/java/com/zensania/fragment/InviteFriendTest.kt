/*
 * Opens the invite sheet from the Account tab of a signed-in main screen reached through
 * SplashActivity. The sheet must show the inviter cashback text. Tapping its card must start a
 * chooser wrapping an ACTION_SEND intent that carries a link. In BackendStub's store, the
 * signed-in user must be marked as invited.
 */
package com.zensania.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zensania.R
import com.zensania.activities.MainActivity
import com.zensania.activities.SplashActivity
import com.zensania.start.Host
import com.zensania.stub.BackendStub
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Invite a friend from the account tab: the sheet shows the inviter cashback, sends the invitation and shares the link. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun sheetShowsTheCashbackAndSharesTheInvite() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val main = Host.launch<MainActivity>(Host.nextStarted()!!)
        // main.account is the tab button reached through the activity_main synthetic import.
        main.account.performClick()
        val account = main.supportFragmentManager.fragments.filterIsInstance<AccountSection>().single()
        account.requireView().findViewById<View>(R.id.labelInvite).performClick()
        Host.settle()
        // The sheet is a child fragment of the account fragment, not of the activity, and single()
        // requires exactly one.
        val sheet = account.childFragmentManager.fragments.filterIsInstance<InviteFriendFragment>().single().requireView()
        assertEquals("Invite a friend and get 25 AED cashback when they book.",
            sheet.findViewById<TextView>(R.id.dialogInviteFriendContentTV).text.toString())

        sheet.findViewById<View>(R.id.dialogInviteFriendCV).performClick()
        Host.settle()
        val chooser = Host.nextStarted()!!
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to share.action)
        // Only the presence of "http" in the shared text is checked, not a full link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("http"))
        val user = BackendStub.store().list("users").map { it.asJsonObject }.single { it["token"].asString == "token-complete" }
        // The user record is matched by token; its invitation.invited flag must be true after the
        // share.
        assertEquals(true, user["invitation"].asJsonObject["invited"].asBoolean)
    }
}
