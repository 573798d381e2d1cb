/*
 * Shows categories as tappable chips, with at most one selected at a time. A tap flips the tapped
 * item's select flag in the shared data list and clears every other item, then redraws the whole
 * list so that bind restyles each chip from its flag. The click listener gets the new state and
 * position before the flags change, and ApiInterface.onApiClick runs after every tap that is
 * handled.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.PojoCategory
import com.zensania.interface_.ApiInterface
import com.zensania.interface_.CatClickListener

import kotlinx.android.synthetic.main.item_search_list_view.view.*

class CatSearchAdapter(val context: Activity, val data: List<PojoCategory>, val type: CatClickListener,val api: ApiInterface) :
    RecyclerView.Adapter<CatSearchAdapter.ViewHolder>() {

    var mContext: Activity = context

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_search_list_view, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Attached once per holder; adapterPosition is read at tap time, so the handler
            // follows the holder through recycling, and a tap while the position is -1
            // (RecyclerView.NO_POSITION) is ignored.
            itemView.titleCat.setOnClickListener {

                if (adapterPosition>=0){
                  // Tapping the selected chip deselects it and leaves none selected; tapping
                  // another chip clears all and selects it, so with item 2 selected, tapping item
                  // 4 reports (true, 4) and leaves only item 4 flagged.
                  if (data[adapterPosition].select){
                      type.onClickCat(false,adapterPosition)
                      data.indices.forEach {
                          data[it].select = false
                      }
                      data[adapterPosition].select = false
                      // The whole list is redrawn because clearing the flags can change any row,
                      // not just the tapped one.
                      notifyDataSetChanged()
                  }else{
                      type.onClickCat(true,adapterPosition)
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

        fun bind(dataItem: PojoCategory, position: Int) {
            itemView.titleCat.text = dataItem.name

            // Styling depends only on the select flag, so both branches set the background and the
            // text color to overwrite a recycled chip's earlier look.
            if (dataItem.select){
                itemView.titleCat.setBackgroundResource(R.drawable.drawable_border_se)
                itemView.titleCat.setTextColor(ContextCompat.getColor(context,R.color.colorAccent))
            }else{
                itemView.titleCat.setBackgroundResource(R.drawable.drawable_border_un)
                itemView.titleCat.setTextColor(ContextCompat.getColor(context,R.color.colorWhite))
            }
        }
    }
}
