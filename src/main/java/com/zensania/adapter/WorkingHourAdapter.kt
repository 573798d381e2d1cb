package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.Working_hour

import kotlinx.android.synthetic.main.item_schedule_view.view.*

import java.util.Locale

/**
 * A venue's or class's weekly opening hours, one row per day: the day name and its open - close
 * times. Weekly rows have no month, so the month label stays hidden.
 */
class WorkingHourAdapter(val context: Activity, val working_hours: List<Working_hour>) : RecyclerView.Adapter<WorkingHourAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_schedule_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = working_hours.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(working_hours[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(item: Working_hour, pos: Int) {
            // alternate row background colors, as EventHourAdapter does
            if ((pos + 1) % 2 == 0) {
                itemView.llTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorEven))
            } else {
                itemView.llTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSearchGrey))
            }
            itemView.month.visibility = View.GONE
            itemView.date.text = item.day.orEmpty().toUpperCase(Locale.ROOT)
            // A missing time leaves its side empty rather than printing "null".
            itemView.time.text = "${item.open.orEmpty()} - ${item.close.orEmpty()}"
        }
    }
}
