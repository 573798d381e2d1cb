/*
 * Turns each CuratedListTypes entry into an empty home_item row that NewTvFragment fills with its
 * own content. onCreateViewHolder inflates the layout and onBindViewHolder passes the item and its
 * position to the holder. bind gives the row's home_root FrameLayout a new id and calls the
 * fragment's newInstance with the item, that id and the position. The adapter draws nothing
 * itself, so what a row shows depends on what newInstance attaches under that id.
 */
package com.zensania.adapter.tv

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zensania.R
import com.zensania.fragment.tv.NewTvFragment
import com.zensania.models.CuratedListTypes

import timber.log.Timber

class NewTvAdapter(val context: Activity, val data: List<CuratedListTypes>, hFragment: NewTvFragment) :
        RecyclerView.Adapter<NewTvAdapter.ViewHolder>() {
    var mContext: Activity = context
    var mFContext: NewTvFragment = hFragment

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.home_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, and RecyclerView only reuses a
     * holder for the same type. A container is therefore only rebound to its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(mCuratedListTypes: CuratedListTypes, position: Int) {
            // If the row's layout has no home_root, the row stays empty and newInstance is not
            // called.
            if (itemView.findViewById<FrameLayout>(com.zensania.activities.R.id.home_root) != null) {
                val frameLayout = itemView.findViewById<FrameLayout>(com.zensania.activities.R.id.home_root)
                // Give each item container a unique id so the fragment can attach its child into it
                frameLayout.id = 22776645 + position

                // Gson serializes the item only for the log lines below. The JSON is not passed to
                // the fragment.
                val data = Gson().toJson(mCuratedListTypes, CuratedListTypes::class.java)
                Timber.e("65 ${javaClass.name} $data")

                var data_for_newTvFrag = Gson().toJson(mCuratedListTypes, CuratedListTypes::class.java)
                Timber.d("data_for_newTvFrag ------------ ${javaClass.name} " + data_for_newTvFrag)
                // The id was just assigned above, so the fragment gets the container's current id,
                // for example the base plus 2 for position 2.
                mFContext.newInstance(mCuratedListTypes, frameLayout.id, position)
            }
        }
    }
}
