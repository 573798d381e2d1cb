package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.cashbackwallet.Result
import com.zensania.api.models.cashbackwallet.Transaction
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.list_item_container_wallet.view.*

import java.text.ParseException

/**
 * The cashback list, one card per day: the day's date over its transactions, each row drawn by
 * transactionAdapter (here CashbackExpireTransactionAdapter). The list given is the caller's own,
 * and setList fills it.
 */
open class CashbackExpireTransactionContainerAdapter(val context: Activity, private val resultList: ArrayList<Result>) :
    RecyclerView.Adapter<CashbackExpireTransactionContainerAdapter.ViewHolder>() {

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

    /** The rows of one day's card. */
    protected open fun transactionAdapter(transactions: List<Transaction>): RecyclerView.Adapter<*> =
        CashbackExpireTransactionAdapter(context, transactions)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.rvContainer.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        fun bind(result: Result) {
            itemView.txtTransactionDate.text = formatDay(result.date)
            val transactions = result.transactions.orEmpty()
            itemView.rvContainer.adapter = transactionAdapter(transactions)
            itemView.txtErrorMessage.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * A day as "dd MMM yyyy"; a date in another form is shown as it came.
         */
        fun formatDay(date: String?): String {
            if (Utility.isValueNull(date)) return ""
            return try {
                Utility.getOneDateStringToOther(date!!, "yyyy-MM-dd", "dd MMM yyyy")
            } catch (e: ParseException) {
                date!!
            }
        }
    }
}
