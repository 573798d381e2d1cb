/*
 * Renders a list of Value rows into the delivery-detail row layout, like
 * DeliveryBookingHeaderPriceDetailAdapter, but it reads count and unit_price instead of selection
 * and price. It also binds every row, with no check on a positive count. bind builds bold and
 * normal styled pieces. It picks a short "count type" form for no_payment rows or a full priced
 * form with a computed total otherwise. A tooltip icon shows only when small_text_type has text.
 */
package com.zensania.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.Value
import com.zensania.utils.Utility
import kotlinx.android.synthetic.main.item_recyler_delivery_detail.view.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DeliveryDetailBookingHeaderPriceDetailAdapter(
    val context: Context,
    private val itemList: List<Value>
) : RecyclerView.Adapter<DeliveryDetailBookingHeaderPriceDetailAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_recyler_delivery_detail, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Value) {
            // count goes through Utility.countFormat and is printed as an Int; the rate uses
            // "#0.##" with English symbols, so a unit_price of 3.456 shows as "3.46" and 4.0 as
            // "4" on any locale.
            val count: Int = Utility.countFormat(item.count)
            val Decimal_format = DecimalFormat("#0.##", DecimalFormatSymbols(Locale.ENGLISH))
            var rateString = Decimal_format.format(item.unit_price)
            if (rateString == null) rateString = item.unit_price.toString()

            val countSpan = SpannableString("$count ")
            val typeSpan = SpannableString(item.type + " ")
            val multiplySpan = SpannableString(context.getString(R.string.multiply) + " ")
            val currencySpan = SpannableString(item.currency + " ")
            // Trailing spaces on each piece separate the words once concatenated; TextUtils.concat
            // keeps each piece's span.
            val rateSpan = SpannableString("$rateString ")
            // Count, rate and multiply string are bold, and type and currency use the normal
            // style; each span runs from 0 to the full length of its piece.
            countSpan.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold_Delivery),
                0,
                countSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            rateSpan.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold_Delivery),
                0,
                rateSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            multiplySpan.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold_Delivery),
                0,
                multiplySpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            typeSpan.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery),
                0,
                typeSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            currencySpan.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery),
                0,
                currencySpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // "no_payment" is matched ignoring case. Such rows show only count and type and leave
            // txtTotal empty.
            if (item.payment_method.equals("no_payment", ignoreCase = true)) {
                itemView.txtCount.text = TextUtils.concat(
                    countSpan,
                    typeSpan
                )
                itemView.txtTotal.text = ""
            } else {
                itemView.txtCount.text = TextUtils.concat(
                    countSpan,
                    typeSpan,
                    multiplySpan,
                    currencySpan,
                    rateSpan
                )
                // The total is computed here rather than read from the item, e.g. count 2 and
                // unit_price 4.25 give 8.5, which Utility.currencyFormat formats after the
                // currency and a space.
                itemView.txtTotal.text = TextUtils.concat(
                    item.currency,
                    " ",
                    Utility.currencyFormat(item.count * item.unit_price)
                )
            }

            //For small tool tip
            val sortTypeText = item.small_text_type
            // Both visibility states are set because holders are recycled; the icon shows only
            // when small_text_type has text.
            if (sortTypeText.isNullOrEmpty()) {
                itemView.imageViewIcon.visibility = View.GONE
            } else {
                // The listener set next is replaced on each bind, so a recycled icon always shows
                // the current item's small_text_type.
                itemView.imageViewIcon.visibility = View.VISIBLE
            }
            //Call tool tip on touch
            itemView.imageViewIcon.setOnClickListener { v ->
                Utility.showTooltip(
                    context,
                    v,
                    item.small_text_type
                )
            }
        }
    }
}
