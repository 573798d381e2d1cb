/*
 * Binds a list of Item rows into the delivery-detail row layout, showing each as a plain "count
 * type multiply currency rate" line with a currency total and a caption. onBindViewHolder passes
 * itemList[position] to ItemViewHolder.bind. bind fills txtCount, txtTotal and txtSmallTextType
 * from that Item alone, with no span styling and no tooltip icon.
 */
package com.zensania.adapter

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.Item
import com.zensania.utils.Utility
import kotlinx.android.synthetic.main.item_recyler_delivery_detail.view.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DeliveryBookingPriceDetailAdapter(
    val context: Context, private val itemList: List<Item>,
    val booking_payment_method: String
) : RecyclerView.Adapter<DeliveryBookingPriceDetailAdapter.ItemViewHolder>() {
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
        fun bind(item: Item) {
            // Same number handling as the header adapters: count goes through Utility.countFormat,
            // and the rate uses "#0.##" with a dot separator, so a unit_price of 7.0 shows as "7".
            val count: Int = Utility.countFormat(item.count)
            val Decimal_format = DecimalFormat("#0.##", DecimalFormatSymbols(Locale.ENGLISH))
            var rateString = Decimal_format.format(item.unit_price)
            if (rateString == null) rateString = item.unit_price.toString()

            val countSpan = SpannableString("$count ")
            val typeSpan = SpannableString(item.type + " ")
            val multiplySpan = SpannableString(context.getString(R.string.multiply) + " ")
            val currencySpan = SpannableString(item.currency + " ")
            val rateSpan = SpannableString("$rateString ")
            itemView.txtCount.text = TextUtils.concat(
                countSpan,
                typeSpan,
                multiplySpan,
                currencySpan,
                rateSpan
            )
            // The total comes from item.total as given, not from count times unit_price, so it is
            // shown even when it differs from that product.
            itemView.txtTotal.text = TextUtils.concat(
                item.currency,
                " ",
                Utility.currencyFormat(item.total)
            )
            val sortTypeText = item.small_text_type
            // Made VISIBLE on every bind whether or not small_text_type is empty, so a recycled
            // row never keeps an earlier visibility state.
            itemView.txtSmallTextType.visibility = View.VISIBLE
            itemView.txtSmallTextType.text = sortTypeText
        }
    }
}
