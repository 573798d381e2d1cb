/*
 * Follows email verification for the account booted with "token-noemail". The social user's
 * partial profile is saved in PrefsManager under "socialuser" first. The email typed on
 * VerifyEmailActivity reaches VerifyOtpActivity as "verifyEmail", and AccountEndpoints.sentCode
 * reads the code the stub sent to that address. A wrong code gives the invalid_otp toast. The
 * right one starts MainActivity and writes the email both into the saved profile and into user 4
 * in the stub.
 */
package com.zensania.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zensania.R
import com.zensania.api.models.User
import com.zensania.start.Host
import com.zensania.stub.AccountEndpoints
import com.zensania.stub.BackendStub
import com.zensania.utils.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Email verification of a profile without an email: VerifyEmailActivity -> VerifyOtpActivity -> MainActivity. */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest {
    @After
    fun tearDown() = Host.shutdown()

    @Test
    fun theMailedCodeVerifiesTheEmail() {
        Host.boot("token-noemail")
        // what EditProfileActivity keeps for a Facebook user without an email, instead of saving it
        PrefsManager.get(Host.app).save("socialuser", User().apply { first_name = "Sami"; last_name = "Nasser"; phone = "501112233"; phone_prefix = "+971" })
        val verify = Host.launch<VerifyEmailActivity>(Intent(Host.app, VerifyEmailActivity::class.java))
        verify.findViewById<EditText>(R.id.activityVerifyEmailET).setText("sami@example.com")
        verify.findViewById<View>(R.id.activityVerifyEmailNextTV).performClick()
        Host.settle()
        val otp = Host.launch<VerifyOtpActivity>(Host.nextStarted()!!)
        assertEquals("sami@example.com", otp.intent.getStringExtra("verifyEmail"))

        // Picks a code that is certain to be wrong: "000000", or "111111" if "000000" happens to
        // be the sent code.
        otp.findViewById<EditText>(R.id.activityVerifyOtpET).setText("000000".takeIf { it != AccountEndpoints.sentCode("sami@example.com") } ?: "111111")
        otp.findViewById<View>(R.id.activityVerifyOtpTV).performClick()
        Host.settle()
        assertEquals(otp.getString(R.string.invalid_otp), ShadowToast.getTextOfLatestToast())

        otp.findViewById<EditText>(R.id.activityVerifyOtpET).setText(AccountEndpoints.sentCode("sami@example.com"))
        otp.findViewById<View>(R.id.activityVerifyOtpTV).performClick()
        Host.settle()
        assertEquals(MainActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        // The locally saved profile carries the verified email as well as the server record.
        assertEquals("sami@example.com", PrefsManager.get(Host.app).getObject("PREF_PROFILE", User::class.java)!!.email)
        val user = BackendStub.store().list("users").map { it.asJsonObject }.single { it.get("id").asInt == 4 }
        assertEquals("sami@example.com", user.get("email").asString)
        // The first name from the saved social user reaches the server record too.
        assertEquals("Sami", user.get("first_name").asString)
    }
}
