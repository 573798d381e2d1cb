/*
 * Lays out one empty container per ClsVideoCategoryItem for NewTvVideoFragment to fill. Each row
 * inflates video_category_item_container. bind gives its containerLayout an id made from a base
 * plus the position, then passes the item, that id and the position to the fragment's newInstance.
 * Because every position has its own view type, a container is only rebound to its own row.
 */
package com.zensania.adapter.tv

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.api.models.tv.ClsVideoCategoryItem
import com.zensania.fragment.tv.NewTvVideoFragment

class VideoCategoryTypeNewAdapter(val context: Activity, private val dataCategory: List<ClsVideoCategoryItem>, hFragment: NewTvVideoFragment) :
        RecyclerView.Adapter<VideoCategoryTypeNewAdapter.ViewHolder>() {
    var mContext: Activity = context
    var mFContext: NewTvVideoFragment = hFragment

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataCategory[position], position)
    }

    override fun getItemCount(): Int {
        return dataCategory.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.video_category_item_container, parent, false)
        return ViewHolder(v)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type stops RecyclerView from moving a holder, and the
        // content attached to it, to a different row.
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(mCuratedListTypes: ClsVideoCategoryItem, position: Int) {
            val frameLayout = itemView.findViewById<FrameLayout>(com.zensania.activities.R.id.containerLayout)
            // Give each item container a unique id so the fragment can attach its child into it
            frameLayout?.id = 9999872 + position
            if (frameLayout != null) {
                mFContext.newInstance(mCuratedListTypes, frameLayout.id, position)
            }
        }
    }
}
