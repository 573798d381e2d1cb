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
 * The videos the user started and has not finished, as a horizontal row of cards. A tap on the
 * card or on its play button goes to the listener with that view and the row's position.
 */
class ContinueWatchingAdapter(val activity: AppCompatActivity, private val continueWatchingList: List<ClsCategoryVideosItem>, val recyclerViewItemClickListener: RecyclerViewItemClickListener) : RecyclerView.Adapter<ContinueWatchingAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_continue_watching, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return continueWatchingList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItems(continueWatchingList[position])
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val card = itemView.findViewById<CardView>(com.zensania.activities.R.id.continueWatchingView)
            val play = itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewContinuePlay)
            // adapterPosition is read at click time, so it is the row shown now.
            card.setOnClickListener { recyclerViewItemClickListener.onItemClick(card, adapterPosition) }
            play.setOnClickListener { recyclerViewItemClickListener.onItemClick(play, adapterPosition) }
        }

        fun bindItems(clsCategoryVideosItem: ClsCategoryVideosItem) {
            itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewTitleOfContinueWatching).text = clsCategoryVideosItem.name
            itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewDescOfContinueWatching).text = clsCategoryVideosItem.description
            Glide.with(activity).load(clsCategoryVideosItem.video_thumbnail).into(itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewContinueWatching))
        }
    }
}
