/*
 * Shows a vertical list of price groups, each row carrying an optional title and a nested list of
 * that group's values, which RedeemTicketDetailAdapter draws. The outer adapter keeps the groups
 * in priceList. setList swaps that list and redraws every row. Each bind builds a new inner layout
 * manager and adapter for the row's values.
 */
package com.zensania.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.DeliveryTypeBookingPriceHeader
import kotlinx.android.synthetic.main.item_redeem_ticket_header.view.*

class RedeemTicketDetailHeaderRecyclerAdapter(
    private val context: Context,
    var priceList: List<DeliveryTypeBookingPriceHeader>
) : RecyclerView.Adapter<RedeemTicketDetailHeaderRecyclerAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_redeem_ticket_header, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val priceListItem = priceList[position]
        holder.bind(priceListItem)
    }

    fun setList(
        priceList: ArrayList<DeliveryTypeBookingPriceHeader>
    ) {
        // Any ArrayList is stored as the plain List that getItemCount and onBindViewHolder read.
        this.priceList = priceList
        // With no diff between the old and new lists, a full data-set change makes every visible
        // row rebind.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(bookingPriceList: DeliveryTypeBookingPriceHeader) {
            // A null or empty header is hidden with GONE so the title takes no space and the
            // nested list moves up.
            if (bookingPriceList.header.isNullOrEmpty()) {
                itemView.textViewTitleOfBookingPricingHeader.visibility = View.GONE
            } else {
                itemView.textViewTitleOfBookingPricingHeader.visibility = View.VISIBLE
                itemView.textViewTitleOfBookingPricingHeader.text = bookingPriceList.header
            }
            // A fresh layout manager and adapter are set on every bind, so a recycled holder never
            // keeps the values of the group it showed before.
            itemView.recyclerViewPriceHeaderItemsBooking.layoutManager = LinearLayoutManager(context)
            val adapter = RedeemTicketDetailAdapter(context, bookingPriceList.values)
            itemView.recyclerViewPriceHeaderItemsBooking.adapter = adapter
        }
    }
}
