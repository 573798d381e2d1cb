/*
 * Feeds a vertical list of priced headers. Each row shows an optional title, an optional time slot
 * line, a tooltip icon, a nested list of the header's values, a total and a cashback tag. bind
 * sets both visibility states for each optional view, so recycled rows keep no stale state. The
 * total is selection times price over values whose payment_method is not "no_payment"; when no
 * value qualifies, the sum of positive selections is shown instead. The cashback amount is
 * computed from the values by Utility.calculateTotalCashBack. The header's cashBackEnabled flag,
 * which changeCashBackEnabledStatus rewrites on every header before redrawing, decides which style
 * the tag text gets.
 */
package com.zensania.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.DeliveryTypeBookingPriceHeader
import com.zensania.api.models.Value
import com.zensania.utils.CustomTextView
import com.zensania.utils.Utility

/**
 * The holder's last-row check reads priceList too, so replace it through setList, which keeps both
 * in step and redraws.
 */
class DeliveryHeaderPriceRecyclerAdapter(
    private val context: Context,
    var priceList: List<DeliveryTypeBookingPriceHeader>
) :
    RecyclerView.Adapter<DeliveryHeaderPriceRecyclerAdapter.ItemViewHolder>() {

    /**
     * Inner so bind can reach the adapter's context and priceList.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(bookingPriceList: DeliveryTypeBookingPriceHeader) {
            // A null header and an empty one both hide the title.
            if (bookingPriceList.header.isNullOrEmpty()) {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTitleOfBookingPricingHeader).visibility = View.GONE
            } else {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTitleOfBookingPricingHeader).visibility = View.VISIBLE
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTitleOfBookingPricingHeader).text = bookingPriceList.header
            }

            // With start "10:00" and end "11:00" the line reads as the time_slot_dots string
            // followed by " 10:00 - 11:00".
            if (bookingPriceList.is_rayna_time_slot) {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTimeSlotOfBookingPricingHeader).visibility = View.VISIBLE
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTimeSlotOfBookingPricingHeader).text = "${context.getString(R.string.time_slot_dots)} ${bookingPriceList.time_slot_start_time} - ${bookingPriceList.time_slot_end_time}"
            } else {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTimeSlotOfBookingPricingHeader).visibility = View.GONE
            }

            // The icon shows only for a non-empty description; the listener below is replaced on
            // each bind, so it always uses the current header's description.
            if (bookingPriceList.description.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewIcon).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewIcon).visibility = View.VISIBLE
            }

            itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewIcon).setOnClickListener {
                Utility.showTooltipForHeader(context, it, bookingPriceList.description)
            }

            // A new layout manager and nested adapter are built on each bind, so a recycled row
            // lists only the current header's values.
            itemView.findViewById<RecyclerView>(com.zensania.activities.R.id.recyclerViewPriceHeaderItemsBooking).layoutManager =
                LinearLayoutManager(context)
            val adapter = DeliveryBookingHeaderPriceDetailAdapter(context, bookingPriceList.values)
            itemView.findViewById<RecyclerView>(com.zensania.activities.R.id.recyclerViewPriceHeaderItemsBooking).adapter = adapter

            // Only the enabled flag comes from the header here; the cashback amount is derived
            // from the values.
            updateTotalPriceView(bookingPriceList.values, bookingPriceList.cashBackEnabled)

            // Hides the divider under the last row only, e.g. with 4 headers the row at position 3
            // has none.
            if (adapterPosition == priceList.size - 1) {
                itemView.findViewById<View>(com.zensania.activities.R.id.viewDivider).visibility = View.GONE
            } else {
                itemView.findViewById<View>(com.zensania.activities.R.id.viewDivider).visibility = View.VISIBLE
            }

        }

        private fun updateTotalPriceView(
            priceList: List<Value>,
            cashBackEnabled: Boolean?
        ) {
            // -1f means no value counted toward payment, including an empty list.
            val totalPrice = calculateTotalPrice(priceList)
            if (totalPrice == -1f) {
                // With selections 1, 0 and 2 on values that are all "no_payment", the text is the
                // formatted 3.
                val totalSelection = checkSelection(priceList)
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTotalHeaderPrice).text =
                    Utility.currencyFormat(totalSelection)
            } else {
                // This branch needs at least one paid value, so index 0 exists; the first value's
                // currency is used even if that value is unpaid.
                val currency = priceList[0].currency
                val price = "$currency ${Utility.currencyFormat(totalPrice)}"
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTotalHeaderPrice).text =
                    price
            }
            // A result of -1.0 hides the tag. Both branches read the first value's currency, or
            // an empty one when a header has no values.
            val totalCashBack = Utility.calculateTotalCashBack(priceList)
            if (totalCashBack == -1.0) {
                setCashBackText(priceList.firstOrNull()?.currency ?: "", "-1", cashBackEnabled)
            } else {
                setCashBackText(priceList.firstOrNull()?.currency ?: "", Utility.currencyFormat(totalCashBack), cashBackEnabled)
            }
        }

        /**
         * Three outcomes: the "-1" marker hides the tag, true shows the two-style tag, and false
         * or null writes disabled-style text into the hidden view.
         */
        private fun setCashBackText(currency: String, cashBackAmt: String, cashBackEnabled: Boolean?) {
            if (cashBackAmt == "-1") {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).visibility = View.GONE
            } else if (cashBackEnabled == true) {
                // Cashback is enabled for this header, show normal tag.
                val spannableString1 = SpannableString("${currency} $cashBackAmt")
                // The amount and the label get separate spans so each can use its own style; a
                // single space joins them.
                val spannableString2 = SpannableString("${context.getString(R.string.cashback)}")
                spannableString1.setSpan(
                    TextAppearanceSpan(context, R.style.style_cash_back_amt),
                    0,
                    spannableString1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString2.setSpan(
                    TextAppearanceSpan(context, R.style.style_cash_back),
                    0,
                    spannableString2.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).visibility = View.VISIBLE
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).text =
                    TextUtils.concat(
                        spannableString1,
                        " ",
                        spannableString2
                    )
            } else {
                // Cashback is disabled for this header: the text gets the disabled style and the view stays hidden.
                val spannableString1 =
                    SpannableString("${currency} $cashBackAmt ${context.getString(R.string.cashback)}")
                // Setting the text here still replaces any enabled-style text left on this
                // recycled row by an earlier bind.
                spannableString1.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.style_cash_back_disabled
                    ),
                    0,
                    spannableString1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).visibility = View.GONE
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack)
                    .text = TextUtils.concat(spannableString1)
            }
        }

        /**
         * The first paid value resets -1f to 0, e.g. (selection 3, price 4.5, "card") and (2, 9,
         * "No_Payment") give 13.5, since the match ignores case. Each product is converted to
         * Float before it is added.
         */
        private fun calculateTotalPrice(priceList: List<Value>): Float {
            var totalPrice = -1f
            for (value in priceList) {
                if (!value.payment_method.equals("no_payment", true)) {
                    if (totalPrice == -1f) {
                        totalPrice = 0f
                    }
                    totalPrice += value.selection.times(value.price).toFloat()
                }
            }
            return totalPrice
        }

        /**
         * Only positive selections are added; an empty list gives 0.
         */
        private fun checkSelection(priceList: List<Value>): Int {
            var sum = 0
            priceList.forEach {
                if (it.selection > 0) {
                    sum += it.selection
                }
            }
            return sum
        }
    }

    /**
     * Every row inflates the same layout, and viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_booking_header_price__without_total,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    /**
     * The position indexes the current priceList, which setList swaps before it notifies.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(priceList[position])
    }

    /**
     * notifyDataSetChanged redraws every row because no diff is computed.
     */
    fun setList(priceList: ArrayList<DeliveryTypeBookingPriceHeader>) {
        this.priceList = priceList
        notifyDataSetChanged()
    }

    /**
     * Changes the header objects in place, so the caller's list elements change too;
     * setCashBackText picks the style from the new flag on the redraw.
     */
    fun changeCashBackEnabledStatus(status: Boolean) {
        priceList.forEach {
            it.cashBackEnabled = status
        }
        notifyDataSetChanged()
    }
}
