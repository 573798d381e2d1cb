/*
 * Shows booking price groups, one row per DeliveryTypeBookingPriceHeader, with an optional title,
 * an optional time slot, a nested list of values, a group total and an optional cashback line.
 * bind fills the header parts, attaches a nested
 * DeliveryQrCodeDetailBookingHeaderPriceDetailAdapter, then calls updateTotalPriceView. That
 * method chooses between a currency total and a plain item count, then passes the cashback figures
 * to setCashBackText. The cashBackEnabled flag lives on the header objects themselves. setList
 * swaps the list, changeCashBackEnabledStatus rewrites the flag, and both force a full rebind.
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
 * priceList is a public var and is reassigned by setList, so rows always reflect whichever list
 * was set last.
 */
class DeliveryQrCodeDetailHeaderPriceRecyclerAdapter(private val context: Context, var priceList: List<DeliveryTypeBookingPriceHeader>) : RecyclerView.Adapter<DeliveryQrCodeDetailHeaderPriceRecyclerAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_booking_header_price_qr_code_without_total, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(priceList.get(position))
    }

    /**
     * notifyDataSetChanged rebinds every row, because no per-item diff is computed for the new
     * list.
     */
    fun setList(priceList: ArrayList<DeliveryTypeBookingPriceHeader>) {
        this.priceList = priceList
        notifyDataSetChanged()
    }

    /**
     * This changes the flag on the shared header objects, so any other code holding the same list
     * sees the new status too.
     */
    fun changeCashBackEnabledStatus(status: Boolean) {
        priceList.forEach {
            it.cashBackEnabled = status
        }
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(bookingPriceList: DeliveryTypeBookingPriceHeader) {

            // A null or empty header hides the title. The else branch sets VISIBLE again because a
            // recycled row may have been hidden for an earlier item.
            if(bookingPriceList.header.isNullOrEmpty()) {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTitleOfBookingPricingHeader).visibility = View.GONE
            } else {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTitleOfBookingPricingHeader).visibility = View.VISIBLE
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTitleOfBookingPricingHeader).text = bookingPriceList.header
            }

            // Rayna time slot bookings show their slot range
            if (bookingPriceList.is_rayna_time_slot) {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTimeSlotOfBookingPricingHeader).visibility = View.VISIBLE
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTimeSlotOfBookingPricingHeader).text =
                    context.getString(R.string.time_slot_dots) + " " + bookingPriceList.time_slot_start_time + " - " + bookingPriceList.time_slot_end_time
            } else {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTimeSlotOfBookingPricingHeader).visibility = View.GONE
            }

            itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewIcon).visibility = View.GONE
            itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewIcon).setOnClickListener {
                Utility.showTooltipForHeader(context, it, bookingPriceList.description)
            }

            // A fresh layout manager and nested adapter are created on every bind, so a recycled
            // row never keeps the previous group's values.
            itemView.findViewById<RecyclerView>(com.zensania.activities.R.id.recyclerViewPriceHeaderItemsBooking).layoutManager = LinearLayoutManager(context)
            val adapter = DeliveryQrCodeDetailBookingHeaderPriceDetailAdapter(context, bookingPriceList.values)
            itemView.findViewById<RecyclerView>(com.zensania.activities.R.id.recyclerViewPriceHeaderItemsBooking).adapter = adapter

            // The divider is hidden for every row.
            itemView.findViewById<View>(com.zensania.activities.R.id.viewDivider).visibility = View.GONE
            updateTotalPriceView(bookingPriceList.values, bookingPriceList.cashBackEnabled, bookingPriceList.cashback_total, bookingPriceList.cashback_currency)
        }

        /**
         * A null cashBackEnabled ends up treated like false, because setCashBackText only shows
         * cashback on an exact true.
         */
        private fun updateTotalPriceView(priceList: List<Value>, cashBackEnabled: Boolean?, cashBackTotal: Double?, cashBackCurrency: String?) {
            val totalPrice = calculateTotalPrice(priceList)
            // The -1 result means no value is payable, either because all items are "no_payment"
            // or because the list is empty. In that case the field shows the summed item count
            // with no currency, so counts 2 and 3 give 5.
            if (totalPrice == -1f) {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTotalHeaderPrice).text = Utility.currencyFormat(checkSelection(priceList))
            } else {
                // The first value's currency labels the whole group total. priceList[0] exists
                // here because a total other than -1 needs at least one payable item.
                val text = priceList[0].currency + " " + Utility.currencyFormat(totalPrice)
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTotalHeaderPrice).text = text
            }

            // A missing cashback total counts as zero and a missing currency as empty text.
            val total = cashBackTotal ?: 0.0
            val currency = cashBackCurrency ?: ""

            // Zero or negative cashback is passed on as the "-1" marker, which setCashBackText
            // reads as "hide the cashback line".
            if (total <= 0) {
                //there is no cashBack
                setCashBackText(currency, "-1", cashBackEnabled)
            } else {
                //add currency with value
                setCashBackText(currency, Utility.currencyFormat(total), cashBackEnabled)
            }
        }

        //set cashBack Text
        private fun setCashBackText(currency: String, cashBackAmt: String, cashBackEnabled: Boolean?) {
            // The string "-1" is the hide marker sent by updateTotalPriceView. Real amounts arrive
            // already formatted by currencyFormat.
            if (cashBackAmt == "-1") {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).visibility = View.GONE
            } else {
                // When enabled, the line reads currency and amount in one style, then the cashback
                // string in another.
                if (cashBackEnabled == true) {
                    val spanTxtCashBack = SpannableString("$currency $cashBackAmt")
                    val cashBac = SpannableString(context.getString(R.string.cashback))

                    spanTxtCashBack.setSpan(TextAppearanceSpan(context, R.style.style_cash_back_amt), 0, spanTxtCashBack.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    cashBac.setSpan(TextAppearanceSpan(context, R.style.style_cash_back), 0, cashBac.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).visibility = View.VISIBLE
                    itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).text = TextUtils.concat(spanTxtCashBack, " ", cashBac)
                } else {
                    itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCashBack).visibility = View.GONE
                }
            }
        }

        /**
         * Starting at -1 separates "nothing payable" from a genuine zero sum, and the first
         * payable item resets the total to 0 before adding. For example, one "no_payment" item at
         * 2×10 and one other item at 3×2.5 go from -1 to 0 and then to 7.5.
         */
        private fun calculateTotalPrice(priceList: List<Value>): Float {
            var totalPrice = -1f
            priceList.forEach {
                if (!it.payment_method.equals("no_payment", true)) {
                    if (totalPrice == -1f) {
                        totalPrice = 0f
                    }
                    totalPrice += (it.unit_price * it.count)
                }
            }
            return totalPrice
        }

        /**
         * Only positive counts are added, so counts 2, 0, -1 and 3 give 5.
         */
        private fun checkSelection(priceList: List<Value>): Int {
            var count = 0
            val size = priceList.size
            for (i in 0 until size) {
                if (priceList[i].count > 0) {
                    count += priceList[i].count
                }
            }
            return count
        }
    }
}
