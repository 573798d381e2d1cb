/*
 * Binds each curated list type to a RecyclerView row that serves as a container for HomeFragment.
 * On bind, the row's home_root container gets an id derived from the position. That id, the item
 * and the position are then passed to the fragment's newInstance. If the inflated layout has no
 * home_root, binding does nothing.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zensania.R
import com.zensania.fragment.HomeFragment
import com.zensania.models.CuratedListTypes
import timber.log.Timber

class HomeAdapter(
    val context: Activity, val data: List<CuratedListTypes>, val locatonMode: Int,
    hFragment: HomeFragment
) : RecyclerView.Adapter<HomeAdapter.ViewHolder>() {
    /**
     * Holds the same Activity as context, and this is the reference used to inflate rows.
     */
    var mContext: Activity = context
    var mFContext: HomeFragment

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.home_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val homeRoot: FrameLayout? = itemView.findViewById(R.id.home_root)

        fun bind(mCuratedListTypes: CuratedListTypes, position: Int) {
            // The container is looked up once when the holder is created, since its id is
            // replaced on every bind.
            if (homeRoot != null) {
                val layout = homeRoot
                //add dynamic id to be used to identify
                layout.id = 22776645 + position
                Timber.e(
                    "65 " + javaClass.name + " " + Gson().toJson(
                        mCuratedListTypes,
                        CuratedListTypes::class.java
                    )
                )
                mFContext.newInstance(mCuratedListTypes, layout.id, position)
            }
        }
    }

    /**
     * mFContext has no initializer, so it is assigned here during construction, before any bind
     * can call the fragment.
     */
    init {
        mFContext = hFragment
    }

}
