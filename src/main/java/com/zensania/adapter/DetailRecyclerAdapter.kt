/*
 * Binds a list of Detail items to rows that show an image and a title, and forwards a click on a
 * row's container to the listener with the row's position. updateData changes the visibility flag
 * on the items whose id matches and then re-binds every row. A hidden item stays in the list and
 * in the item count, but its row view is set to GONE.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.models.Detail

import kotlinx.android.synthetic.main.item_recycler_detail.view.*

import java.util.ArrayList

class DetailRecyclerAdapter(val context: Activity, val detailList: ArrayList<Detail>,val listener: RecyclerViewItemClickListener) : RecyclerView.Adapter<DetailRecyclerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recycler_detail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = detailList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(detailList.size > 0) { val detail: Detail = detailList[position]
            holder.bind(detail)
        }
    }

    /**
     * Every item whose id equals viewID is changed, duplicates included; if none match, all rows
     * are still re-bound.
     */
    fun updateData(viewID: Int, shouldVisible: Boolean) {
        // update the visibility flag of the matching items
        detailList.forEach { details ->
            if(details.id == viewID)
                details.visibility = shouldVisible
        }
        // re-bind all item views
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(dataItem: Detail) {
            itemView.imgDetail.setImageResource(dataItem.image)
            itemView.txtDetail.text = dataItem.title

            // adapterPosition is read when the click happens, not at bind time, so it gives the
            // row's current position.
            itemView.linDetail.setOnClickListener { view -> listener.onItemClick(view, adapterPosition) }

            itemView.visibility = if(dataItem.visibility) View.VISIBLE else View.GONE
        }
    }
}
