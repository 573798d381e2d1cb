/*
 * Lists booking line items in a RecyclerView, one row each, built from styled text pieces. bind
 * joins a formatted count, the item type, a multiply sign, the currency and the unit price into
 * one text. Count and price are bold, while type and currency are light. The payment method is
 * fixed for the adapter: "no_payment" shows only count and type, and any other value also adds the
 * price part and fills the total field.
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

import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.Item
import com.zensania.utils.CustomTextView
import com.zensania.utils.Utility

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BookingPriceDetailAdapter(
    val context: Context,
    private val itemList: MutableList<Item>,
    val booking_payment_method: String
) : RecyclerView.Adapter<BookingPriceDetailAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layout = R.layout.item_recycler_people_detail
        return ItemViewHolder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount() = itemList.size

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each piece ends with a space before its span is applied, so the gaps come out in the
         * same style once TextUtils.concat joins the pieces while keeping their spans.
         */
        fun bind(item: Item) {
            val count = Utility.countFormat(item.count)
            val decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
            // Locale.ENGLISH keeps a '.' separator whatever the device locale; "#0.##" drops zero
            // fractions and keeps at most two digits, so 7.0 becomes "7" and 7.5 becomes "7.5".
            val df = DecimalFormat("#0.##", decimalFormatSymbols)
            var amount = df.format(item.unit_price)
            if (amount == null) {
                amount = item.unit_price.toString()
            }
            val sp0 = SpannableString("$count ")
            val sp = SpannableString(item.type + " ")
            val sp2 = SpannableString(context.getString(R.string.multiply) + " ")
            val sp3 = SpannableString(item.currency + " ")
            val sp4 = SpannableString(amount + " ")
            sp0.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold),
                0, sp0.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp4.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold),
                0, sp4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp2.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold),
                0, sp2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_light),
                0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp3.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_light),
                0, sp3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The comparison ignores case, so "NO_PAYMENT" also takes the short, price-free form.
            if (booking_payment_method.equals("no_payment",true)) {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCount).text = TextUtils.concat(sp0, sp)
            } else {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCount).text = TextUtils.concat(sp0, sp, sp2, sp3, sp4)
                // The total is written as the currency, a space, and item.total formatted by
                // Utility.currencyFormat.
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtTotal).text = TextUtils.concat(
                    item.currency,
                    " ",
                    Utility.currencyFormat(item.total)
                )
            }
            val small_text_type = item.small_text_type
            // The small-text field is made visible on every bind, whatever the payment method.
            itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtSmallTextType).visibility = View.VISIBLE
            itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtSmallTextType).text = small_text_type
        }
    }
}
