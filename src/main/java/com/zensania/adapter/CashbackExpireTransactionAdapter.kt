/*
 * Binds cashback wallet transactions into RecyclerView rows that show a title, an amount without
 * its minus sign, a credit or debit icon and an expiry line. Each ViewHolder records its layout's
 * default icon, tint and text colors when it is created, and restores them at the start of every
 * bind, because a recycled row may still carry the gray expired styling. Bind first styles the row
 * by transaction type. It then shows either an "expiring on" date or the expired styling, by
 * comparing the expiry day with the date captured when the adapter was built.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.cashbackwallet.Transaction
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.list_item_wallet.view.*

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class CashbackExpireTransactionAdapter(val context: Activity, private var resultList: List<Transaction>) :
    RecyclerView.Adapter<CashbackExpireTransactionAdapter.ViewHolder>() {

    /**
     * Captured once when the adapter is constructed, so every row compares against this moment and
     * not the time it is bound.
     */
    val curDate =  Calendar.getInstance().time

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashbackExpireTransactionAdapter.ViewHolder {
        val view =  LayoutInflater.from(context).inflate(R.layout.list_item_wallet, parent, false)
        return ViewHolder(view);
    }

    inner class ViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Read from the freshly inflated layout before any bind changes them; once a row has been
         * grayed out, these are the only record of the layout's own look.
         */
        private val defaultEventIcon = itemView.imgEvent.drawable
        private val defaultEventTint = itemView.imgEvent.imageTintList
        private val defaultEventNameColors = itemView.txtEventName.textColors
        private val defaultExpiryColors = itemView.txtCashBackExpiry.textColors

        fun bind(transaction: Transaction) {

            // Defaults are restored first because setExpiredData below may gray these views, and
            // without this reset a recycled row would stay gray for an unexpired transaction.
            itemView.imgEvent.imageTintList = defaultEventTint
            itemView.txtEventName.setTextColor(defaultEventNameColors)
            itemView.txtCashBackExpiry.setTextColor(defaultExpiryColors)

            itemView.txtTransactionTime.visibility = View.GONE
            itemView.txtClosingBalance.visibility = View.GONE
            itemView.txtCashBackExpiry.visibility = View.VISIBLE

            if (transaction.experience_title.isNullOrEmpty()){
                itemView.txtEventName.text = transaction.message ?: ""
            }else{
                itemView.txtEventName.text = transaction.experience_title ?: ""
            }

            // removeSymbol strips only a leading minus, so a formatted "-12.50" shows as "12.50";
            // the color and icon chosen below carry the direction instead. A null amount is
            // formatted as 0.0.
            val finalAmount =  "${transaction.currency ?: ""} ${(Utility.currencyFormat(transaction.amount ?: 0.0)).removeSymbol()}"

            // The match ignores case, so "cr" and "CR" both count as credit; any other type,
            // including null, gets the neutral color and the layout's default icon.
            if (transaction.type.equals("Cr",true)){
                itemView.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.green_3fb26d))
                itemView.imgEvent.setImageResource(R.drawable.ic_credit_amount)
            }else if (transaction.type.equals("Dr",true)){
                itemView.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                itemView.imgEvent.setImageResource(R.drawable.ic_debit_amount)
            }else{
                itemView.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.black_323232))
                itemView.imgEvent.setImageDrawable(defaultEventIcon)
            }

            itemView.txtAmount.text = finalAmount

            // Date handling runs only when is_expired() is non-null and not true and expire_at
            // passes Utility.isValueNull; a null flag gets the expired styling, just as true does.
            if(transaction.is_expired() != null && transaction.is_expired()  != true && !Utility.isValueNull(transaction.expire_at)){
                //current date difference with expire date....
                try {
                    var date = ""
                    // If this conversion fails, date stays empty; parsing the empty string below
                    // then throws ParseException, which the outer catch turns into the expired
                    // styling.
                    try {
                        date = Utility.getOneDateStringToOther(transaction.expire_at ?: "","yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","yyyy-MM-dd")
                    }catch (e : ParseException){}
                    val sdf = SimpleDateFormat("yyyy-MM-dd")

                    val expireDate = sdf.parse(date)

                    // Formatting the captured date and parsing it back drops its time of day, so
                    // the comparison is by calendar day only.
                    val currentDate = sdf.parse(sdf.format(curDate))

                    // A result of -1 from Utility.compareTwoDates takes the expired styling; any
                    // other result shows the expiring-on text.
                    if (Utility.compareTwoDates(expireDate,currentDate) == -1){
                        setExpiredData()

                    }else{
                        var datePending = ""

                        try {
                            // If this second conversion fails, the label is still shown, with
                            // nothing after the prefix.
                            datePending = Utility.getOneDateStringToOther(transaction.expire_at ?: "","yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd MMM yyyy")
                        }catch (e : ParseException){}

                        val expiryDateText = "${context.getString(R.string.cashback_expiring_on)} $datePending"

                        itemView.txtCashBackExpiry.visibility = View.VISIBLE

                        itemView.txtCashBackExpiry.text = expiryDateText
                    }
                }catch (e : Exception){
                    // Any exception in the date handling falls back to the expired styling, so the
                    // row never keeps a half-updated expiry line.
                    setExpiredData()
                }

            }else{
                setExpiredData()
            }

            if (adapterPosition == resultList.size-1){
                // INVISIBLE rather than GONE, so the last row's divider keeps its space while
                // hidden.
                itemView.divider.visibility = View.INVISIBLE
            }else{
                itemView.divider.visibility = View.VISIBLE
            }
        }

        /**
         * Visibility is left as bind set it, so the expiry line stays shown with the expired text,
         * and the amount color chosen by the type branch is overwritten with gray.
         */
        private fun setExpiredData(){
            itemView.imgEvent.imageTintList = ContextCompat.getColorStateList(context, R.color.gray_B7B7B7)
            itemView.txtAmount.setTextColor(ContextCompat.getColorStateList(context, R.color.gray_B7B7B7))
            itemView.txtEventName.setTextColor(ContextCompat.getColorStateList(context, R.color.gray_B7B7B7))
            itemView.txtCashBackExpiry.setTextColor(ContextCompat.getColorStateList(context, R.color.gray_B7B7B7))
            itemView.txtCashBackExpiry.text = context.getString(R.string.expired)
        }

        private fun String.removeSymbol(): String {
            return removePrefix("-")
        }

    }

    override fun getItemCount(): Int {
      return resultList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.bind(resultList[position])
    }

}
