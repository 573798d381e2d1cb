/*
 * Shows subcategories as chips with single selection, using the same tap and bind logic as
 * CatSearchAdapter but reporting to a SubCatClickListener. Selection is held in the select flags
 * of the passed-in data list, which this adapter changes, so the caller's list reflects what is
 * chosen. Each handled tap reports the new state and position to the listener, rewrites the flags,
 * redraws every row and then calls ApiInterface.onApiClick.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.Sub_category
import com.zensania.interface_.ApiInterface
import com.zensania.interface_.SubCatClickListener

import kotlinx.android.synthetic.main.item_search_list_view.view.*

class CatSubAdapter(
    val context: Activity,
    val data: List<Sub_category>,
    val api: ApiInterface,
    val listener: SubCatClickListener
) : RecyclerView.Adapter<CatSubAdapter.ViewHolder>() {

    var mContext: Activity = context

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_search_list_view, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Attached once in init; adapterPosition is read when the chip is tapped, and a
            // negative value, meaning the holder is not bound to a position, skips the tap
            // entirely, including the API callback.
            itemView.titleCat.setOnClickListener {

                if (adapterPosition >= 0) {
                    // A tap on the selected chip reports false and clears every flag; a tap on any
                    // other chip reports true, clears all the flags and sets only that one, so
                    // with three items and the first selected, tapping the third leaves the flags
                    // false, false, true.
                    if (data[adapterPosition].select) {
                        listener.onClickSubCat(false, adapterPosition)
                        data.indices.forEach {
                            data[it].select = false
                        }
                        data[adapterPosition].select = false
                        // The whole list is redrawn because clearing the flags can change rows
                        // other than the tapped one.
                        notifyDataSetChanged()
                    } else {
                        listener.onClickSubCat(true, adapterPosition)
                        data.indices.forEach {
                            data[it].select = false
                        }
                        data[adapterPosition].select = true
                        notifyDataSetChanged()
                    }
                    api.onApiClick()
                }

            }
        }

        fun bind(dataItem: Sub_category, position: Int) {
            itemView.titleCat.text = dataItem.name

            // Both branches set the background and the text color, so a recycled chip never keeps
            // its previous selection look.
            if (dataItem.select) {
                itemView.titleCat.setBackgroundResource(R.drawable.drawable_border_se)
                itemView.titleCat.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
            } else {
                itemView.titleCat.setBackgroundResource(R.drawable.drawable_border_un)
                itemView.titleCat.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
            }
        }
    }
}
