/*
 * Sends a passwordless sign-in link through Firebase Auth. Any signed-in Firebase user is signed
 * out first. An empty email field gets a snackbar near the top of the screen, and any other input
 * requests the link with settings that let the app itself open it. Success returns the trimmed
 * email as "email_enter_by_user" with RESULT_OK and closes the screen, while failure hides the
 * progress and shows the error.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.zensania.R

import kotlinx.android.synthetic.main.activity_email_login.*

import timber.log.Timber

class EmailLogin : MainBaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_login)
        val firebaseAuth = FirebaseAuth.getInstance()
        // Runs on every creation, so the link flow always starts with no session.
        firebaseAuth.signOut()
        action_bar_iv_left.setOnClickListener {
        }
        txtSubmit.setOnClickListener{
            // Only a zero-length field is rejected here; the text is trimmed only when it is sent.
            if (emailAddress.text.length>0){
                progressEmail.visibility = View.VISIBLE
                // setHandleCodeInApp(true) makes the link open in the app. The package settings
                // ask for installation when the app is missing and require at least version "12".
                val actionCodeSettings = ActionCodeSettings.newBuilder()
                        .setUrl("https://auth-link.example")
                        .setHandleCodeInApp(true)
                        .setAndroidPackageName(
                                "com.zensania",
                                true,
                                "12" // minimum app version
                        ).build()
                val firebaseAuth = FirebaseAuth.getInstance()

                // Firebase task listeners run on the main thread by default, so the callback can
                // update views and finish directly.
                firebaseAuth.sendSignInLinkToEmail(emailAddress.text.toString().trim(),actionCodeSettings)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                Timber.e("EmailLogin Email sent.")
                                Toast.makeText(this, getString(R.string.an_email_has_been_sent_to_the_given_email_address_please_click_the_link_over_there_to_login), Toast.LENGTH_LONG).show()
                                // The trimmed email is returned and the screen closes once the
                                // link has been sent.
                                val returnIntent = Intent()
                                returnIntent.putExtra("email_enter_by_user", emailAddress.text.toString().trim())
                                setResult(Activity.RESULT_OK, returnIntent)
                                finish()
                            } else {
                                Timber.e("EmailLogin Email sent. " + task.exception?.message)
                                progressEmail.visibility = View.GONE
                                Toast.makeText(this, task.exception?.localizedMessage ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                            }
                        }
            }else{
                val snackbar = Snackbar.make(coordinatorLayout, getString(R.string.please_enter_email_address), Snackbar.LENGTH_LONG)
                val snackbarView = snackbar.view
                // gravity TOP with a 200-pixel top margin moves the snackbar from its default
                // bottom position down from the top edge.
                val layoutParams = snackbarView.layoutParams  as CoordinatorLayout.LayoutParams
                layoutParams.gravity = Gravity.TOP
                layoutParams.topMargin = 200
                snackbarView.layoutParams = layoutParams
                snackbar.show()
            }

        }
    }
}
