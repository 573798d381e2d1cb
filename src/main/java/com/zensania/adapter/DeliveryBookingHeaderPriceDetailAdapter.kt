/*
 * Binds a list of Value rows into the shared delivery-detail row layout, one row per item.
 * onCreateViewHolder inflates item_recyler_delivery_detail, and onBindViewHolder passes
 * itemList[position] to ItemViewHolder.bind. bind writes a styled "count type multiply currency
 * rate" line into txtCount and a currency total into txtTotal. It also wires a tooltip icon fed
 * from small_text_type. The adapter keeps no state beyond the context and the list, so each row's
 * look comes only from its own Value.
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

/**
 * context is used to inflate rows, look up the multiply string, build every TextAppearanceSpan and
 * show tooltips; itemList is only read, so its size and order decide the rows.
 */
class DeliveryBookingHeaderPriceDetailAdapter(
    val context: Context,
    private val itemList: List<Value>
) : RecyclerView.Adapter<DeliveryBookingHeaderPriceDetailAdapter.ItemViewHolder>() {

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

    /**
     * Declared inner so bind can reach the adapter's context for string lookup, span styles and
     * tooltips.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Value) {
            // Only items with a positive selection get text, icon visibility or a click listener
            // set here; other rows are cleared.
            if (item.selection > 0) {
                val count: Int = Utility.countFormat(item.selection)
                // The pattern keeps at least one integer digit and at most two decimals, and
                // Locale.ENGLISH fixes the separator to a dot on any device locale, e.g. 12.5
                // gives "12.5", 12.0 gives "12" and 0.456 gives "0.46".
                val Decimal_format = DecimalFormat("#0.##", DecimalFormatSymbols(Locale.ENGLISH))
                var rateString = Decimal_format.format(item.price)
                if (rateString == null) rateString = item.price.toString()

                // Each piece ends in a space so the concatenated pieces read as separate words;
                // TextUtils.concat keeps the spans set below.
                val countSpan = SpannableString("$count ")
                val typeSpan = SpannableString(item.type + " ")
                val multiplySpan = SpannableString(context.getString(R.string.multiply) + " ")
                val currencySpan = SpannableString(item.currency + " ")
                val rateSpan = SpannableString("$rateString ")
                // Count, multiply string and rate get the bold style, while type and currency get
                // the normal one; each span covers its whole piece, trailing space included.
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
                // A payment_method of "no_payment", matched in any case, shows only count and
                // type, and txtTotal is cleared on this branch.
                if (item.payment_method.equals("no_payment", ignoreCase = true)) {
                    itemView.txtCount.text = TextUtils.concat(
                        countSpan,
                        typeSpan
                    )
                    itemView.txtTotal.text = ""
                } else {
                    // Full form: count, type, multiply string, currency and rate, each keeping the
                    // style set above.
                    itemView.txtCount.text = TextUtils.concat(
                        countSpan,
                        typeSpan,
                        multiplySpan,
                        currencySpan,
                        rateSpan
                    )
                    // The line total is selection × price as Double, e.g. 3 × 12.5 = 37.5, shown as
                    // the currency, a space, then the formatted amount.
                    itemView.txtTotal.text = TextUtils.concat(
                        item.currency,
                        " ",
                        Utility.currencyFormat(item.selection * item.price)
                    )
                }
                //For small tool tip
                val sortTypeText = item.small_text_type
                // Visibility is set on both paths because rows are recycled; an icon left VISIBLE
                // from an earlier item would otherwise stay on a row without tooltip text.
                if (sortTypeText.isNullOrEmpty()) {
                    itemView.imageViewIcon.visibility = View.GONE
                } else {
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
            } else {
                itemView.txtCount.text = ""
                itemView.txtTotal.text = ""
                itemView.imageViewIcon.visibility = View.GONE
                // Dropping the listener stops a recycled row from still opening the tooltip of the
                // earlier item, which the listener set above captures through item.
                itemView.imageViewIcon.setOnClickListener(null)
            }
        }
    }
}
