package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.Area
import com.zensania.interface_.RecyclerViewItemClickListener

import kotlinx.android.synthetic.main.list_item_area.view.*

/**
 * The blog filter's category check list. The box shows each Area's select flag; a tap goes to the
 * listener with the row's position, and the listener flips the flag and redraws the row.
 */
class AreaAdapter(val context: Activity, private val areaList: MutableList<Area>, val recyclerViewItemClickListener: RecyclerViewItemClickListener) :
    RecyclerView.Adapter<AreaAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_area, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return areaList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(areaList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.chkAreaName.setOnClickListener {
                // The position is read at click time, so it follows rows that moved since binding.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    recyclerViewItemClickListener.onItemClick(itemView.chkAreaName, adapterPosition)
                }
            }
        }

        fun bind(area: Area) {
            itemView.chkAreaName.text = area.name
            itemView.chkAreaName.isChecked = area.select
        }
    }
}
