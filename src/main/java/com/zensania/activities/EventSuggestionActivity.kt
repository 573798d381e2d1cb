/*
 * Collects a user's report about an event through six issue switches and a free-text note, then
 * posts it with the stored bearer token and the event id from the launching intent. Each switch
 * listener keeps a running count and one Boolean flag per issue. The send button checks the count
 * or the trimmed note before calling deleteMark. deleteMark either asks the user to sign in when
 * no token is stored, or shows a blocking progress dialog and enqueues the request. A successful
 * response leads to a thank-you dialog that closes the screen, while failures and unsuccessful
 * responses show a short error toast.
 */
package com.zensania.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.widget.ImageView
import android.widget.Switch
import android.widget.Toast
import com.zensania.api.Retrofit
import com.zensania.api.models.PojoRemoved
import com.zensania.api.requests.SuggestionRequest
import com.zensania.utils.CustomEditText
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventSuggestionActivity : MainBaseActivity() {

    // Number of issue switches currently turned on
    private var select = 0
    /**
     * The flags start as false and are copied into the request unchanged, so a switch that is
     * never touched is sent as false.
     */
    private var eventStopped: Boolean? = false
    private var notFamilies: Boolean? = false
    private var websiteNotWorking: Boolean? = false
    private var wrongDateTime: Boolean? = false
    private var wrongAgeRange: Boolean? = false
    private var wrongAddress: Boolean? = false
    private lateinit var progressDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_suggest_edit)

        initControls()
    }

    private fun initControls() {
        // The progress dialog is built once here. deleteMark shows it, and onFailure and both
        // onResponse branches cancel it. Because touches outside and the back key can't dismiss
        // it, a branch that skipped cancel would leave the screen blocked.
        progressDialog = Dialog(this)
        progressDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(R.layout.layout_progress)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)

        findViewById<ImageView>(R.id.action_bar_iv_left).setOnClickListener {
            finish()
        }

        // Every switch turned on adds one to select and every switch turned off subtracts one. For
        // example, turning on event, then age, then turning age off leaves select at 1.
        findViewById<Switch>(R.id.event).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) select++ else select--
            eventStopped = isChecked
        }
        findViewById<Switch>(R.id.families).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) select++ else select--
            notFamilies = isChecked
        }
        findViewById<Switch>(R.id.website).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) select++ else select--
            websiteNotWorking = isChecked
        }
        findViewById<Switch>(R.id.time).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) select++ else select--
            wrongDateTime = isChecked
        }
        findViewById<Switch>(R.id.age).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) select++ else select--
            wrongAgeRange = isChecked
        }
        findViewById<Switch>(R.id.address).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) select++ else select--
            wrongAddress = isChecked
        }

        findViewById<CustomTextView>(R.id.action_bar_tv_right).setOnClickListener {
            // A report is sent only when at least one switch is on or the note is non-blank after
            // trimming. A note of only spaces with no switch on gets the prompt dialog instead.
            if (select > 0 || !findViewById<CustomEditText>(R.id.notesText).text.toString().trim().isEmpty()) {
                deleteMark()
            } else {
                needToTellUsDialog()
            }
        }
    }

    private fun deleteMark() {
        val token = PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        // A missing token reads as the "" default, so an empty token means the user is not signed
        // in. In that case nothing is sent and only the sign-in dialog appears.
        if (token?.isEmpty()!!) {
            signIn()
            return
        }

        progressDialog.show()
        val request = SuggestionRequest().apply {
            event_stoped = eventStopped
            not_families = notFamilies
            website_not_working = websiteNotWorking
            wrong_date_time = wrongDateTime
            wrong_age_range = wrongAgeRange
            wrong_address = wrongAddress
            // The note is trimmed the same way as in the send-button check, so the text sent
            // matches what was tested.
            notes = findViewById<CustomEditText>(R.id.notesText).text.toString().trim()
        }

        // The event id comes from the intent's "id" extra and falls back to 0 when the extra is
        // absent. The token is sent with the "Bearer " prefix.
        Retrofit.api.userSuggestion(("Bearer $token"), intent.getIntExtra("id", 0), request)
            .enqueue(object : Callback<PojoRemoved> {
                override fun onFailure(call: Call<PojoRemoved>, t: Throwable) {
                    progressDialog.cancel()
                    Toast.makeText(this@EventSuggestionActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onResponse(call: Call<PojoRemoved>, response: Response<PojoRemoved>) {
                    // Any response closes the progress dialog; only a successful one shows the
                    // thank-you message.
                    if (response.isSuccessful) {
                        progressDialog.cancel()
                        suggestionSubmitDialog()
                    } else {
                        progressDialog.cancel()
                        Toast.makeText(this@EventSuggestionActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            })
    }

    private fun signIn() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sign_in_required))
        builder.setMessage(R.string.str_signIn)
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        builder.setPositiveButton(getString(R.string.sign_in)) { dialog, _ ->
            dialog.dismiss()
            // Opens FirstActivity with "log" set to true, using Utility.REQUEST_CODE_SIGN_IN as
            // the request code.
            startActivityForResult(
                Intent(this@EventSuggestionActivity, FirstActivity::class.java)
                    .putExtra("log", true), Utility.REQUEST_CODE_SIGN_IN
            )
        }
        // Showing a dialog on an activity that is finishing or already destroyed raises a window
        // error, so the dialog is shown only while the activity is still alive.
        if (!this@EventSuggestionActivity.isFinishing && !this@EventSuggestionActivity.isDestroyed)
            builder.show()
    }

    private fun needToTellUsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.suggest_an_edit))
        builder.setMessage(getString(R.string.need_to_tell_us_something))
        builder.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun suggestionSubmitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.thank_you))
        builder.setMessage(getString(R.string.thanks_for_letting_us_know_message))
        builder.setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
            Handler().postDelayed({
                dialog.dismiss()
                finish()
            }, 500)
        }
        builder.show()
    }

}
