/*
 * Runs an email sign-in screen. The user types an address, a valid address is posted to the
 * customLogin endpoint, and a status panel shows progress, then a sent, error or verified result.
 * The private STATE value in loginState records the current step. The shared runnable reads that
 * step to decide whether to open EmailLoginConfirmationActivity with request code 106 or to return
 * the access token to the caller and finish. onActivityResult for code 106 moves the screen to
 * showStateVerified or showStateApiError. switchToLoginView resets to the input panel and cancels
 * any pending request. Sent, verified and failed outcomes are reported through
 * Utility.callLoginLogsWebservice with a JSON payload from createJsonObjectForLoginLogs.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.gson.JsonObject
import com.zensania.R
import com.zensania.api.Retrofit
import com.zensania.api.models.EmailRequest
import com.zensania.api.models.SentEmailResponse
import com.zensania.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailLoginActivity : MainBaseActivity(), View.OnClickListener {

    /**
     * SENT and VERIFIED are the only states the runnable acts on. onBackPressed handles INPUT,
     * VERIFICATION and ERROR only.
     */
    private enum class STATE {
        INPUT, VERIFICATION, SENT, ERROR, VERIFIED
    }

    /**
     * Declared nullable, but every assignment in this class sets a non-null state.
     */
    private var loginState: STATE? = STATE.INPUT
    /**
     * Set only from the confirmation activity's RESULT_OK data. The VERIFIED branch of the
     * runnable needs it non-null before it returns RESULT_OK and finishes.
     */
    private var accessToken: String? = null
    /**
     * Kept so switchToLoginView can cancel an in-flight request. A cancelled call reaches
     * onFailure, which returns early, so no error panel appears after the user has gone back.
     */
    private var sendCall: Call<SentEmailResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_email_login)

        initControls()
    }

    private fun initControls() {
        findViewById<AppCompatTextView>(R.id.txtNext).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.trtTryAgain).setOnClickListener(this)

        // Only emptiness is checked while typing, to enable or disable Next. The email format is
        // checked later, when Next is clicked.
        findViewById<AppCompatEditText>(R.id.edtEmailAddress).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: ""
                if (Utility.isValueNull(str)) {
                    enableNext(false)
                } else {
                    enableNext(true)
                }
            }

        })

        // On first start sendCall is still null, so the cancel inside switchToLoginView does
        // nothing.
        switchToLoginView()
    }

    /**
     * Sets the background colour and the enabled flag together, so the look of Next always matches
     * whether it accepts clicks.
     */
    private fun enableNext(enable: Boolean) {
        if (enable) {
            findViewById<AppCompatTextView>(R.id.txtNext).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            findViewById<AppCompatTextView>(R.id.txtNext).isEnabled = true
        } else {
            findViewById<AppCompatTextView>(R.id.txtNext).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.blue_BFEAFA
                )
            )
            findViewById<AppCompatTextView>(R.id.txtNext).isEnabled = false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtNext -> {
                val email =
                    findViewById<AppCompatEditText>(R.id.edtEmailAddress).text.toString()

                // An invalid address stays on the input panel with an inline message, and no
                // request is sent.
                if (!Utility.isValidEmail(email)) {
                    errorView(getString(R.string.this_email_is_incorrect_please_try_again))

                } else {
                    // Passing null hides any earlier inline error, because errorView treats null
                    // as empty.
                    errorView(null)
                    Utility.closeKeyBoard(
                        this,
                        findViewById<AppCompatEditText>(R.id.edtEmailAddress)
                    )
                    sendEmailAPI(email)
                }
            }

            R.id.trtTryAgain -> {
                switchToLoginView()
            }
        }
    }

    private fun sendEmailAPI(email: String) {
        // Swaps to the status panel and sets VERIFICATION before the request is queued, so the
        // progress bar shows while the call runs.
        switchToProcessView()

        val request = EmailRequest(email)
        val call = Retrofit.api.customLogin(request)
        sendCall = call
        call.enqueue(object : Callback<SentEmailResponse> {
            override fun onFailure(call: Call<SentEmailResponse>, t: Throwable) {
                // Cancellation comes only from switchToLoginView, which has already reset the
                // screen. Showing an error here would overwrite the input panel.
                if (call.isCanceled) return
                showStateApiError(getString(R.string.something_went_wrong))
            }

            override fun onResponse(
                call: Call<SentEmailResponse>,
                response: Response<SentEmailResponse>
            ) {
                if (response.isSuccessful) {
                    // Assumes a successful HTTP response always carries a body. A missing body
                    // would throw here.
                    val resp = response.body()!!
                    // Both conditions must hold. For example, status true with message "Email
                    // sent" passes, because the comparison ignores case. Status true with any
                    // other message goes to the else branch and shows that message as the error.
                    if (resp.status && resp.message?.equals("EMAIL SENT", true) == true) {
                        showStateSent()

                        Utility.callLoginLogsWebservice(
                            0,
                            email,
                            "success",
                            createJsonObjectForLoginLogs(email, getString(R.string.email_sent))
                        )
                    } else {
                        // Falls back to the generic text only when the server sends no message at
                        // all.
                        val errMsg = resp.message ?: getString(R.string.something_went_wrong)
                        showStateApiError(errMsg)
                    }
                } else {
                    showStateApiError(getString(R.string.something_went_wrong))
                    Utility.callLoginLogsWebservice(
                        0,
                        email,
                        "failure",
                        createJsonObjectForLoginLogs(email, getString(R.string.something_went_wrong))
                    )
                }
            }
        })
    }

    private fun createJsonObjectForLoginLogs(email: String, message: String): JsonObject {
        // The version name is read from the package manager on every call, so each log entry
        // carries the installed app version.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = packageInfo.versionName

        val jsonObject = JsonObject()
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("sdk", "Android")
        jsonObject.addProperty("version", version)
        jsonObject.addProperty("login_type", "Custom")
        jsonObject.addProperty("message", message)
        return jsonObject
    }

    private fun errorView(errorMessage: String?) {
        // Null is turned into an empty string before the check, so null and empty both hide the
        // message view.
        if (Utility.isValueNull(errorMessage ?: "")) {
            findViewById<AppCompatTextView>(R.id.txtErrorMessage).visibility = View.GONE

        } else {
            findViewById<AppCompatTextView>(R.id.txtErrorMessage).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.txtErrorMessage).text = errorMessage
        }
    }

    /**
     * In SENT or VERIFIED neither branch matches, so Back is consumed and nothing happens while
     * the runnable hands off or finishes.
     */
    override fun onBackPressed() {
        if (loginState == STATE.INPUT)
            super.onBackPressed()
        else if (loginState == STATE.VERIFICATION || loginState == STATE.ERROR)
            switchToLoginView()
    }

    private fun switchToLoginView() {
        // Cancelling first means a late response cannot change state after loginState has been
        // reset to INPUT.
        sendCall?.cancel()
        loginState = STATE.INPUT
        findViewById<View>(R.id.emailLayout).visibility = View.VISIBLE
        findViewById<View>(R.id.verifyingEmailLayout).visibility = View.GONE

        // Focus and the keyboard are requested 200 ms after the input panel is made visible.
        Handler().postDelayed({
            findViewById<AppCompatEditText>(R.id.edtEmailAddress).requestFocus()
            Utility.showKeyboard(this, findViewById(R.id.edtEmailAddress))
        }, 200)
    }

    private fun switchToProcessView() {
        findViewById<View>(R.id.emailLayout).visibility = View.GONE
        findViewById<View>(R.id.verifyingEmailLayout).visibility = View.VISIBLE

        // Delegates to showStateVerification, which is where the VERIFICATION state is set and the
        // progress bar is shown.
        showStateVerification()
    }

    /**
     * Each show method clears the shared status widgets first, then sets loginState, the status
     * text and its own indicator.
     */
    private fun showStateVerification() {
        disableOtherStateView()
        loginState = STATE.VERIFICATION
        findViewById<AppCompatTextView>(R.id.txtStatus).text =
            getString(R.string.verifying_your_email_address)
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    private fun showStateSent() {
        disableOtherStateView()
        loginState = STATE.SENT
        findViewById<AppCompatTextView>(R.id.txtStatus).text = getString(R.string.sent)
        val animatedCode = AnimatedVectorDrawableCompat.create(
            this@EmailLoginActivity,
            R.drawable.ic_email_progress_complete
        )
        if (animatedCode != null) {
            findViewById<ImageView>(R.id.imgStatus).setImageDrawable(animatedCode)
            animatedCode.start()
        }

        // A zero-delay post runs the runnable on a later pass of the main loop, after this method
        // returns and the animation has started.
        Handler().postDelayed(runnable, 0)
    }

    private fun showStateVerified() {
        disableOtherStateView()
        loginState = STATE.VERIFIED
        findViewById<AppCompatTextView>(R.id.txtStatus).text = getString(R.string.verified)
        val animatedCode = AnimatedVectorDrawableCompat.create(
            this@EmailLoginActivity,
            R.drawable.ic_email_progress_complete
        )
        if (animatedCode != null) {
            findViewById<ImageView>(R.id.imgStatus).setImageDrawable(animatedCode)
            animatedCode.start()
        }

        // Posts the same runnable as showStateSent. The VERIFIED branch only runs if accessToken
        // was set by onActivityResult.
        Handler().postDelayed(runnable, 0)
    }

    /**
     * Shared by the SENT and VERIFIED paths. It decides what to do from loginState at the moment
     * it runs, not at the moment it was posted.
     */
    val runnable = Runnable {
        if (loginState == STATE.SENT) {
            val email = findViewById<AppCompatEditText>(R.id.edtEmailAddress).text.toString()
            // Request code 106 is the value onActivityResult checks to handle the confirmation
            // outcome.
            startActivityForResult(
                Intent(
                    this@EmailLoginActivity,
                    EmailLoginConfirmationActivity::class.java
                ).putExtra(
                    "CUSTOM_LOGIN_EMAIL", email
                ), 106
            )
        } else if (loginState == STATE.VERIFIED && accessToken != null) {
            val email = findViewById<AppCompatEditText>(R.id.edtEmailAddress).text.toString()
            Utility.callLoginLogsWebservice(
                0,
                email,
                "success",
                createJsonObjectForLoginLogs(
                    email,
                    getString(R.string.verified)
                )
            )
            // The token and the email currently in the field are returned to the caller. finish
            // then closes this screen.
            val intentData = Intent()
            intentData.putExtra("LOGIN_ACCESS_TOKEN", accessToken)
            intentData.putExtra(
                "email",
                findViewById<AppCompatEditText>(R.id.edtEmailAddress).text.toString()
            )
            setResult(Activity.RESULT_OK, intentData)
            finish()
        }
    }

    /**
     * Used for both network failures and server-reported errors. It logs a failure using the
     * current text of the email field.
     */
    private fun showStateApiError(error: String) {
        disableOtherStateView()
        loginState = STATE.ERROR
        findViewById<AppCompatTextView>(R.id.txtStatus).text = error
        Utility.callLoginLogsWebservice(
            0,
            findViewById<AppCompatEditText>(R.id.edtEmailAddress).text.toString(),
            "failure",
            createJsonObjectForLoginLogs(
                findViewById<AppCompatEditText>(R.id.edtEmailAddress).text.toString(),
                error
            )
        )
        findViewById<ImageView>(R.id.imgStatus).setImageResource(R.drawable.ic_email_error_vector)
        // Try Again leads back to switchToLoginView through onClick.
        findViewById<AppCompatTextView>(R.id.trtTryAgain).visibility = View.VISIBLE

    }

    /**
     * Resets the progress bar, the Try Again button and the status image, so no indicator from an
     * earlier state remains visible.
     */
    private fun disableOtherStateView() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.trtTryAgain).visibility = View.GONE
        findViewById<ImageView>(R.id.imgStatus).setImageDrawable(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With RESULT_OK but no token extra, accessToken stays null on a first attempt.
        // showStateVerified then shows the verified panel, but the runnable does not finish.
        if (requestCode == 106) {   //StartActivity for result in EmailLoginConfirmationActivity
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        if (data.hasExtra("LOGIN_ACCESS_TOKEN")) {
                            accessToken =
                                data.getStringExtra("LOGIN_ACCESS_TOKEN") ?: ""
                        }
                    }
                    showStateVerified()
                }

                // A cancel with no data, or with data but no error extra, returns to input. Only
                // an EMAIL_LOGIN_ERROR extra leads to the error panel showing that text.
                Activity.RESULT_CANCELED -> {
                    if (data == null) {
                        switchToLoginView()
                    } else {
                        if (data.hasExtra("EMAIL_LOGIN_ERROR")) {
                            val errorMsg =
                                data.getStringExtra("EMAIL_LOGIN_ERROR") ?: ""
                            showStateApiError(errorMsg)
                        } else {
                            switchToLoginView()
                        }
                    }

                }

            }
        }
    }

}
