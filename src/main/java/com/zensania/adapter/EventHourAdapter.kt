/*
 * Shows schedule items as rows with a month header, a day name and a time, all taken from the item
 * and the first entry of its days. A header appears on the first row and wherever an item's name
 * differs from the previous item's name, so consecutive items with the same name share one header.
 * Rows alternate between two background colors by position.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.ScheduleManualModel

import kotlinx.android.synthetic.main.layout_event_view.view.*

import java.util.Locale

class EventHourAdapter(val context: Activity, val working_hours: List<ScheduleManualModel>) : RecyclerView.Adapter<EventHourAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_event_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = working_hours.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(working_hours[position], position)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(item: ScheduleManualModel, pos: Int) {
            // show the month header only where it differs from the previous row
            if (pos == 0) {
                itemView.month.visibility = View.VISIBLE
            } else if (working_hours.get(pos - 1).name.equals(working_hours.get(pos).name, ignoreCase = false)) {
                itemView.month.visibility = View.GONE
            } else {
                itemView.month.visibility = View.VISIBLE
            }

            // alternate row background colors
            if ((pos + 1) % 2 == 0) {
                itemView.llTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorEven))
            } else {
                itemView.llTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSearchGrey))
            }

            itemView.month.text = item.name
            // This expects at least one entry in days, and only the first one is shown;
            // Locale.ROOT keeps the uppercasing the same whatever the device locale.
            itemView.date.text = item.days[0].name.toString().toUpperCase(Locale.ROOT)
            itemView.time.text = item.days[0].time
        }
    }
}
