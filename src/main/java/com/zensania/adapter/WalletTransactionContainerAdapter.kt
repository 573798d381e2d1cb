package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.cashbackwallet.Result
import com.zensania.api.models.cashbackwallet.Transaction
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.list_item_container_wallet.view.*
import kotlinx.android.synthetic.main.list_item_wallet.view.*

import java.text.ParseException

/**
 * The wallet's transaction list, one card per day: the day's date over that day's credits and
 * debits. The list given is the caller's own, and setList fills it.
 */
class WalletTransactionContainerAdapter(val context: Activity, private val resultList: ArrayList<Result>) :
    RecyclerView.Adapter<WalletTransactionContainerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_container_wallet, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return resultList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(resultList[position])
    }

    /**
     * A first page (append false) replaces the list; a later page is added after it.
     */
    fun setList(list: List<Result>, append: Boolean) {
        if (!append) {
            resultList.clear()
        }
        resultList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.rvContainer.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        fun bind(result: Result) {
            itemView.txtTransactionDate.text = CashbackExpireTransactionContainerAdapter.formatDay(result.date)
            val transactions = result.transactions.orEmpty()
            itemView.rvContainer.adapter = TransactionAdapter(transactions)
            itemView.txtErrorMessage.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
        }
    }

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
