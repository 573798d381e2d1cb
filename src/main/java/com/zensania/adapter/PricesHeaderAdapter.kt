/*
 * Shows a list of price groups, each row holding an optional title and description, a nested list
 * of its price values, an optional cashback line and a book button. Each row's nested list is
 * handed to PricesHeaderItemAdapter when the row is bound. The enabled and visible flags are
 * shared by every row and are read again on each bind. A book click passes the row's current
 * adapter position to the supplied listener.
 */
package com.zensania.adapter

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.PojoPriceListHeaderItem
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.Utility
import kotlinx.android.synthetic.main.list_item_price_header.view.*

class PricesHeaderAdapter(val context: Activity, private var priceHeaderList: List<PojoPriceListHeaderItem>,var textBookNow:String,val recyclerViewItemClickListener: RecyclerViewItemClickListener) : RecyclerView.Adapter<PricesHeaderAdapter.ViewHolder>() {
    // Both flags start true, so the book button is shown and clickable until handleBookButton says
    // otherwise.
    private var enabled = true
    private var visible = true
    // Rebinds all rows because each row reads the flags only in bind; without the notify, rows
    // already on screen would keep their old button state.
    fun handleBookButton(enabled:Boolean,visible:Boolean){
        this.enabled = enabled
        this.visible = visible
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_price_header,parent,false))
    }

    override fun getItemCount(): Int = priceHeaderList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(priceHeaderList[position])
    }

    inner  class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(pojoPrice: PojoPriceListHeaderItem){
            // The title is hidden on null or empty, but the description is hidden only on null, so
            // an empty description leaves a visible empty view.
            if (pojoPrice.header.isNullOrEmpty()) {
                itemView.textViewHeaderTitle.visibility = View.GONE
            } else {
                itemView.textViewHeaderTitle.visibility = View.VISIBLE
                itemView.textViewHeaderTitle.text = pojoPrice.header
            }
            if (pojoPrice.description==null) {
                itemView.textViewHeaderDescription.visibility = View.GONE
            } else {
                itemView.textViewHeaderDescription.visibility = View.VISIBLE
                itemView.textViewHeaderDescription.text=pojoPrice.description
            }
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // shows the values of the group it held before.
            itemView.recyclerViewPriceHeaderItems.layoutManager = LinearLayoutManager(context)
            itemView.recyclerViewPriceHeaderItems.adapter = PricesHeaderItemAdapter(context,pojoPrice.values)
            // The divider is hidden only under the last row, comparing the live adapter position
            // with the current list size.
            if (adapterPosition==priceHeaderList.size-1){
                itemView.viewDivider.visibility=View.GONE
            }
            else{
                itemView.viewDivider.visibility=View.VISIBLE
            }
            setCashBackText(pojoPrice.cashback_highest, pojoPrice.cashback_currency)
            itemView.buttonBookNow.text = textBookNow
            // adapterPosition is read when the click happens, not when the row is bound, so the
            // listener gets the row's position at that moment.
            itemView.buttonBookNow.setOnClickListener {
                recyclerViewItemClickListener.onItemClick(it, adapterPosition)
            }
            // When visible is false the whole section is hidden and enabled is ignored; when it is
            // disabled, the button is dimmed to half opacity and stops taking clicks.
            if(visible){
                itemView.groupBookNowSection.visibility=View.VISIBLE
                if (enabled){
                    itemView.buttonBookNow.alpha=1.0f
                    itemView.buttonBookNow.isEnabled = true
                }else{
                    itemView.buttonBookNow.alpha=0.5f
                    itemView.buttonBookNow.isEnabled = false
                }
            }else{
                itemView.groupBookNowSection.visibility=View.GONE
            }
        }
        private fun setCashBackText(cashBackAmt: Double?, cashBackCurrency: String?) {
            // A null amount counts as 0.0 and hides the line. For amount 5.0 and currency "EUR",
            // the text is the get string, " EUR ", the formatted 5.0, then " ", the cashback
            // string and "!"; a null currency leaves two spaces.
            if (((cashBackAmt ?: 0.0)) > 0.0) {
                val cashBackAmtFull = context.getString(R.string.get) + " " + (cashBackCurrency
                    ?: "") + " " + Utility.currencyFormat((cashBackAmt ?: 0.0))
                val cashBackTxtFull = " " + context.getString(R.string.cashback) + "!"
                // Two spans let the amount part and the cashback word use different text styles
                // before they are joined into one text.
                val firstCashBackText = SpannableString(cashBackAmtFull)
                val secondCashBackText = SpannableString(cashBackTxtFull)
                firstCashBackText.setSpan(
                    TextAppearanceSpan(context, R.style.style_cash_back_amt_small),
                    0,
                    firstCashBackText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                secondCashBackText.setSpan(
                    TextAppearanceSpan(context, R.style.style_cash_back_small),
                    0,
                    secondCashBackText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemView.txtCashBack.visibility = View.VISIBLE
                itemView.txtCashBack.text = TextUtils.concat(firstCashBackText, secondCashBackText)
            } else {
                itemView.txtCashBack.visibility = View.GONE
            }


        }

    }

}
