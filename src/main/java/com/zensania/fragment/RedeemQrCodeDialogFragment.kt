/*
 * Shows the result of a QR redeem in a dialog that cannot be cancelled and is 80 percent of the
 * screen wide. A secondary constructor sets type, a listener, and either a booking response or a
 * scan error. onViewCreated then fills the layout from these. Type 0 shows the booking's event,
 * place, transaction id, date, time and ticket price headers; any other type shows error text.
 * Tapping the done button calls the listener, then dismisses the dialog.
 */
package com.zensania.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.adapter.RedeemTicketDetailHeaderRecyclerAdapter
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.ScanQrErrorResponse
import com.zensania.interface_.CustomClickListener
import com.zensania.utils.CustomTextView
import com.zensania.utils.Utility

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class RedeemQrCodeDialogFragment() : DialogFragment() {

    /**
     * Picks the layout branch: 0 is the success view, and 1 shows the error message view and the
     * Close label. Any other value still takes the error branch but keeps the error message
     * hidden.
     */
    private var type = 0
    /**
     * Only the matching constructor sets this or errorResponse; the other stays null.
     */
    private var bookingResponse: BookingResponse? = null
    private lateinit var priceDetailAdapter: RedeemTicketDetailHeaderRecyclerAdapter
    /**
     * Both secondary constructors set this. onCreate checks whether it is initialized to tell a
     * dialog built that way from one rebuilt through the no-argument constructor.
     */
    private lateinit var customClickListener: CustomClickListener
    private var errorResponse: ScanQrErrorResponse? = null

    constructor(type: Int, bookingResponse: BookingResponse, customClickListener: CustomClickListener) : this() {
        this.type = type
        this.bookingResponse = bookingResponse
        this.customClickListener = customClickListener
    }

    constructor(type: Int, errorResponse: ScanQrErrorResponse, customClickListener: CustomClickListener) : this() {
        this.type = type
        this.errorResponse = errorResponse
        this.customClickListener = customClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework, it has neither its booking or error nor its listener, so it
        // closes. The scan tab starts scanning again as it resumes.
        if (!::customClickListener.isInitialized) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.setCancelable(false)
            // Takes 80 percent of the screen width, truncated, so a 1080-pixel display gives 864
            // pixels; the height follows the content.
            val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.setLayout(width, height)
            // Clears the default window background so that only the inflated layout is drawn.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_redeem_qr_code, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The visibility of the success group and of the error message follows type. The title set
        // two lines down is replaced again in both branches below.
        requireView().findViewById<Group>(com.zensania.activities.R.id.groupRedeemSuccess).visibility = if (type == 0) View.VISIBLE else View.GONE
        requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtErrorMessage).visibility = if (type == 1) View.VISIBLE else View.GONE
        requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtTitle).text = requireActivity().getString(if (type == 1) R.string.already_redeemed else R.string.redeem_is_successful)

        if (type == 0) {

            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtTitle).text = requireActivity().getString(R.string.redeem_is_successful)
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtTitle).setCompoundDrawablesWithIntrinsicBounds(com.zensania.activities.R.drawable.ic_successful, 0, 0, 0)
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtEventName).text = bookingResponse?.experience?.title ?: ""
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtPlaceAddress).text = bookingResponse?.experience?.brief_address ?: ""
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtTransactionId).text = "${bookingResponse?.id}"
            var date = ""
            var time = ""
            // If the booking date cannot be parsed, including when it is null, both date and time
            // stay empty strings and the dialog still opens.
            try {

                val displayPosition = OffsetDateTime.parse(bookingResponse?.date)
                // The date pattern gives day, full month name and four-digit year; the time
                // pattern gives a 12-hour clock with an AM/PM marker. Both use the default locale.
                val formatterTime = DateTimeFormatter.ofPattern("dd MMMM, yyyy")
                val formatTime = DateTimeFormatter.ofPattern("hh:mm a")
                date = displayPosition.format(formatterTime)
                time = displayPosition.format(formatTime)
            } catch (_: Exception) {
            }
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtDate).text = date
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtTime).text = time

            // Stops the ticket list from taking part in nested scrolling with its parent.
            ViewCompat.setNestedScrollingEnabled(requireView().findViewById(com.zensania.activities.R.id.rvTicketDetails), false)
            // A missing header list falls back to an empty list, so the adapter always gets a
            // non-null list.
            priceDetailAdapter = RedeemTicketDetailHeaderRecyclerAdapter(requireActivity(), bookingResponse?.deliveryTypeBookingPriceHeaderList
                ?: arrayListOf())
            requireView().findViewById<RecyclerView>(com.zensania.activities.R.id.rvTicketDetails).adapter = priceDetailAdapter
        } else {
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtTitle).setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            // If Utility.isValueNull flags either the title or the description, the title is blank
            // with no icon and the error message shows message. Otherwise the dialog shows the
            // title, the ic_error icon and the description.
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtTitle).text =
                if (Utility.isValueNull(errorResponse?.title) || Utility.isValueNull(errorResponse?.description)) {
                    ""
                } else {
                    errorResponse?.title
                }

            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtTitle).setCompoundDrawablesWithIntrinsicBounds(
                if (Utility.isValueNull(errorResponse?.title) || Utility.isValueNull(
                        errorResponse?.description
                    )
                ) {
                    // A resource id of 0 removes the left drawable.
                    0
                } else {
                    com.zensania.activities.R.drawable.ic_error
                }, 0, 0, 0)
            requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtErrorMessage).text =
                if (Utility.isValueNull(errorResponse?.title) || Utility.isValueNull(errorResponse?.description)) {
                    errorResponse?.message
                } else {
                    errorResponse?.description
                }
        }

        // Type 1 labels the button Close; every other type labels it Done.
        requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtDone).text = requireActivity().getString(if (type == 1) R.string.close else R.string.done)
        // The listener is called before the dialog is dismissed.
        requireView().findViewById<CustomTextView>(com.zensania.activities.R.id.txtDone).setOnClickListener {
            customClickListener.onClick()
            dialog?.dismiss()
        }
    }

}
