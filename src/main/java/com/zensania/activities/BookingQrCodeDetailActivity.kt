/*
 * Unlike BookingDetailActivity, nothing here fetches at start: onCreate draws only what
 * PREF_LAST_BOOKING holds, and the one fetch, after the enlarged code closes, saves its reply to
 * that same preference and redraws from it. Created time, booked time, show-or-hide and cashback
 * come from BookingDetailActivity's companion, so both tickets read a booking alike.
 * bookingResponse is replaced by every redraw and is what the tap handlers and the redeemed check
 * work from.
 */
package com.zensania.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.zensania.R
import com.zensania.activities.databinding.ActivityBookingDetailsNewBinding
import com.zensania.adapter.DeliveryQrCodeDetailHeaderPriceRecyclerAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.User
import com.zensania.fragment.FullScreenQrCodeDialog
import com.zensania.interface_.CustomClickListener
import com.zensania.utils.Constants
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The QR ticket of a booking that the venue redeems by scanning (redeem_type "2"), opened from the
 * booking list with the row saved under PREF_LAST_BOOKING. It shows the code (tap to enlarge), what
 * was booked per price header and the bill; "Any questions" opens a mail to support. Closing the enlarged code fetches the booking again
 * (GET bookings/{id}); when it has been redeemed meanwhile the list is told to reload (RESULT_OK).
 */
class BookingQrCodeDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityBookingDetailsNewBinding
    /**
     * Null while nothing is saved; then only the question card responds to taps.
     */
    private var bookingResponse: BookingResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All three taps go to onClick; the two QR targets open the same dialog.
        binding.imgQrCode.setOnClickListener(this)
        binding.txtTapToEnlarge.setOnClickListener(this)
        binding.cvQuestion.setOnClickListener(this)
        // The layout's WhatsApp button is never shown here.
        binding.floatingActionButtonWhatsApp.visibility = View.GONE
        binding.recyclerViewDetail.layoutManager = LinearLayoutManager(this)
        setBookingData()
    }

    private fun setBookingData() {
        bookingResponse = PrefsManager.get(this).getObject("PREF_LAST_BOOKING", BookingResponse::class.java)
        bookingResponse?.let { setBookingData(it) }
    }

    private fun setBookingData(booking: BookingResponse) {
        // Without created_at the confirmation date keeps its layout text.
        booking.created_at?.let { binding.txtBookingDateConfirm.text = BookingDetailActivity.createdText(it) }
        binding.txtEventName.text = booking.experience.title
        BookingDetailActivity.showOrHide(binding.txtPlace, booking.experience.name)
        // brief_address is preferred; the full address is used only when it is null.
        BookingDetailActivity.showOrHide(binding.txtAddress, booking.experience.brief_address ?: booking.experience.address)
        binding.txtBookingID.text = "${booking.id}"
        setBookingDateTime(booking)
        // The ticket carries no validity or transaction of its own, so those rows stay hidden.
        listOf<View>(binding.txtValidTill, binding.txtValidTillDate, binding.txtValidTime, binding.txtValidTillTime,
            binding.typev, binding.txtTransaction, binding.txtTransactionId).forEach { it.visibility = View.GONE }
        // The terms card then copies the text's visibility, so notes that count as empty hide the
        // whole card.
        BookingDetailActivity.showOrHide(binding.txtTermsAndConditions, booking.experience.notes)
        binding.cvTermsConditions.visibility = binding.txtTermsAndConditions.visibility

        // The image and its hint hide together, which removes both ways into the full-screen
        // dialog.
        if (Utility.isValueNull(booking.redemption_qrcode_image)) {
            binding.imgQrCode.visibility = View.GONE
            binding.txtTapToEnlarge.visibility = View.GONE
        } else {
            binding.imgQrCode.visibility = View.VISIBLE
            binding.txtTapToEnlarge.visibility = View.VISIBLE
            Utility.loadBase64Image(this, booking.redemption_qrcode_image!!, binding.imgQrCode)
        }
        binding.imgRedeemed.visibility = if (booking.redeemed) View.VISIBLE else View.GONE

        // The adapter gets the price headers as they are; its cashback flag is set right after.
        val priceAdapter = DeliveryQrCodeDetailHeaderPriceRecyclerAdapter(this, booking.deliveryTypeBookingPriceHeaderList)
        binding.recyclerViewDetail.adapter = priceAdapter
        // Cashback shows per header only when no promo discount was applied.
        priceAdapter.changeCashBackEnabledStatus(booking.discount_amount == 0f)
        // The section title hides when there are no price headers.
        binding.txtBookingDetails.visibility =
            if (booking.deliveryTypeBookingPriceHeaderList.isEmpty()) View.GONE else View.VISIBLE
        setBillSummary(booking)
        setUserDetails()
    }

    /** The booked date and time (BookingDetailActivity.bookedDateTime); date-only shows no time. */
    private fun setBookingDateTime(booking: BookingResponse) {
        try {
            val dateTime = BookingDetailActivity.bookedDateTime(booking.date)
            binding.txtBookingDate.text = dateTime.format(DateTimeFormatter.ofPattern("dd MMMM, yyyy"))
            binding.txtBookingTime.text = dateTime.format(DateTimeFormatter.ofPattern("hh:mm a"))
        } catch (e: Exception) {
            // On a parse failure the raw date string is shown.
            binding.txtBookingDate.text = booking.date
        }
        // Time visibility follows date_only_booking alone, whether or not parsing succeeded above.
        val timeVisibility = if (booking.date_only_booking) View.GONE else View.VISIBLE
        binding.txtTimeTitle.visibility = timeVisibility
        binding.txtBookingTime.visibility = timeVisibility
    }

    private fun setBillSummary(booking: BookingResponse) = with(binding.ilCardSummary) {
        val currency = booking.currency
        val wallet = booking.wallet_usage ?: 0.0
        // Same net as BookingDetailActivity.netTotal: 120.0 less 20.0 of wallet gives 100.0; a
        // null or non-positive wallet leaves the total unchanged.
        val total = if (wallet > 0.0) booking.total - wallet else booking.total
        txtTotalPriceLabel.text = getString(R.string.total_price)
        txtTotalPrice.text = "$currency ${Utility.currencyFormat(total)}"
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
        groupWallet.visibility = if (wallet > 0.0) View.VISIBLE else View.GONE
        txtWalletAmt.text = "$currency -${Utility.currencyFormat(wallet)}"
        // Null, when there is no cashback or a discount was applied, hides the row.
        val cashBack = BookingDetailActivity.cashBackText(this@BookingQrCodeDetailActivity, booking)
        txtTotalCashBack.visibility = if (cashBack == null) View.GONE else View.VISIBLE
        txtTotalCashBack.text = cashBack
    }

    private fun setUserDetails() {
        val user = PrefsManager.get(this).getObject("PREF_PROFILE", User::class.java)
        // The section title above the user card hides with it when no profile is saved.
        val visibility = if (user == null) View.GONE else View.VISIBLE
        binding.cardUser.visibility = visibility
        binding.txtBookingDetails2.visibility = visibility
        if (user == null) return
        binding.txtUserName.text = listOfNotNull(user.first_name, user.last_name).joinToString(" ")
        binding.txtUserEmail.text = if (Utility.isValueNull(user.email)) getString(R.string.not_available) else user.email
        // trim removes the leading space left when phone_prefix is null.
        binding.txtUserContact.text = if (Utility.isValueNull(user.phone)) getString(R.string.not_available)
            else "${user.phone_prefix.orEmpty()} ${user.phone}".trim()
    }

    override fun onClick(view: View?) {
        // Handled before the booking check, so the support mail works even with nothing loaded.
        if (view?.id == R.id.cvQuestion) {
            try {
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Constants.INFO_ZENSANIA_EMAIL, null))
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.no_email_app_is_available), Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Every other tap needs a loaded booking.
        val booking = bookingResponse ?: return
        when (view?.id) {
            R.id.imgQrCode, R.id.txtTapToEnlarge ->
                FullScreenQrCodeDialog(booking, object : CustomClickListener {
                    override fun onClick() {
                        // The dialog's callback refetches by this booking's id.
                        callGetBookingByIDAPI(booking.id.toString())
                    }
                }).show(supportFragmentManager, "qr_code")
        }
    }

    private fun callGetBookingByIDAPI(bookingID: String) {
        progress(true)
        // The saved API token is read at each call and sent as a bearer token.
        val authToken = "Bearer ${PrefsManager.get(this).getString("PREF_API_TOKEN", "")}"
        Retrofit.api.getBookingByID(authToken, bookingID).enqueue(object : Callback<BookingResponse> {
            override fun onFailure(call: Call<BookingResponse>, t: Throwable) {
                progress(false)
                // A cancelled call clears the spinner but shows no message.
                if (!call.isCanceled)
                    Toast.makeText(this@BookingQrCodeDetailActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<BookingResponse>, response: Response<BookingResponse>) {
                progress(false)
                val body = response.body()
                // An unsuccessful reply or empty body shows the error and leaves the old ticket on
                // screen.
                if (response.isSuccessful && body != null) {
                    // Only a change from not redeemed to redeemed sets RESULT_OK; with
                    // bookingResponse null, null == false is false and nothing is set.
                    if (body.redeemed && bookingResponse?.redeemed == false) setResult(Activity.RESULT_OK)
                    // Saved before the redraw because setBookingData reads the preference, not
                    // body.
                    PrefsManager.get(this@BookingQrCodeDetailActivity).save("PREF_LAST_BOOKING", body)
                    setBookingData()
                } else {
                    Toast.makeText(this@BookingQrCodeDetailActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Only the overlay and spinner change; unlike the other ticket screen, no button is disabled
     * here.
     */
    private fun progress(start: Boolean) {
        binding.transparentView.visibility = if (start) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (start) View.VISIBLE else View.GONE
    }
}
