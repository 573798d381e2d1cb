/*
 * Shows one booking in a full-screen, transparent, non-cancellable dialog with its QR code image,
 * booking id and experience title. The BookingResponse and CustomClickListener arrive through the
 * secondary constructor and are read in onViewCreated. The close icon is the only way out: it
 * notifies the listener and then dismisses the dialog.
 */
package com.zensania.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.zensania.R
import com.zensania.api.models.BookingResponse
import com.zensania.interface_.CustomClickListener
import com.zensania.utils.CustomTextView
import com.zensania.utils.Utility

/**
 * The no-argument constructor lets the framework recreate the dialog. After recreation,
 * bookingResponse and the listener are null, so the dialog closes itself.
 */
class FullScreenQrCodeDialog() : DialogFragment() {

    private var customClickListener: CustomClickListener? = null
    private var bookingResponse: BookingResponse? = null

    constructor(bookingResponse: BookingResponse, customClickListener: CustomClickListener) : this() {
        this.bookingResponse = bookingResponse
        this.customClickListener = customClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (bookingResponse == null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // setCancelable(false) blocks back presses and outside taps, while the MATCH_PARENT size
        // and transparent background let the layout fill the screen.
        dialog?.apply {
            setCancelable(false)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireActivity()
        // A null booking or image gives an empty string, which is still passed to
        // Utility.loadBase64Image.
        val qrCodeImage = bookingResponse?.redemption_qrcode_image ?: ""
        val imgQrCode: ImageView = requireView().findViewById(com.zensania.activities.R.id.imgQrCode)

        Utility.loadBase64Image(context, qrCodeImage, imgQrCode)

        val txtBookingId: CustomTextView = requireView().findViewById(com.zensania.activities.R.id.txtBookingId)
        // The text is the booking_id string, a colon and the id; for example, id 42 gives
        // "<label>: 42", and a null booking leaves nothing after the colon.
        txtBookingId.setText("${getString(R.string.booking_id)}: ${bookingResponse?.id ?: ""}")

        val txtEventName: CustomTextView = requireView().findViewById(com.zensania.activities.R.id.txtEventName)
        val title = bookingResponse?.experience?.title ?: ""
        txtEventName.setText(title)

        requireView().findViewById<ImageView>(com.zensania.activities.R.id.ivClose).setOnClickListener {
            // The listener runs before the dialog is dismissed.
            customClickListener?.onClick()
            dialog?.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_full_screen_qr_code, container, false)
    }


}
