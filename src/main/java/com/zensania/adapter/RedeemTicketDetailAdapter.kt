/*
 * Shows one line for each ticket value, made of the count, the type, a multiply sign, the currency
 * and the unit price. The count, sign and price are styled bold and the type and currency normal.
 * A separate total line shows count times unit price, except when the payment method is
 * "no_payment". An info icon appears only when the value has small text, and tapping it opens a
 * tooltip.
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
import com.zensania.api.models.Value
import com.zensania.utils.Utility
import kotlinx.android.synthetic.main.item_recyler_delivery_detail.view.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class RedeemTicketDetailAdapter(val context: Context, private val itemList: List<Value>) :
    RecyclerView.Adapter<RedeemTicketDetailAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_recyler_delivery_detail, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item:Value){
            // The shown count comes from Utility.countFormat, but the total is computed from the
            // raw item.count.
            val count: Int = Utility.countFormat(item.count)
            // English symbols keep the decimal point as "." on every device. "#0.##" keeps at most
            // two decimals and drops trailing zeros, so 12.5 gives "12.5", 3.0 gives "3" and 0.456
            // gives "0.46".
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            val decimalFormat = DecimalFormat("#0.##", symbols)
            var unitPrice: String? = decimalFormat.format(item.unit_price)
            if (unitPrice == null) unitPrice = item.unit_price.toString()
            // Each piece ends in a space, so joining them gives evenly spaced text with no extra
            // separators.
            val spancount = SpannableString("$count ")
            val passType = SpannableString(item.type + " ")
            val spanUnit = SpannableString(
                """${context.getString(R.string.small_multiply)}${" "}"""
            )

            val spanCurrency = SpannableString(item.currency + " ")
            val spanTotal = SpannableString("$unitPrice ")
            // One span covers each whole piece, so the style matches the piece boundaries exactly
            // when the pieces are joined.
            spancount.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold_Delivery),
                0, spancount.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanTotal.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold_Delivery),
                0, spanTotal.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanUnit.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_bold_Delivery),
                0, spanUnit.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            passType.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery),
                0, passType.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanCurrency.setSpan(
                TextAppearanceSpan(context, R.style.style_spannable_normal_Delivery),
                0, spanCurrency.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The total is hidden first so that a recycled row from a paid item does not keep it
            // for a "no_payment" item.
            itemView.txtTotal.visibility = View.GONE
            // The match ignores case. For "no_payment", a count of 2 with type Adult shows only "2
            // Adult ". Otherwise it shows "2 Adult × EUR 12.5 " plus a total of EUR and the
            // formatted 25.0.
            if (item.payment_method.equals("no_payment", true)) {
                itemView.txtCount.text = TextUtils.concat(spancount, passType)
            } else {
                itemView.txtCount.text = TextUtils.concat(spancount, passType, spanUnit, spanCurrency, spanTotal)
                itemView.txtTotal.text = TextUtils.concat(item.currency," ", Utility.currencyFormat(item.count * item.unit_price))
                itemView.txtTotal.visibility = View.VISIBLE

            }

            // Hiding the icon when there is no small text also stops its click listener from
            // firing, because a gone view takes no touches.
            if (item.small_text_type.isNullOrEmpty()) {
                itemView.imageViewIcon.visibility = View.GONE
            } else {
                itemView.imageViewIcon.visibility = View.VISIBLE
            }

            itemView.imageViewIcon.setOnClickListener {
                Utility.showTooltip(context, it, item.small_text_type)
            }

        }
    }


}
