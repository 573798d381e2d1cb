/*
 * Lists linked venues as checkable rows showing each brief address, with the check state taken
 * from the venue's selected flag. A tap waits 500 ms, then marks that venue selected in the
 * adapter's list, hands it to callBack and redraws every row. The adapter only ever sets flags to
 * true, so several rows can end up checked unless the list passed in is changed elsewhere.
 */
package com.zensania.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.api.models.LinkedVenuesResponse
import kotlinx.android.synthetic.main.list_item_branches_new.view.*

class BranchesAdapterNew(
    val context: Activity, private var venueList: List<LinkedVenuesResponse>, val callBack : (LinkedVenuesResponse) -> Unit
) : RecyclerView.Adapter<BranchesAdapterNew.ViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            linkedVenuesResponse: LinkedVenuesResponse
        ) {
            itemView.txtSelect.text = linkedVenuesResponse.brief_address
            itemView.txtSelect.isChecked = linkedVenuesResponse.selected
            itemView.txtSelect.setOnClickListener {
                // The position is read when the delayed block runs, not at tap time, so a row
                // removed in the meantime gives NO_POSITION and is ignored.
                Handler(Looper.getMainLooper()).postDelayed({
                    val position = adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@postDelayed
                    // Only this venue's flag is set; the flags of other venues are not cleared
                    // here.
                    venueList[position].selected = true
                    callBack(venueList[position])
                    notifyDataSetChanged()
                }, 500)

            }

        }

    }

    override fun getItemCount(): Int = venueList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_branches_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(venueList[position])
    }
}
