/*
 * Waits until the server reports that an emailed login link has been used, then hands the access
 * token back to the activity that started this screen. Each request's reply or failure leads
 * straight to another request until the server confirms or a 15-minute timer has set the timeout
 * flag. The polling callbacks write verificationStatus, and checkForRedirection only acts on it
 * while the screen is in the foreground. onResume repeats that check, so a result reached while
 * paused is delivered once the user returns.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.instabug.library.logging.InstabugLog
import com.zensania.R
import com.zensania.api.Retrofit
import com.zensania.api.models.EmailVerificationRequest
import com.zensania.api.models.EmailVerificationResponse
import com.zensania.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class EmailLoginConfirmationActivity : MainBaseActivity(), View.OnClickListener {

    /**
     * Starts true so that a result reached before the first onResume is kept in verificationStatus
     * and not delivered yet.
     */
    private var isBackground: Boolean = true
    private var verificationStatus: VerificationStatus = VerificationStatus.VERIFYING
    private lateinit var accessToken: String
    private var timeOut = false
    /**
     * Runs 15 × 60 × 1000 = 900000 ms with one-second ticks; it only raises timeOut, which the
     * polling loop reads after its next reply.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(15 * 60 * 1000, 1000) {
        override fun onFinish() {
            Timber.e("Timer >>>>>> Completed")
            timeOut = true
        }

        override fun onTick(millisUntilFinished: Long) {
            Timber.e("Timer Trigger ${millisUntilFinished / 1000}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_confirmation)
        initControls()
    }

    private fun initControls() {
        findViewById<AppCompatTextView>(R.id.txtOpenMail).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.txtResendMail).setOnClickListener(this)

        // Without the email extra there is nothing to verify, so the app restarts from the splash
        // screen in a cleared task.
        if (intent.hasExtra("CUSTOM_LOGIN_EMAIL")) {
            val customEmail = intent.getStringExtra("CUSTOM_LOGIN_EMAIL")
            findViewById<AppCompatTextView>(R.id.txtWeSentEmail).text = customEmail
            //start count down timer
            if (!Utility.isValueNull(customEmail)) {
                countDownTimer.start()
                verifyEmailAPI(customEmail ?: "")
            }
        } else {
            startActivity(
                Intent(
                    this,
                    SplashActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            finishAffinity()
        }
    }

    /**
     * Each call sends one request; replies and failures go through checkTimer, which sends the
     * next request at once, with no delay, until timeout.
     */
    private fun verifyEmailAPI(sentEmail: String) {
        val request = EmailVerificationRequest(sentEmail)
        Retrofit.api.customEmailAuthorization(request).enqueue(object : Callback<EmailVerificationResponse> {
            override fun onResponse(
                call: Call<EmailVerificationResponse>,
                response: Response<EmailVerificationResponse>
            ) {
                if (response.isSuccessful) {
                    val data = response.body()!!
                    if (data.status && !Utility.isValueNull(data.access_token)) {
                        // Success needs both a true status and a token; a true status without a
                        // token counts as not yet verified and polling goes on.
                        verificationStatus = VerificationStatus.SUCCESS
                        accessToken = data.access_token ?: ""
                        // Stopping the timer keeps onFinish from later setting timeOut after a
                        // successful login.
                        countDownTimer.cancel()
                        checkForRedirection()
                    } else {
                        checkTimer(sentEmail)
                        InstabugLog.e(
                            "call " + call.request()
                                    + " \n body: " + response.body()
                        )
                    }
                } else {
                    InstabugLog.e(
                        "call " + call.request()
                                + " \n body: " + response.body()
                                + " \n errorBody " + response.errorBody()
                    )
                    checkTimer(sentEmail)
                }
            }

            override fun onFailure(call: Call<EmailVerificationResponse>, t: Throwable) {
                InstabugLog.e(
                    "call " + call.request()
                            + " \n Throwable: " + t

                )
                checkTimer(sentEmail)
            }
        })
    }

    /**
     * This is where the loop ends: once the flag is set, the state becomes TIME_OUT and the caller
     * gets the outcome, or it is kept until onResume if paused.
     */
    private fun checkTimer(sentEmail: String) {
        if (timeOut) {
            verificationStatus = VerificationStatus.TIME_OUT
            checkForRedirection()
        } else {
            verifyEmailAPI(sentEmail)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtOpenMail -> {
                try {
                    openMailbox(getString(R.string.choose_email_app))
                } catch (t: Exception) {
                    t.printStackTrace()
                }
            }
            // Setting timeOut makes any request still in flight end the loop, and finishing
            // without setResult returns RESULT_CANCELED with no data, so the caller can send a new
            // mail.
            R.id.txtResendMail -> {
                countDownTimer.cancel()
                timeOut = true
                finish()
            }
        }
    }

    /**
     * While paused this does nothing, and in the VERIFYING state it only logs, so the activity
     * closes only with a final outcome.
     */
    private fun checkForRedirection() {
        if (!isBackground) {
            when (verificationStatus) {
                VerificationStatus.SUCCESS -> {
                    val intent = Intent()
                    // The caller reads the token under this key on RESULT_OK; on timeout it gets
                    // the error text under EMAIL_LOGIN_ERROR with RESULT_CANCELED.
                    intent.putExtra("LOGIN_ACCESS_TOKEN", accessToken)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                VerificationStatus.TIME_OUT -> {
                    val intent = Intent()
                    intent.putExtra("EMAIL_LOGIN_ERROR", getString(R.string.link_is_too_old))
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }
                else -> Timber.e("Else part")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isBackground = false
        // Delivers a SUCCESS or TIME_OUT outcome that arrived while the activity was in the
        // background.
        checkForRedirection()
    }

    override fun onPause() {
        super.onPause()
        isBackground = true
    }

    override fun onBackPressed() {
        countDownTimer.cancel()
        // The raised flag makes the next reply end the polling loop and not send another request.
        timeOut = true
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun openMailbox(intentTitle: String) {
        //create a mail intent
        val uriEmail = Uri.parse("mailto:")
        val emailSelectorIntent = Intent(Intent.ACTION_VIEW, uriEmail)

        //query all applications that can handle emailSelectorIntent
        val pih = packageManager.queryIntentActivities(emailSelectorIntent, 0)
        // With no app able to handle mailto: links, nothing opens and the tap only logs.
        if (pih.isNotEmpty()) {
            //create a chooser intent and initialise with empty intent
            val intentChooser = Intent.createChooser(Intent(), intentTitle)

            //convert intent to array
            intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, pih.toLabeledIntentArray(packageManager))

            //start selected email mail client
            startActivity(intentChooser)

        } else {
            Timber.e("No email app found")
        }
    }

    /**
     * Convert List<ResolveInfo> to Array<LabeledIntent>
     * @param pm package manager
     * @return intent array
     */
    private fun List<ResolveInfo>.toLabeledIntentArray(pm: PackageManager): Array<LabeledIntent> {
        return mapNotNull {
            val packageName = it.activityInfo.packageName
            val launchIntent = pm.getLaunchIntentForPackage(packageName)
            // Uses each app's launch intent, so the chosen app opens its main screen rather than
            // composing a new message. Apps without a launch intent are skipped.
            launchIntent?.let { launch -> LabeledIntent(launch, packageName, it.loadLabel(pm), it.icon) }
        }.toTypedArray()
    }


    /**
     * VERIFYING is the starting state; only SUCCESS and TIME_OUT lead checkForRedirection to
     * finish the activity.
     */
    private enum class VerificationStatus { VERIFYING, SUCCESS, TIME_OUT }
}
