/*
 * Shows the details of one delivery booking, taken either from the API by ID or from the last
 * booking stored in preferences. A successful fetch saves the booking under PREF_LAST_BOOKING and
 * then reloads it through the same preferences path, so both routes render through
 * setBookingData(BookingResponse). The FROM_BOOKING_LIST extra decides three things: whether the
 * invite dialog opens, whether the contact card shows, and whether Back just finishes or restarts
 * MainActivity in a cleared task. While a request runs, a progress overlay disables the booking
 * card.
 */
package com.zensania.activities

import android.content.ActivityNotFoundException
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
import android.widget.Toast

import com.zensania.R
import com.zensania.adapter.DeliveryDetailHeaderPriceRecyclerAdapter
import com.zensania.adapter.DeliverySponsorsAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.PojoList
import com.zensania.api.models.UserShippingAddressItem
import com.zensania.fragment.InviteFriendFragment
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.activity_delivery_order_details.*

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliveryOrderDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Read from the IN_APP_BOOKING_ID extra. When Utility.isValueNull accepts it, no request is
     * made and the stored booking is shown instead.
     */
    private var inAppBookingID: String? = null
    /**
     * Set only by setBookingData(), from preferences. It stays null when nothing is stored.
     */
    private var bookingResponse: BookingResponse? = null
    /**
     * Created in setBookingData(BookingResponse) before setCashBackAndPromoCode uses it, so that
     * call order must be kept.
     */
    private lateinit var priceDetailAdapter: DeliveryDetailHeaderPriceRecyclerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_order_details)
        initControls()
    }

    private fun initControls() {
        txtTitle.text = getString(R.string.order_details)
        back.setOnClickListener(this)
        txtContact.setOnClickListener(this)
        // The fetch is asynchronous, so the contact line and the invite dialog below are set up
        // before any booking data arrives.
        inAppBookingID = intent.getStringExtra("IN_APP_BOOKING_ID")
        if (!Utility.isValueNull(inAppBookingID))
            callGetBookingByIDAPI(inAppBookingID!!)
        else
            setBookingData()
        setContactUsView()
        // Extras may be absent here. A missing FROM_BOOKING_LIST reads as false,
        // so the invite dialog shows unless the caller set that flag to true.
        if(intent.getBooleanExtra(Utility.FROM_BOOKING_LIST, false)==false){
            val f = InviteFriendFragment()
            val b = Bundle()
            b.putString("type", "share")
            // When no event details are stored, the dialog receives only the "share" type.
            val pojo = PrefsManager.get(this).getObject("PREF_EVENT_DETAILS", PojoList::class.java)
            if (pojo != null) {
                b.putString("description", pojo.description)
                b.putBoolean("use_web_url", pojo.use_web_url)
                b.putString("web_url", pojo.web_url)
                // The "id" key is added only for a non-null id, so the fragment sees no such key
                // otherwise.
                pojo.id?.let {
                    b.putInt("id", it)
                }
                b.putString("title", pojo.title)
                b.putString("image_url", pojo.image_url)
                b.putString("url", pojo.url)
            }
            f.arguments = b
            f.show(supportFragmentManager, "")
        }
    }


    override fun onResume() {
        super.onResume()
    }

    private fun setBookingData() {
        // If the lookup yields null, nothing is rendered and the views keep their layout defaults.
        bookingResponse = PrefsManager.get(this).getObject("PREF_LAST_BOOKING", BookingResponse::class.java)
        bookingResponse?.let {
            setBookingData(it)
        }
    }

    private fun setBookingData(bookingResponse: BookingResponse) {
        // The hasExtra check gives the same result as the default of false: the card hides only
        // when the flag is explicitly true.
        if (intent.hasExtra(Utility.FROM_BOOKING_LIST) && intent.getBooleanExtra(Utility.FROM_BOOKING_LIST, false)) {
            cardContact.visibility = View.GONE
        }else{
            cardContact.visibility = View.VISIBLE
        }
        // created_at is parsed as an ISO timestamp with an offset. If it has none, "+00:00" is
        // appended so it is read as UTC. If that retry also fails, the exception is not caught
        // here.
        val t = try {
            OffsetDateTime.parse(bookingResponse.created_at)
        } catch (e: Exception) {
            OffsetDateTime.parse(bookingResponse.created_at + "+00:00")
        }
        // The time is converted to the device zone and shown as 12-hour time with AM/PM, then day,
        // short month name and year.
        val dateCreated = t.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("hh:mm a', 'dd MMM yyyy"))
        txtBookingConfirmDate.text = dateCreated
        priceDetailAdapter = DeliveryDetailHeaderPriceRecyclerAdapter(this, bookingResponse.deliveryTypeBookingPriceHeaderList)
        recyclerViewDetail.adapter = priceDetailAdapter
        txtTotalPriceLabel.text = getString(R.string.total_price)
        // A null wallet_usage counts as zero. A positive value is subtracted for display: a total
        // of 100.0 with a wallet_usage of 30.0 shows 70.0.
        var total = if (bookingResponse.wallet_usage ?: 0.0 > 0.0) {
            bookingResponse.total - (bookingResponse.wallet_usage ?: 0.0)
        } else {
            bookingResponse.total
        }

        // This same string is reused in the payment-mode line below.
        val price = "${bookingResponse.currency} ${Utility.currencyFormat(total)}"
        txtTotalPrice.text = price
        // The original-price and delivery-charge rows are always shown. A null
        // original_total_price prints as zero.
        groupOriginalPrice.visibility = View.VISIBLE
        val originalPriceStr = "${bookingResponse.currency} ${Utility.currencyFormat(bookingResponse.original_total_price ?: 0.0)}"
        txtOriginalPriceAmount.text = originalPriceStr
        groupDeliveryCharge.visibility = View.VISIBLE
        val deliveryChargeStr = "${bookingResponse.currency} ${Utility.currencyFormat(bookingResponse.total_delivery_charge)}"
        txtDeliveryChargeAmount.text = deliveryChargeStr
        // A discount of exactly zero hides the promo row and turns cashback on in the adapter.
        // setCashBackAndPromoCode applies the same rule again and also sets the cashback line.
        if (bookingResponse.discount_amount == 0f) {
            groupPromoCode.visibility = View.GONE
            priceDetailAdapter.changeCashBackEnabledStatus(true)
        } else {
            groupPromoCode.visibility = View.VISIBLE
            priceDetailAdapter.changeCashBackEnabledStatus(false)
        }
        val discountAmount = "${bookingResponse.currency} ${Utility.currencyFormat(bookingResponse.discount_amount)}"
        // The text is filled in even when the row is hidden. Here the minus sign goes before the
        // currency.
        txtPromoCodeAmt.text = "-$discountAmount"
        if (bookingResponse.wallet_usage ?: 0.0 > 0.0) {
            groupWallet.visibility = View.VISIBLE
            // In the wallet row the minus sign goes after the currency, between it and the amount.
            val walletAmount = "${bookingResponse.currency} -${Utility.currencyFormat(bookingResponse.wallet_usage ?: 0.0)}"
            txtWalletAmt.text = walletAmount
        } else {
            groupWallet.visibility = View.GONE
        }

        setCashBackAndPromoCode(bookingResponse)
        //set Expected Delivery Date
        txtExpectedDeliveryDate.text = java.lang.String.format(resources.getString(R.string.expected_date), bookingResponse.expected_delivery_day)

        textViewOrderNumber.text = "${bookingResponse.id}"
        // Only the exact value "through_zensania" gets the pay-through label. Any other value,
        // including null, is labelled cash on delivery.
        if (bookingResponse.payment_mode == "through_zensania") {
            txtTicket.text = getString(R.string.pay_through_zensania) + " " + price
        } else {
            txtTicket.text = getString(R.string.cash_on_delivery) + " " + price
        }
        setUserDetails(bookingResponse.delivery_address)
        // Null and empty sponsor lists both hide the sponsor section.
        if (bookingResponse.delivery_sponsors.isNullOrEmpty()) {
            constraintSponsor.visibility = View.GONE
        } else {
            constraintSponsor.visibility = View.VISIBLE
            recyclerSponsor.adapter = DeliverySponsorsAdapter(this, bookingResponse.delivery_sponsors)
        }

        // The review flow opens only when the caller set show_review to true.
        if (intent.hasExtra("show_review") && intent.getBooleanExtra("show_review", false)) {
            Utility.openReviewFlow(this)
        }
    }

    /**
     * Shows the promo row or the total cashback, never both, depending on whether a discount was
     * applied.
     */
    private fun setCashBackAndPromoCode(bookingResponse: BookingResponse) {
        if (bookingResponse.discount_amount == 0f) {
            groupPromoCode.visibility = View.GONE
            priceDetailAdapter.changeCashBackEnabledStatus(true)
            var totalCashBack = 0.0
            var currency: String = ""
            // Null cashback totals count as zero. The label is rebuilt on each pass, so it ends
            // with the last header's currency and the running sum: headers of 5.0 and 3.0 give
            // that currency followed by the formatted 8.0.
            for (header in bookingResponse.deliveryTypeBookingPriceHeaderList) {
                totalCashBack += header.cashback_total ?: 0.0
                currency = header.cashback_currency ?: ""
                currency = "$currency ${Utility.currencyFormat(totalCashBack)}"
            }
            // An empty header list leaves the total at 0.0, which hides the cashback line.
            if (totalCashBack > 0.0) {
                val cashBackAmtSpannable = SpannableString(currency)
                val cashbackSpannable = SpannableString(getString(R.string.cashback))
                cashBackAmtSpannable.setSpan(
                    TextAppearanceSpan(this, R.style.style_cash_back_amt),
                    0,
                    cashBackAmtSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                cashbackSpannable.setSpan(
                    TextAppearanceSpan(this, R.style.style_cash_back),
                    0,
                    cashbackSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                txtTotalCashBack.visibility = View.VISIBLE
                // The amount and the word "cashback" carry separate styles and are joined with a
                // single space.
                txtTotalCashBack.text = TextUtils.concat(
                    cashBackAmtSpannable, " ",
                    cashbackSpannable
                )
            } else {
                txtTotalCashBack.visibility = View.GONE
            }
        } else {
            groupPromoCode.visibility = View.VISIBLE
            priceDetailAdapter.changeCashBackEnabledStatus(false)
            txtTotalCashBack.visibility = View.GONE
        }
    }


    private fun setUserDetails(userShippingAddressItem: UserShippingAddressItem) {
        txtUserName.text = userShippingAddressItem.name
        // Phone and email each fall back to the not_available text on their own.
        if (!Utility.isValueNull(userShippingAddressItem.phone)) {
            txtUserContact.text = userShippingAddressItem.phone
        } else {
            txtUserContact.text = getString(R.string.not_available)
        }
        if (!Utility.isValueNull(userShippingAddressItem.email)) {
            txtUserEmail.text = userShippingAddressItem.email
        } else {
            txtUserEmail.text = getString(R.string.not_available)
        }
        // The address is shown only when address_line_1 passes the check. The other parts are
        // joined without checks of their own.
        if (!Utility.isValueNull(userShippingAddressItem.address_line_1)) {
            val address = "${userShippingAddressItem.address_line_1}, ${userShippingAddressItem.address_line_2}, " +
                    "${userShippingAddressItem.city_name}, ${userShippingAddressItem.code}"
            txtShippingAddress.text = address
        } else {
            txtShippingAddress.text = getString(R.string.not_available)
        }
    }

    private fun setContactUsView() {
        val question = SpannableString(getString(R.string.any_questions))
        val email = SpannableString(getString(R.string.contact_us))
        // Tapping the span opens a chooser for a mailto SENDTO intent. If no app can handle it, a
        // toast is shown instead.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                try {
                    val emailIntent = Intent(
                        Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", "info@support.example", null
                        )
                    )
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        this@DeliveryOrderDetailsActivity,
                        getString(R.string.no_email_app_is_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // super keeps the link colour, and the underline is then removed.
            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = false
            }
        }
        // The clickable span covers the whole contact text. Without the LinkMovementMethod set
        // below, taps would not reach it.
        email.setSpan(clickableSpan, 0, email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        question.setSpan(TextAppearanceSpan(this, R.style.style_any_questions), 0, question.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        email.setSpan(TextAppearanceSpan(this, R.style.style_Contact_us), 0, email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtQue.text = TextUtils.concat(question, "  ", email)
        txtQue.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Both the back control and txtContact lead to onBack.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> onBack()
            R.id.txtContact -> onBack()
        }
    }

    private fun callGetBookingByIDAPI(bookingID: String) {
        progress(true)
        // With no token saved, the header becomes just "Bearer ".
        val authToken = "Bearer ${PrefsManager.get(this).getString("PREF_API_TOKEN", "")}"
        Retrofit.api.getBookingByID(authToken, bookingID).enqueue(object : Callback<BookingResponse> {
            override fun onFailure(call: Call<BookingResponse>, t: Throwable) {
                progress(false)
                // A cancelled call ends without a toast. Any other failure shows the generic
                // error.
                if (!call.isCanceled)
                    Toast.makeText(this@DeliveryOrderDetailsActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<BookingResponse>, response: Response<BookingResponse>) {
                progress(false)
                if (response.isSuccessful) {
                    val response = response.body()
                    if (response == null) {
                        Toast.makeText(
                            this@DeliveryOrderDetailsActivity,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The booking is saved first and then read back through setBookingData(),
                        // so the screen shows exactly what was stored.
                        PrefsManager.get(this@DeliveryOrderDetailsActivity).save("PREF_LAST_BOOKING", response)
                        this@DeliveryOrderDetailsActivity.setBookingData()
                    }

                } else {
                    Toast.makeText(
                        this@DeliveryOrderDetailsActivity,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * The overlay covers the screen, and the booking card is disabled and flattened until the call
     * ends, whether it succeeds or fails.
     */
    private fun progress(start: Boolean) {
        if (start) {
            transparentView.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            cardBookNow.isEnabled = false
            cardBookNow.cardElevation = 0f
        } else {
            transparentView.visibility = View.GONE
            progressBar.visibility = View.GONE
            cardBookNow.isEnabled = true
            cardBookNow.cardElevation = 4f
        }
    }

    /**
     * When the screen was opened from the booking list it simply closes. Otherwise MainActivity
     * starts in a new task that replaces the existing one.
     */
    private fun onBack() {
        if (intent.hasExtra(Utility.FROM_BOOKING_LIST) && intent.getBooleanExtra(Utility.FROM_BOOKING_LIST, false)) {
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

}
