package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.PojoSearchList
import com.zensania.utils.AdapterUtils

import kotlinx.android.synthetic.main.item_search_header.view.*

/**
 * The curated lists, one row each: the list's experiences as a horizontal strip of ListAdapter
 * cards, which open the experience when tapped.
 */
class SearchListAdapter(val context: Activity, private val data: MutableList<PojoSearchList>) :
    RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_header, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.resultview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        fun bind(pojoSearchList: PojoSearchList) {
            // Distances are measured from the location PromotionFragment's strips use too; the
            // strips play no ad video, so the player callback has nothing to keep.
            itemView.resultview.adapter = ListAdapter(context, pojoSearchList.mlist, AdapterUtils.getAvailableLocation(context, true), "") {}
        }
    }
}
