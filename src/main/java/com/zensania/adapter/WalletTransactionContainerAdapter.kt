package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.cashbackwallet.Result
import com.zensania.api.models.cashbackwallet.Transaction
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.list_item_wallet.view.*

import java.text.ParseException

/**
 * The wallet's transaction list, one card per day as in the cashback list: the day's date over
 * that day's credits and debits. The list given is the caller's own, and setList fills it.
 */
class WalletTransactionContainerAdapter(context: Activity, resultList: ArrayList<Result>) :
    CashbackExpireTransactionContainerAdapter(context, resultList) {

    override fun transactionAdapter(transactions: List<Transaction>): RecyclerView.Adapter<*> =
        TransactionAdapter(transactions)

    /**
     * One day's transactions: what it was for, the amount (unsigned, as in the cashback list) in
     * green with the credit icon or red with the debit icon, the time and the balance after it.
     */
    private inner class TransactionAdapter(private val transactions: List<Transaction>) :
        RecyclerView.Adapter<TransactionAdapter.RowHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            return RowHolder(LayoutInflater.from(context).inflate(R.layout.list_item_wallet, parent, false))
        }

        override fun getItemCount(): Int {
            return transactions.size
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.bind(transactions[position], position)
        }

        inner class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(transaction: Transaction, position: Int) {
                itemView.txtCashBackExpiry.visibility = View.GONE
                itemView.txtEventName.text = if (transaction.experience_title.isNullOrEmpty()) transaction.message ?: "" else transaction.experience_title

                itemView.txtAmount.text = "${transaction.currency ?: ""} ${Utility.currencyFormat(transaction.amount ?: 0.0).removePrefix("-")}"
                when {
                    transaction.type.equals("Cr", true) -> {
                        itemView.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.green_3fb26d))
                        itemView.imgEvent.setImageResource(R.drawable.ic_credit_amount)
                    }
                    transaction.type.equals("Dr", true) -> {
                        itemView.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                        itemView.imgEvent.setImageResource(R.drawable.ic_debit_amount)
                    }
                    else -> {
                        itemView.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.black_323232))
                        itemView.imgEvent.setImageDrawable(null)
                    }
                }

                // The time is read in the same form as the cashback expiry dates; a value in
                // another form leaves the time out.
                itemView.txtTransactionTime.text = try {
                    Utility.getOneDateStringToOther(transaction.created_at ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a")
                } catch (e: ParseException) {
                    ""
                }

                val closingBalance = transaction.closing_balance
                if (closingBalance != null) {
                    itemView.txtClosingBalance.visibility = View.VISIBLE
                    itemView.txtClosingBalance.text = context.getString(R.string.closing_balance, "${transaction.currency ?: ""} ${Utility.currencyFormat(closingBalance)}")
                } else {
                    itemView.txtClosingBalance.visibility = View.GONE
                }

                // INVISIBLE keeps the last row as tall as the others.
                itemView.divider.visibility = if (position == transactions.size - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
