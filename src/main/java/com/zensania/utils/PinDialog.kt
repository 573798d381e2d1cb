/*
 * Dialog where the user enters a PIN to redeem a booking. onCreate inflates the layout, and
 * initControls fills in the event title and the formatted booking date and time and wires the
 * redeem card. Tapping redeem with a PIN closes the keyboard and sends the PIN with a bearer token
 * read from prefs. showProgress locks the inputs until the reply arrives. A redeemed booking is
 * saved, the host BookingDetailActivity is told, and the dialog closes. A server error message
 * appears inline with the PIN cleared for a retry; other failures show a toast.
 */
package com.zensania.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import com.zensania.R
import com.zensania.activities.BookingDetailActivity
import com.zensania.api.Retrofit
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.PinRequest
import com.zensania.interface_.AlertDialogClickListener
import com.mukesh.OnOtpCompletionListener

import kotlinx.android.synthetic.main.dialog_enter_pin.*

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PinDialog(val activity: Activity, private val bookingResponse: BookingResponse) :
    Dialog(activity, R.style.theme_dialog),
    AlertDialogClickListener, View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set content
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_enter_pin)
        setCancelable(true)
        initControls()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cardRedeem -> {
                val pin = otpView.text.toString()
                // The trimmed PIN is passed to Utility.isValueNull, and the API is called only
                // when that check returns false.
                if (!Utility.isValueNull(pin.trim())) {
                    Utility.closeKeyboardForDialog(activity, view)
                    callBookingRedeemAPI()
                }
            }
        }
    }

    /**
     * Both AlertDialogClickListener callbacks only dismiss the dialog that invoked them.
     */
    override fun onPositiveClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: DialogInterface, requestCode: Int) {
        dialog.dismiss()
    }

    private fun initControls() {
        txtEventName.text = bookingResponse.experience.title
        var bookingDate: String? = null
        var bookingTime: String? = null
        try {
            // A date with a zone offset parses here and is formatted in that offset, with no
            // conversion to the device zone. A date without an offset throws and is parsed as a
            // LocalDateTime instead. If that parse also fails, the exception escapes onCreate.
            val zonedDateTime =
                OffsetDateTime.parse(bookingResponse.date)
            // The pattern gives a two-digit day, the full month name and a four-digit year; the
            // time pattern is 12-hour with an AM/PM marker.
            bookingDate =
                zonedDateTime.format(DateTimeFormatter.ofPattern("dd MMMM, yyyy"))
            bookingTime = zonedDateTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
        } catch (e: Exception) {
            val localDateTime = LocalDateTime.parse(bookingResponse.date)
            bookingDate =
                localDateTime.format(DateTimeFormatter.ofPattern("dd MMMM, yyyy"))
            bookingTime = localDateTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
        }
        txtBookingDate.text = bookingDate
        // For date-only bookings the time view keeps whatever text the layout gives it.
        if (!bookingResponse.date_only_booking)
            txtBookingTime.text = bookingTime

        // Completing the PIN only logs a message; redeeming still needs a tap on the card.
        val onCompleted =
            OnOtpCompletionListener { otp -> Timber.e("OTP Completed > call booking redeem API") }
        otpView.setOtpCompletionListener(onCompleted)
        cardRedeem.setOnClickListener(this)
    }

    private fun callBookingRedeemAPI() {
        showProgress(true)
        // With no stored token the header is just "Bearer " followed by nothing.
        val apiToken = "Bearer " + PrefsManager.get(activity).getString(
            "PREF_API_TOKEN",
            ""
        )
        val pinRequest = PinRequest(otpView.text.toString())
        val call = Retrofit.api.bookingRedeem(
            apiToken,
            bookingResponse.id.toString(),
            pinRequest
        )
        call.enqueue(object : Callback<BookingResponse> {
            override fun onFailure(call: Call<BookingResponse>, t: Throwable) {
                showProgress(false)
                // A canceled call only hides the progress, with no toast.
                if (!call.isCanceled)
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
            }

            override fun onResponse(
                call: Call<BookingResponse>,
                response: Response<BookingResponse>
            ) {
                showProgress(false)
                if (response.isSuccessful) {
                    Timber.e("Response Success")
                    val bookingResponse = response.body()
                    if (bookingResponse == null) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // The returned booking is saved before redeemed is checked, so a response that
                    // is not redeemed still replaces the stored last booking.
                    PrefsManager.get(activity).save(
                        "PREF_LAST_BOOKING",
                        bookingResponse
                    )
                    if (bookingResponse.redeemed) {
                        (activity as BookingDetailActivity).afterRedemption()
                        this@PinDialog.dismiss()
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // The message extracted by Utility.checkResponse is shown inline; the field is
                    // cleared and refocused with the keyboard raised so the user can retype.
                    val message = Utility.checkResponse(response)
                    if (!Utility.isValueNull(message)) {
                        errorMessage.visibility = View.VISIBLE
                        errorMessage.text = message
                        otpView.setText("")
                        otpView.requestFocus()
                        Utility.showKeyboardForDialog(activity, otpView)
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }

    private fun showProgress(showProgress: Boolean) {
        if (showProgress) {
            progressBar.visibility = View.VISIBLE
            // Each new attempt hides the previous error; INVISIBLE keeps its layout space so the
            // dialog does not jump.
            errorMessage.visibility = View.INVISIBLE
            otpView.isEnabled = false
            cardRedeem.isEnabled = false
        } else {
            // Error visibility is not restored here; onResponse shows it again only when there is
            // a message.
            progressBar.visibility = View.GONE
            otpView.isEnabled = true
            cardRedeem.isEnabled = true
        }
    }
}
