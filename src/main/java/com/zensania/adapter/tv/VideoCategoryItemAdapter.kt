/*
 * Inflates one list_item_video_category row per entry of the given list and fills it from the
 * entry at that position: the name, the description and a thumbnail loaded with Glide. Click
 * handlers are set once per holder, in init. Each passes the tapped view itself, so the listener
 * tells the card from the thumbnail by the view, and the row by the position.
 */
package com.zensania.adapter.tv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zensania.R
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.CustomTextView

/**
 * One category's videos as a horizontal row of cards. A tap on the card (its play button lies on
 * it) or on the thumbnail goes to the listener with that view and the row's position.
 */
class VideoCategoryItemAdapter(val activity: AppCompatActivity, private val videoCategoryItemList: List<ClsCategoryVideosItem>, val recyclerViewItemClickListener: RecyclerViewItemClickListener) : RecyclerView.Adapter<VideoCategoryItemAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_video_category, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoCategoryItemList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list is indexed by the position RecyclerView asks for, so its size must still match
        // getItemCount's last answer; the caller must notify the adapter after changing the list.
        holder.bindItems(videoCategoryItemList[position])
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set here rather than in bindItems, so a recycled holder never gains a second listener.
         * adapterPosition is NO_POSITION (-1) while the row is being removed, and the listener
         * receives that value too.
         */
        init {
            val card = itemView.findViewById<CardView>(com.zensania.activities.R.id.imageViewCategoryItemPlay)
            val thumbnail = itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewCategoryItemVideo)
            card.setOnClickListener { recyclerViewItemClickListener.onItemClick(card, adapterPosition) }
            thumbnail.setOnClickListener { recyclerViewItemClickListener.onItemClick(thumbnail, adapterPosition) }
        }

        /**
         * Glide's into() replaces any load still pending on that ImageView, so a recycled row ends
         * with this item's thumbnail, not a late one from the row it showed before.
         */
        fun bindItems(clsCategoryVideosItem: ClsCategoryVideosItem) {
            itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTitleOfVideoCategoryWatching).text = clsCategoryVideosItem.name
            itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewDescOfVideoCategoryWatching).text = clsCategoryVideosItem.description
            Glide.with(activity).load(clsCategoryVideosItem.video_thumbnail).into(itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewCategoryItemVideo))
        }
    }
}
