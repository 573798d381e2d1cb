/*
 * Shows one row per price entry, with a number picker for how many of that type to book, the unit
 * price with its currency, an optional cashback line and a running total. bind sets up each row
 * from its Value and writes picker changes back into that same Value, so the list itself holds the
 * user's counts. Each change then goes through updatePrice, which refreshes the row total and
 * reports the row position to the listener. setBookingResponse copies counts from a booking
 * response into matching Values before a full redraw, and setList swaps the whole list.
 */
package com.zensania.adapter

import android.annotation.SuppressLint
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
import com.zensania.api.models.Value
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.Utility
import com.zensania.utils.Utility.Companion.countFormat
import com.zensania.utils.Utility.Companion.currencyFormat
import com.zensania.utils.Utility.Companion.isValueNull
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.android.synthetic.main.item_recycler_people_type.view.*
import timber.log.Timber

class BookingPriceRecyclerAdapter(
    private val context: Context,
    var priceList: List<Value>,
    private val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<BookingPriceRecyclerAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // init the item view's
        @SuppressLint("StringFormatInvalid", "StringFormatMatches")
        fun bind(
            bookingPriceList: Value
        ) {
            itemView.txtType.text = bookingPriceList.type
            itemView.numberPicker.minValue = bookingPriceList.min
            // The icon is hidden when there is no small text, and its tooltip listener is then
            // unreachable.
            if (bookingPriceList.small_text_type.isNullOrEmpty()) {
                itemView.imageViewIcon.visibility = View.GONE
            } else {
                itemView.imageViewIcon.visibility = View.VISIBLE
            }
            itemView.imageViewIcon.setOnClickListener {
                Utility.showTooltip(
                    context,
                    it,
                    bookingPriceList.small_text_type
                )
            }

            val price = bookingPriceList.price
            val priceInString: String = currencyFormat(price)

            // With no currency the strings start with a bare space, such as " " followed by the
            // formatted price.
            val currency =
                if (!isValueNull(bookingPriceList.currency)) bookingPriceList.currency else ""
            val priceWithCurrency = "$currency $priceInString"
            setPriceAndCashBackText(
                priceWithCurrency,
                bookingPriceList.is_cashback_active,
                "$currency ${currencyFormat(bookingPriceList.cashback_amount?.toDouble() ?: 0.0)}"
            )

            // A max of 0 means no upper limit, so the picker is capped at 100000 instead.
            if(bookingPriceList.max == 0) {
                itemView.numberPicker.maxValue = 100000
            } else {
                itemView.numberPicker.maxValue = bookingPriceList.max
            }

            // The listener writes into the Value held by priceList rather than into the view, so
            // the chosen count survives when the row is recycled and bound again.
            itemView.numberPicker.setOnValueChangedListener {
                bookingPriceList.selection = it
                bookingPriceList.saved = it
                updatePrice(bookingPriceList)
            }

            // A saved value above zero means the row was already settled, either by the user or by
            // an earlier bind, so selection is shown unchanged. Otherwise selection is used only
            // if it lies within the data's min..max (a max of 0 sets no upper limit), and min is
            // used if not. In both cases saved
            // records the value shown.
            if(bookingPriceList.saved > 0){
                itemView.numberPicker.currentValue = bookingPriceList.selection
            } else if(bookingPriceList.selection >= bookingPriceList.min && (bookingPriceList.max == 0 || bookingPriceList.selection <= bookingPriceList.max)){
                itemView.numberPicker.currentValue = bookingPriceList.selection
                bookingPriceList.saved = bookingPriceList.selection
            } else {
                itemView.numberPicker.currentValue = bookingPriceList.min
                bookingPriceList.saved = bookingPriceList.min
            }


            // Rows whose payment method is "no_payment" (compared ignoring case) get a different
            // layout split, and updatePrice skips their total.
            if (bookingPriceList.payment_method.equals("no_payment", true)){
                itemView.guideline.setGuidelinePercent(1.0f)
            } else {
                itemView.guideline.setGuidelinePercent(0.75f)
            }

        }

        /**
         * The price is styled as one span, and the cashback amount and its label each get their
         * own style. A null cashBackEnabled counts as off, so the cashback view is hidden.
         */
        private fun setPriceAndCashBackText(
            price: String,
            cashBackEnabled: Boolean?,
            cashBack: String
        ) {
            val text1 = SpannableString(price)
            val text2 = SpannableString(cashBack)
            val text3 = SpannableString(context.getString(R.string.cashback))
            text1.setSpan(TextAppearanceSpan(context, R.style.style_price), 0, text1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text2.setSpan(
                TextAppearanceSpan(context, R.style.style_cash_back_amt_small),
                0,
                text2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text3.setSpan(
                TextAppearanceSpan(context, R.style.style_cash_back_small),
                0,
                text3.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            itemView.txtSmallTextType.text = TextUtils.concat(text1)
            if (cashBackEnabled == true) {
                itemView.txtCashBackBooking.visibility = View.VISIBLE
                itemView.txtCashBackBooking.text = TextUtils.concat(text2, " ", text3)
            } else {
                itemView.txtCashBackBooking.visibility = View.GONE
            }
        }

        /**
         * Called after every picker change. It updates the total only for paying rows, but it
         * always notifies the listener.
         */
        private fun updatePrice(bookingPriceList: Value) {
            Timber.d("BookPriceAd updatePrice $bookingPriceList")

            if (!bookingPriceList.payment_method.equals("no_payment", true)) {
                val count = countFormat(bookingPriceList.selection)
                val priceFor = bookingPriceList.price
                var priceForIOS =
                    DecimalFormat("#0.##", DecimalFormatSymbols(Locale.ENGLISH)).format(priceFor)
                if (priceForIOS == null)
                    priceForIOS = bookingPriceList.price.toString()
                val spannableCount = SpannableString("$count ")
                val spannableType = SpannableString("${bookingPriceList.type} ")
                val spannableMul = SpannableString("${context.getString(R.string.multiply)} ")
                val spannableCurrency = SpannableString("${bookingPriceList.currency} ")
                val priceForX = SpannableString("$priceForIOS ")
                spannableCount.setSpan(
                    TextAppearanceSpan(context, R.style.style_spannable_bold),
                    0,
                    spannableCount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                priceForX.setSpan(
                    TextAppearanceSpan(context, R.style.style_spannable_bold),
                    0,
                    priceForX.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableMul.setSpan(
                    TextAppearanceSpan(context, R.style.style_spannable_bold),
                    0,
                    spannableMul.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableType.setSpan(
                    TextAppearanceSpan(context, R.style.style_spannable_light),
                    0,
                    spannableType.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableCurrency.setSpan(
                    TextAppearanceSpan(context, R.style.style_spannable_light),
                    0,
                    spannableCurrency.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Total is unit price times count, for example 12.5 × 3 = 37.5, which is then
                // formatted and prefixed with the currency.
                val cost: Double = priceFor * bookingPriceList.selection
                val cost1 =
                    bookingPriceList.currency + " " + currencyFormat(cost)

                itemView.txtTotal.text = cost1
            }

            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound, and it is passed on unchanged.
            listener.onItemClick(itemView, adapterPosition)
        }
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_recycler_people_type, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Replaces the list and redraws every row; no per-item diffing is done.
     */
    fun setList(priceList: ArrayList<Value>) {
        this.priceList = priceList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = priceList.size

    // binds the list items to a view
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(priceList[position])
    }

    /**
     * For each Value, the first Item whose type matches ignoring case sets its selection; Values
     * with no match keep their old selection. saved is left alone, so on the redraw a row with
     * saved above zero shows the new count as is, while a row with saved at zero shows it only if
     * it lies within min..max.
     */
    fun setBookingResponse(bookingResponse: List<Item>) {
        var value: Value
        for (i in priceList) {
            value = i
            for (j in bookingResponse) {
                if (value.type.equals(j.type, true)) {
                    value.selection = j.count
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

}
