package com.zensania.adapter.tv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zensania.R
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.CustomTextView

/**
 * All videos of one category, one wide card a row. A tap on the thumbnail or on the play button
 * goes to the listener with that view and the row's position. The wish-list button belongs to the
 * wish-list screen (showsWishListButton) and stays hidden here.
 */
open class VideoCategoryVerticalAdapter(val activity: AppCompatActivity, private val videoCategoryItemList: MutableList<ClsCategoryVideosItem>, val recyclerViewItemClickListener: RecyclerViewItemClickListener) : RecyclerView.Adapter<VideoCategoryVerticalAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_video_category_vertical, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoCategoryItemList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItems(videoCategoryItemList[position])
    }

    /**
     * Empties the list, which is the caller's own, so its rows go too.
     */
    fun clearData() {
        videoCategoryItemList.clear()
        notifyDataSetChanged()
    }

    protected open val showsWishListButton = false

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val thumbnail = itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewCategoryItemVideo)
            val play = itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewCategoryItemPlay)
            val bookmark = itemView.findViewById<ImageView>(com.zensania.activities.R.id.det_img_bookmark)
            thumbnail.setOnClickListener { recyclerViewItemClickListener.onItemClick(thumbnail, adapterPosition) }
            play.setOnClickListener { recyclerViewItemClickListener.onItemClick(play, adapterPosition) }
            if (showsWishListButton)
                bookmark.setOnClickListener { recyclerViewItemClickListener.onItemClick(bookmark, adapterPosition) }
            else
                bookmark.visibility = View.GONE
        }

        fun bindItems(clsCategoryVideosItem: ClsCategoryVideosItem) {
            itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewVideoTitle).text = clsCategoryVideosItem.name
            itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewVideoDescription).text = clsCategoryVideosItem.description
            Glide.with(activity).load(clsCategoryVideosItem.video_thumbnail).into(itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewCategoryItemVideo))
        }
    }
}
