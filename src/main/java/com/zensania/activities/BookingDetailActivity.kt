/*
 * Every path to this screen ends in setBookingData(), which reads the booking back from
 * PREF_LAST_BOOKING into bookingResponse and redraws each view from that saved copy, never from a
 * network body directly. A fetch by id, a closed full-screen code and a redemption all write that
 * preference first and only then redraw, so the order save-then-redraw must hold. The click
 * handlers work from bookingResponse, so until a booking has been read the QR, redeem and download
 * taps do nothing. The companion holds the parsing and formatting that BookingQrCodeDetailActivity
 * reuses, so both tickets read a booking alike.
 */
package com.zensania.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.zensania.R
import com.zensania.activities.databinding.ActivityBookingDetailsBinding
import com.zensania.adapter.BookingPriceDetailAdapter
import com.zensania.adapter.DeliverySponsorsAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.User
import com.zensania.fragment.FullScreenQrCodeDialog
import com.zensania.helper.DownloadHelper
import com.zensania.interface_.CustomClickListener
import com.zensania.utils.Constants
import com.zensania.utils.PinDialog
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The ticket of a booking that is redeemed with the venue's PIN: what was booked and when, the
 * items and prices, the QR code (tapped, full screen) and "Redeem" (PinDialog, which calls
 * afterRedemption). With IN_APP_BOOKING_ID (a deep link) the booking is fetched (GET bookings/{id})
 * and saved under PREF_LAST_BOOKING; from the booking list (FROM_BOOKING_LIST) the row saved there
 * is shown. A redemption here returns RESULT_OK, so the list reloads.
 */
class BookingDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityBookingDetailsBinding
    /**
     * The booking last read from PREF_LAST_BOOKING; null while nothing is saved, and then only the
     * two back targets respond to taps.
     */
    private var bookingResponse: BookingResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initControls()
    }

    private fun initControls() {
        // All five targets go through onClick, which tells them apart by view id.
        binding.cardBookNow.setOnClickListener(this)
        binding.txtContact.setOnClickListener(this)
        binding.imgQrCode.setOnClickListener(this)
        binding.lineRedeemBottom.setOnClickListener(this)
        binding.cardDownload.setOnClickListener(this)
        // The calendar card is never shown on this screen.
        binding.cardCalendar.visibility = View.GONE
        binding.recyclerViewDetail.layoutManager = LinearLayoutManager(this)
        binding.recyclerSponsor.layoutManager = LinearLayoutManager(this)
        setContactUsView()
        // With an id the booking is fetched and drawn only when the reply arrives, so the screen
        // keeps its layout defaults meanwhile and after a failure; without one the saved row is
        // drawn at once.
        val inAppBookingID = intent.getStringExtra(Constants.IN_APP_BOOKING_ID)
        if (!Utility.isValueNull(inAppBookingID))
            callGetBookingByIDAPI(inAppBookingID!!)
        else
            setBookingData()
    }

    /**
     * False when the extra is absent, so a launch from a link counts as not from the list: the
     * contact card shows and back starts MainActivity.
     */
    private fun isFromBookingList() = intent.getBooleanExtra(Utility.FROM_BOOKING_LIST, false)

    /**
     * Called by PinDialog once the server has redeemed the booking and saved it under
     * PREF_LAST_BOOKING: the ticket is redrawn as redeemed and the caller told to reload.
     */
    fun afterRedemption() {
        setResult(Activity.RESULT_OK)
        // Re-reads the preference PinDialog has just written, so the ticket now shows the stamp
        // and no redeem strip.
        setBookingData()
        Toast.makeText(this, getString(R.string.redeem_is_successful), Toast.LENGTH_SHORT).show()
    }

    private fun setBookingData() {
        // When nothing is saved the null leaves bookingResponse null and nothing is redrawn.
        bookingResponse = PrefsManager.get(this).getObject("PREF_LAST_BOOKING", BookingResponse::class.java)
        bookingResponse?.let { setBookingData(it) }
    }

    private fun setBookingData(booking: BookingResponse) {
        // The contact card is only for launches from outside the list.
        binding.cardContact.visibility = if (isFromBookingList()) View.GONE else View.VISIBLE
        // Without created_at both date fields keep their layout text and the payment date row is
        // hidden.
        binding.txtPaymentDate.visibility = if (booking.created_at == null) View.GONE else View.VISIBLE
        booking.created_at?.let {
            val dateCreated = createdText(it)
            binding.txtBookingConfirmDate.text = dateCreated
            binding.txtPaymentDate.text = dateCreated
        }
        binding.txtEventName.text = booking.experience.title
        showOrHide(binding.txtVenue, booking.experience.name)
        // brief_address is preferred; the full address is used only when it is null.
        showOrHide(binding.txtAddress, booking.experience.brief_address ?: booking.experience.address)
        showOrHide(binding.txtWorkingHrs, booking.experience.working_hours_brief)
        showOrHide(binding.txtNote, booking.experience.notes)
        // Validity, request and warning rows are always hidden on this screen.
        binding.txtValidUpto.visibility = View.GONE
        binding.txtRequestTitle.visibility = View.GONE
        binding.txtRequest.visibility = View.GONE
        binding.txtWarning.visibility = View.GONE
        binding.txtBookingID.text = "${booking.id}"
        setBookingDateTime(booking)

        // Built once and used both on the payment line and as the bill's total, so both show the
        // amount net of wallet use.
        val price = "${booking.currency} ${Utility.currencyFormat(netTotal(booking))}"
        // Compared ignoring case; a null method does not match, so the payment line shows.
        if (booking.booking_payment_method.equals("no_payment", true)) {
            binding.txtTicket.visibility = View.GONE
        } else {
            binding.txtTicket.visibility = View.VISIBLE
            binding.txtTicket.text = "${getString(R.string.pay_through_zensania)} $price"
        }
        binding.cardPaymentStatus.visibility = if (Utility.isValueNull(booking.payment_status)) View.GONE else View.VISIBLE
        binding.txtPaymentStatus.text = booking.payment_status

        // Without a code image the tap target hides too, so onClick can never open the full-screen
        // code for such a booking.
        if (Utility.isValueNull(booking.redemption_qrcode_image)) {
            binding.imgQrCode.visibility = View.GONE
        } else {
            binding.imgQrCode.visibility = View.VISIBLE
            Utility.loadBase64Image(this, booking.redemption_qrcode_image!!, binding.imgQrCode)
        }
        // A redeemed ticket shows the stamp instead of the venue's redeem strip.
        binding.imgRedeemed.visibility = if (booking.redeemed) View.VISIBLE else View.GONE
        binding.lineRedeemBottom.visibility = if (booking.redeemed) View.GONE else View.VISIBLE

        // A null item list counts as empty: the card hides and the adapter gets an empty list.
        val items = booking.items.orEmpty()
        binding.cardDetail.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewDetail.adapter =
            BookingPriceDetailAdapter(this, items.toMutableList(), booking.booking_payment_method ?: "")
        setBillSummary(booking, price)
        setUserDetails()
        // The download card appears only with a ticket_url; onClick still guards on a loaded
        // booking.
        binding.cardDownload.visibility = if (Utility.isValueNull(booking.ticket_url)) View.GONE else View.VISIBLE
        // The !! below is covered by this null-or-empty check.
        if (booking.delivery_sponsors.isNullOrEmpty()) {
            binding.constraintSponsor.visibility = View.GONE
        } else {
            binding.constraintSponsor.visibility = View.VISIBLE
            binding.recyclerSponsor.adapter = DeliverySponsorsAdapter(this, booking.delivery_sponsors!!)
        }
    }

    /** What was paid after the wallet: total 120.0 with wallet_usage 20.0 gives 100.0. */
    private fun netTotal(booking: BookingResponse): Double {
        // A null wallet_usage counts as 0.0, and a zero or negative one leaves the total
        // unchanged.
        val wallet = booking.wallet_usage ?: 0.0
        return if (wallet > 0.0) booking.total - wallet else booking.total
    }

    /** The booked date and time (bookedDateTime); date-only bookings show no time. */
    private fun setBookingDateTime(booking: BookingResponse) {
        // bookedDateTime throws on a date it cannot read, including null; the raw date string is
        // then shown and the time hidden, whatever date_only_booking says.
        try {
            val dateTime = bookedDateTime(booking.date)
            binding.txtBookingDate.text = dateTime.format(DateTimeFormatter.ofPattern("dd MMMM, yyyy"))
            binding.txtBookingTime.text = dateTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
            binding.txtBookingTime.visibility = if (booking.date_only_booking) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            binding.txtBookingDate.text = booking.date
            binding.txtBookingTime.visibility = View.GONE
        }
    }

    /**
     * Runs with the summary card's binding as receiver, so bare names are its views while
     * getString still resolves on the activity.
     */
    private fun setBillSummary(booking: BookingResponse, price: String) = with(binding.ilCardSummary) {
        val currency = booking.currency
        txtTotalPriceLabel.text = getString(R.string.total_price)
        txtTotalPrice.text = price
        groupDeliveryCharge.visibility = View.GONE
        txtCashBackExpire.visibility = View.GONE
        val original = booking.original_total_price
        if (original != null && original > 0.0) {
            groupOriginalPrice.visibility = View.VISIBLE
            txtOriginalPriceAmount.text = "$currency ${Utility.currencyFormat(original)}"
        } else {
            groupOriginalPrice.visibility = View.GONE
        }
        // The promo row shows for any discount other than exactly 0; its amount text is filled
        // either way.
        groupPromoCode.visibility = if (booking.discount_amount == 0f) View.GONE else View.VISIBLE
        txtPromoCodeAmt.text = "-$currency ${Utility.currencyFormat(booking.discount_amount)}"
        val wallet = booking.wallet_usage ?: 0.0
        groupWallet.visibility = if (wallet > 0.0) View.VISIBLE else View.GONE
        txtWalletAmt.text = "$currency -${Utility.currencyFormat(wallet)}"
        // Shared with the QR screen; null means no cashback row.
        val cashBack = cashBackText(this@BookingDetailActivity, booking)
        txtTotalCashBack.visibility = if (cashBack == null) View.GONE else View.VISIBLE
        txtTotalCashBack.text = cashBack
    }

    /** The booker is the signed-in user, whose profile is saved under PREF_PROFILE. */
    private fun setUserDetails() {
        // Null when no profile is saved, which hides the whole user card.
        val user = PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
        if (user == null) {
            binding.cardUser.visibility = View.GONE
            return
        }
        binding.cardUser.visibility = View.VISIBLE
        // Null name parts are dropped, so a missing last name leaves no trailing space.
        binding.txtUserName.text = listOfNotNull(user.first_name, user.last_name).joinToString(" ")
        binding.txtUserEmail.text = if (Utility.isValueNull(user.email)) getString(R.string.not_available) else user.email
        // trim removes the leading space left when phone_prefix is null.
        binding.txtUserContact.text = if (Utility.isValueNull(user.phone)) getString(R.string.not_available)
            else "${user.phone_prefix.orEmpty()} ${user.phone}".trim()
    }

    private fun setContactUsView() {
        // Two styled pieces joined by two spaces; only the contact-us piece carries the
        // ClickableSpan.
        val question = SpannableString(getString(R.string.any_questions))
        val email = SpannableString(getString(R.string.contact_us))
        // Opens a mail to the support address through a chooser.
        email.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                try {
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Constants.INFO_ZENSANIA_EMAIL, null))
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)))
                } catch (ex: ActivityNotFoundException) {
                    // Shown when no activity can take the mail intent.
                    Toast.makeText(this@BookingDetailActivity, getString(R.string.no_email_app_is_available), Toast.LENGTH_SHORT).show()
                }
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                // Keeps the look set by TextAppearanceSpan but drops the default link underline.
                drawState.isUnderlineText = false
            }
        }, 0, email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        question.setSpan(TextAppearanceSpan(this, R.style.style_any_questions), 0, question.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        email.setSpan(TextAppearanceSpan(this, R.style.style_Contact_us), 0, email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtQue.text = TextUtils.concat(question, "  ", email)
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        binding.txtQue.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(view: View?) {
        val booking = bookingResponse
        when (view?.id) {
            // Both targets behave alike; see onBack for where they lead.
            R.id.cardBookNow, R.id.txtContact -> onBack()
            // Needs a loaded booking; the dialog's callback refetches by this booking's id.
            R.id.imgQrCode -> if (booking != null) {
                // The venue may scan the enlarged code, so the booking is fetched again on close.
                FullScreenQrCodeDialog(booking, object : CustomClickListener {
                    override fun onClick() {
                        callGetBookingByIDAPI(booking.id.toString())
                    }
                }).show(supportFragmentManager, "qr_code")
            }
            // A redeemed booking opens no PIN dialog, on top of its redeem strip being hidden.
            R.id.lineRedeemBottom -> if (booking != null && !booking.redeemed) PinDialog(this, booking).show()
            R.id.cardDownload -> if (booking != null)
                // A null ticket_url is passed on as an empty string.
                DownloadHelper(this, booking.id.toString(), booking.ticket_url.orEmpty())
        }
    }

    private fun callGetBookingByIDAPI(bookingID: String) {
        // The overlay stays until one of the two callbacks runs.
        progress(true)
        // The saved API token is read at each call and sent as a bearer token.
        val authToken = "Bearer ${PrefsManager.get(this).getString("PREF_API_TOKEN", "")}"
        Retrofit.api.getBookingByID(authToken, bookingID).enqueue(object : Callback<BookingResponse> {
            override fun onFailure(call: Call<BookingResponse>, t: Throwable) {
                progress(false)
                // A cancelled call clears the overlay but shows no message.
                if (!call.isCanceled)
                    Toast.makeText(this@BookingDetailActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<BookingResponse>, response: Response<BookingResponse>) {
                progress(false)
                val body = response.body()
                // An unsuccessful reply or empty body shows the error and keeps what is on screen.
                // On a link launch bookingResponse is still null before the first reply, and null
                // == false is false, so no result is set then.
                if (response.isSuccessful && body != null) {
                    // A booking that turned redeemed while shown makes the list reload.
                    if (body.redeemed && bookingResponse?.redeemed == false) setResult(Activity.RESULT_OK)
                    // Saved before the redraw because setBookingData reads the preference, not
                    // body; swapping the two lines would redraw the old booking.
                    PrefsManager.get(this@BookingDetailActivity).save("PREF_LAST_BOOKING", body)
                    setBookingData()
                } else {
                    Toast.makeText(this@BookingDetailActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /** While loading, the overlay covers the screen and Done cannot be tapped. */
    private fun progress(start: Boolean) {
        binding.transparentView.visibility = if (start) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (start) View.VISIBLE else View.GONE
        binding.cardBookNow.isEnabled = !start
    }

    /**
     * From the booking list this returns to it; from a link MainActivity starts in a cleared task.
     */
    private fun onBack() {
        // From outside the list, CLEAR_TASK with NEW_TASK removes this screen as well, so no
        // finish call is needed on that path.
        if (isFromBookingList()) {
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** What the booking screens, this one and BookingQrCodeDetailActivity, show alike. */
    companion object {
        /**
         * The text is set even when the view is hidden.
         */
        fun showOrHide(view: TextView, text: String?) {
            view.visibility = if (Utility.isValueNull(text)) View.GONE else View.VISIBLE
            view.text = text
        }

        /** When the booking was made, in the device's zone; a time without an offset is UTC. */
        fun createdText(createdAt: String): String {
            // A value without an offset fails the first parse and is retried with +00:00 appended,
            // so it is read as UTC.
            val created = try {
                OffsetDateTime.parse(createdAt)
            } catch (e: Exception) {
                OffsetDateTime.parse("$createdAt+00:00")
            }
            // Converted to the device zone before formatting: an instant at 12:00 UTC shows as
            // 05:30 PM in a +05:30 zone, followed by day, short month and year.
            return created.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("hh:mm a', 'dd MMM yyyy"))
        }

        /** The booked date and time in the date's own offset; a date without an offset is read as local. */
        fun bookedDateTime(date: String?): LocalDateTime = try {
            // toLocalDateTime drops the offset without converting, so a time of 10:00+02:00 shows
            // as 10:00 AM in any device zone.
            OffsetDateTime.parse(date).toLocalDateTime()
        } catch (e: Exception) {
            // Throws in turn when this parse fails too; both callers catch it.
            LocalDateTime.parse(date)
        }

        /**
         * The cashback earned, its amount styled before the label, or null when there is none.
         * Cashback is earned only without a promo discount: the sum of the headers' cashback.
         */
        fun cashBackText(context: Context, booking: BookingResponse): CharSequence? {
            // Headers with cashback 3.0, null and 2.0 sum to 5.0; any discount other than 0 makes
            // it 0.0, and the function returns null.
            val cashBack = if (booking.discount_amount == 0f)
                booking.deliveryTypeBookingPriceHeaderList.sumOf { it.cashback_total ?: 0.0 } else 0.0
            if (cashBack <= 0.0) return null
            // Only reached with at least one header, as an empty list sums to 0; the currency
            // comes from the last header.
            val cashBackCurrency = booking.deliveryTypeBookingPriceHeaderList.lastOrNull()?.cashback_currency ?: ""
            val amount = SpannableString("$cashBackCurrency ${Utility.currencyFormat(cashBack)}")
            val label = SpannableString(context.getString(R.string.cashback))
            amount.setSpan(TextAppearanceSpan(context, R.style.style_cash_back_amt), 0, amount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            label.setSpan(TextAppearanceSpan(context, R.style.style_cash_back), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Amount first, then one space, then the label, each in its own style.
            return TextUtils.concat(amount, " ", label)
        }
    }
}
