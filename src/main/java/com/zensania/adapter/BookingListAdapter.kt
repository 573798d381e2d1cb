package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.zensania.R
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.Item
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.stickyHeader.StickyHeaderLayoutManager
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.item_recyler_booking_list.view.*
import kotlinx.android.synthetic.main.item_recyler_my_booking_delivery.view.*
import kotlinx.android.synthetic.main.recycler_item_date_header.view.*

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The user's bookings in sections: each run of bookings on the same day sits under a header row
 * with that day, which StickyHeaderLayoutManager keeps pinned while its section scrolls.
 *
 * bookingList is the caller's to empty; setBookingData adds a page after it. Taps on a booking's
 * card or on its ticket go to the listener with that view and the booking's index in bookingList
 * (not the row's adapter position, which counts the headers too).
 */
class BookingListAdapter(
    val context: Activity,
    val bookingList: MutableList<BookingResponse>,
    val recyclerViewItemClickListener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderLayoutManager.HeaderAdapter {

    // One entry a row: a header's day (String) or a booking's index in bookingList (Int)
    private val rows = ArrayList<Any>()
    // The size of bookingList the rows were built for; the caller may empty the list directly
    private var rowsBuiltFor = -1

    fun setBookingData(list: List<BookingResponse>) {
        bookingList.addAll(list)
        rowsBuiltFor = -1
        notifyDataSetChanged()
    }

    private fun rows(): List<Any> {
        if (rowsBuiltFor != bookingList.size) {
            rows.clear()
            var lastDay: String? = null
            bookingList.forEachIndexed { index, booking ->
                val day = booking.bookingDate?.let { Utility.getFormattedDate(it, "EEEE, dd MMM yyyy") }.orEmpty()
                if (day != lastDay) {
                    rows.add(day)
                    lastDay = day
                }
                rows.add(index)
            }
            rowsBuiltFor = bookingList.size
        }
        return rows
    }

    override fun isHeader(position: Int): Boolean {
        return rows().getOrNull(position) is String
    }

    override fun getItemCount(): Int {
        return rows().size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) TYPE_HEADER else TYPE_BOOKING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_date_header, parent, false))
        } else {
            BookingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyler_booking_list, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows()[position]
        if (holder is HeaderViewHolder) {
            holder.itemView.header.text = row as String
        } else if (holder is BookingViewHolder) {
            holder.bind(bookingList[row as Int])
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class BookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.recyclerViewDetail.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemView.recyclerViewDetail.isNestedScrollingEnabled = false
            itemView.cardViewBookingList.setOnClickListener { onClick(itemView.cardViewBookingList) }
            itemView.relativeViewTicket.setOnClickListener { onClick(itemView.relativeViewTicket) }
        }

        private fun onClick(view: View) {
            val index = rows().getOrNull(adapterPosition)
            if (index is Int) {
                recyclerViewItemClickListener.onItemClick(view, index)
            }
        }

        fun bind(booking: BookingResponse) {
            val experience = booking.experience
            val delivery = booking.backend_booking_type == "delivery"
            itemView.normalConstraint.visibility = if (delivery) View.GONE else View.VISIBLE
            itemView.deliveryConstraint.visibility = if (delivery) View.VISIBLE else View.GONE
            loadImage(experience.image_url_thumbnail ?: experience.image_url, if (delivery) itemView.imgBgViewDelivery else itemView.imgBgView)

            if (delivery) {
                itemView.txtEventNameForDeliveryBooking.text = experience.title
                itemView.txtExpectedDeliveryDate.text = context.getString(R.string.expected_date, booking.expected_delivery_day.orEmpty())
                itemView.txtDeliveryStatusDate.text = formatCreatedAt(booking.created_at)
                itemView.txtDeliveryChargeAmount.text = "${booking.currency.orEmpty()} ${Utility.currencyFormat(booking.total_delivery_charge)}"
            } else {
                itemView.txtEventName.text = experience.title
                // What was paid, net of the wallet, as the detail screens show it
                val paid = booking.total - (booking.wallet_usage ?: 0.0)
                itemView.txtPrice.text = "${booking.currency.orEmpty()} ${Utility.currencyFormat(paid)}"
                val bookingDate = booking.bookingDate
                itemView.txtBookingDate.text = bookingDate?.let { Utility.getFormattedDate(it, "dd MMM yyyy") }.orEmpty()
                // A date-only booking has no time of day.
                itemView.txtBookingTime.visibility = if (booking.date_only_booking || bookingDate == null) View.GONE else View.VISIBLE
                itemView.txtBookingTime.text = bookingDate?.let { Utility.getFormattedDate(it, "hh:mm a") }.orEmpty()
                itemView.txtTicket.text = "${context.getString(R.string.booking_id)} ${booking.id}"
                itemView.txtValidity.visibility = View.GONE
                itemView.recyclerViewDetail.adapter = BookingItemAdapter(booking.items.orEmpty())
            }

            // CAPTURED is a paid booking.
            itemView.imgPaymentSuccess.visibility = if (booking.payment_status.equals("CAPTURED", true)) View.VISIBLE else View.INVISIBLE
            itemView.txtPaymentStatus.text = booking.payment_status.orEmpty()
            itemView.txtStatus.text = booking.status
            itemView.txtStatusDate.text = formatCreatedAt(booking.created_at)
            itemView.textConfirmStatus.visibility = if (booking.redeemed) View.VISIBLE else View.GONE
            itemView.textConfirmStatus.text = context.getString(R.string.already_redeemed)
            // Only a booking with a ticket file offers the download.
            itemView.relativeViewTicket.visibility = if (booking.ticket_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        private fun loadImage(url: String?, imageView: ImageView) {
            if (!url.isNullOrBlank()) {
                Picasso.get().load(url).fit().centerCrop().into(imageView)
            } else {
                imageView.setImageDrawable(null)
            }
        }

        /**
         * When the booking was made, in the device's zone, as the delivery detail screen shows it:
         * "hh:mm a, dd MMM yyyy". A value without an offset is read as UTC; an unreadable one
         * gives "".
         */
        private fun formatCreatedAt(createdAt: String?): String {
            if (createdAt.isNullOrEmpty()) return ""
            return try {
                val time = try {
                    OffsetDateTime.parse(createdAt)
                } catch (e: Exception) {
                    OffsetDateTime.parse("$createdAt+00:00")
                }
                time.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("hh:mm a', 'dd MMM yyyy"))
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * A booking's lines, one row each: the ticket or product type and "× count".
     */
    private inner class BookingItemAdapter(private val items: List<Item>) : RecyclerView.Adapter<BookingItemAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyler_my_booking_delivery, parent, false))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.itemView.txtCount.text = items[position].type
            holder.itemView.txtQty.text = "${context.getString(R.string.multiply)} ${items[position].count}"
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_BOOKING = 1
    }
}
