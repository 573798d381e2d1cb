/*
 * Feeds a vertical list of priced headers. Each row shows an optional title, an optional time slot
 * line, a tooltip icon, a nested list of the header's values, a total and a cashback tag. bind
 * runs on every rebind of a recycled row and sets both visibility states for each optional view,
 * so no earlier header's state is left behind. The total is count times unit_price over values
 * whose payment_method is not "no_payment"; when no value qualifies, the sum of positive counts is
 * shown instead. The cashback tag uses the header's own cashback_total and cashBackEnabled, which
 * changeCashBackEnabledStatus rewrites on every header before redrawing.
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
 * priceList is read both by the adapter and by the holder's last-row check, so replacing it
 * through setList keeps the two in step and redraws the rows.
 */
class DeliveryDetailHeaderPriceRecyclerAdapter(
    private val context: Context,
    var priceList: List<DeliveryTypeBookingPriceHeader>
) :
    RecyclerView.Adapter<DeliveryDetailHeaderPriceRecyclerAdapter.ItemViewHolder>() {

    /**
     * Inner so bind can read the adapter's context and priceList.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(bookingPriceList: DeliveryTypeBookingPriceHeader) {
            // isNullOrEmpty treats a null header and an empty one alike: both hide the title.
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

            // The icon shows only for a non-empty description; the click listener below is set on
            // each bind and replaces the one from the row's previous header.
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
            val adapter = DeliveryDetailBookingHeaderPriceDetailAdapter(context, bookingPriceList.values)
            itemView.findViewById<RecyclerView>(com.zensania.activities.R.id.recyclerViewPriceHeaderItemsBooking).adapter = adapter

            // Hides the divider under the last row only, e.g. with 3 headers the row at position 2
            // has none.
            if (adapterPosition == priceList.size - 1) {
                itemView.findViewById<View>(com.zensania.activities.R.id.viewDivider).visibility = View.GONE
            } else {
                itemView.findViewById<View>(com.zensania.activities.R.id.viewDivider).visibility = View.VISIBLE
            }

            updateTotalPriceView(
                bookingPriceList.values,
                bookingPriceList.cashBackEnabled,
                bookingPriceList.cashback_total,
                bookingPriceList.cashback_currency
            )
        }

        private fun updateTotalPriceView(
            priceList: List<Value>, cashBackEnabled: Boolean?, cashBackTotal: Double?,
            cashBackCurrency: String?
        ) {
            // -1f means no value counted toward payment, including an empty list.
            val totalPrice = calculateTotalPrice(priceList)
            if (totalPrice == -1f) {
                // With counts 2, 0 and 3 on values that are all "no_payment", the text is the
                // formatted 5.
                val totalSelection = checkSelection(priceList)
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTotalHeaderPrice).text =
                    Utility.currencyFormat(totalSelection)
            } else {
                // This branch needs at least one paid value, so index 0 exists; the currency comes
                // from the first value even when that value is not a paid one.
                val currency = priceList[0].currency
                val price = "$currency ${Utility.currencyFormat(totalPrice)}"
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTotalHeaderPrice).text =
                    price
            }
            // A null total becomes 0.0 and, like any total at or below zero, passes "-1" so the
            // tag is hidden.
            val totalCashBack = cashBackTotal ?: 0.0
            if (totalCashBack <= 0) {
                setCashBackText(cashBackCurrency ?: "", "-1", cashBackEnabled)
            } else {
                setCashBackText(
                    cashBackCurrency ?: "",
                    Utility.currencyFormat(totalCashBack),
                    cashBackEnabled
                )
            }
        }

        /**
         * "-1" is a string marker from updateTotalPriceView; a false or null cashBackEnabled also
         * hides the tag.
         */
        private fun setCashBackText(currency: String, cashBackAmt: String, cashBackEnabled: Boolean?) {
            if (cashBackAmt == "-1") {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).visibility = View.GONE
            } else if (cashBackEnabled == true) {
                // Cashback is enabled for this header, show normal tag.
                val spannableString1 = SpannableString("${currency} $cashBackAmt")
                // The amount and the label get separate spans so each can use its own style, and a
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
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).visibility = View.GONE
            }
        }

        /**
         * The first paid value resets -1f to 0 before adding, e.g. (count 2, unit_price 10,
         * "card") and (1, 5, "NO_PAYMENT") give 20, since the match ignores case.
         */
        private fun calculateTotalPrice(priceList: List<Value>): Float {
            var totalPrice = -1f
            for (value in priceList) {
                if (!value.payment_method.equals("no_payment", true)) {
                    if (totalPrice == -1f) {
                        totalPrice = 0f
                    }
                    totalPrice += value.count.times(value.unit_price)
                }
            }
            return totalPrice
        }

        /**
         * Only positive counts are added; an empty list gives 0.
         */
        private fun checkSelection(priceList: List<Value>): Int {
            var sum = 0
            priceList.forEach {
                if (it.count > 0) {
                    sum += it.count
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
     * setCashBackText reads the new flag on the redraw.
     */
    fun changeCashBackEnabledStatus(status: Boolean) {
        priceList.forEach {
            it.cashBackEnabled = status
        }
        notifyDataSetChanged()
    }
}
