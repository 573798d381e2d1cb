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
        fun bind(mCuratedListTypes: CuratedListTypes, position: Int) {
            // After the first bind the id no longer equals R.id.home_root, so binding the same
            // holder again finds nothing and skips this block.
            if (itemView.findViewById<View?>(R.id.home_root) != null) {
                val layout = itemView.findViewById<FrameLayout>(R.id.home_root)
                //add dynamic id to be used to identify
                layout.id = 22776645 + position
                Timber.e(
                    "65 " + javaClass.name + " " + Gson().toJson(
                        mCuratedListTypes,
                        CuratedListTypes::class.java
                    )
                )
                // HomeFragment receives the item together with the generated container id and its
                // position.
                mFContext.newInstance(mCuratedListTypes, layout.id, position)
            }
        }
    }

    init {
        mFContext = hFragment
    }

}
