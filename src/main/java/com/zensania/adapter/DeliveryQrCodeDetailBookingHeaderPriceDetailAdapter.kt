/*
 * Renders the priced line items of one booking price group, one row per Value.
 * DeliveryQrCodeDetailHeaderPriceRecyclerAdapter creates this adapter inside each of its own rows
 * and passes that group's values. For each row, bind builds a styled text of count and type.
 * Unless the item's payment method is "no_payment", it also adds the multiply string, currency and
 * unit price, plus a separate line total.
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
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.Value
import com.zensania.utils.CustomTextView
import com.zensania.utils.Utility
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The list is kept exactly as passed in, and no method here replaces it, so the row count is fixed
 * once the adapter is built.
 */
class DeliveryQrCodeDetailBookingHeaderPriceDetailAdapter(val context: Context, private val itemList: List<Value>) : RecyclerView.Adapter<DeliveryQrCodeDetailBookingHeaderPriceDetailAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recyler_delivery_detail, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(itemList.get(position))
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: Value) {
            val countValue = Utility.countFormat(item.count)
            // The "#0.##" pattern keeps at most two decimals and drops trailing zeros, for example
            // 12.5 gives "12.5" and 3.0 gives "3". English symbols make the separator always a
            // dot, whatever the device locale.
            val df = DecimalFormat("#0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(item.unit_price)
            val priceValue = df ?: item.unit_price.toString()

            // Each piece ends in a space so that joining them yields count, type, multiply string,
            // currency and price separated by single spaces.
            val countStr = SpannableString("$countValue ")
            val spanTxtFor = SpannableString("${item.type} ")
            val spanTxtQuantity = SpannableString("${context.getString(R.string.small_multiply)} ")
            val spanTxtCurrency = SpannableString("${item.currency} ")
            val spanTxtPrice = SpannableString("$priceValue ")

            // Each piece gets its own span covering its whole length, and TextUtils.concat keeps
            // those spans when the pieces are joined. SPAN_EXCLUSIVE_EXCLUSIVE stops a span from
            // stretching onto text placed next to it.
            countStr.setSpan(TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery), 0, countStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanTxtPrice.setSpan(TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery), 0, spanTxtPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanTxtQuantity.setSpan(TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery), 0, spanTxtQuantity.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanTxtFor.setSpan(TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery), 0, spanTxtFor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanTxtCurrency.setSpan(TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery), 0, spanTxtCurrency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The match ignores case. The total is cleared explicitly because a recycled holder
            // may still show the previous item's total.
            if (item.payment_method.equals("no_payment", true)) {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCount).setText(TextUtils.concat(countStr, spanTxtFor))
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtTotal).text = ""
            } else {
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtCount).setText(TextUtils.concat(countStr, spanTxtFor, spanTxtQuantity, spanTxtCurrency, spanTxtPrice))
                // The line total is count times unit_price, so count 3 and unit_price 12.5 give
                // 37.5 before currencyFormat, shown after the currency and a space.
                itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.txtTotal).text = TextUtils.concat(item.currency, " ", Utility.currencyFormat(item.count * item.unit_price))
            }

            // The info icon is hidden for every row.
            itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewIcon).visibility = View.GONE
            itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewIcon).setOnClickListener {
                Utility.showTooltip(context, it, item.small_text_type)
            }
        }
    }
}
