/*
 * Shows ClsCategoryVideosItem search results as rows with a title, a description and a thumbnail
 * loaded by Glide. Click handling is set up once per holder in the init blocks and is not redone
 * on bind. Taps on the thumbnail or play image go to the shared RecyclerViewItemClickListener,
 * together with the tapped view and the holder's adapterPosition read at click time. bindItems
 * only sets the text and the image, so the listeners stay in place when a holder is recycled for
 * another position.
 */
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

class SearchVideoAdapter(val activity: AppCompatActivity, private var videoCategoryItemList: List<ClsCategoryVideosItem>, val recyclerViewItemClickListener: RecyclerViewItemClickListener) : RecyclerView.Adapter<SearchVideoAdapter.MyViewHolder>() {

    val act = activity


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_video_search, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videoCategoryItemList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItems(videoCategoryItemList[position])

    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewSerchVideo).setOnClickListener {
                // adapterPosition is read when the tap happens, not when the holder is created. It
                // can be RecyclerView.NO_POSITION (-1) while the row is being removed or before a
                // data change has been laid out, and the listener receives that value unchanged.
                recyclerViewItemClickListener.onItemClick(itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewSerchVideo), adapterPosition)
            }
        }

        init {
            itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewSearchPlay).setOnClickListener {
                recyclerViewItemClickListener.onItemClick(itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewSearchPlay), adapterPosition)
            }
        }

        init {
            itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewSerchVideo).setOnClickListener {
                recyclerViewItemClickListener.onItemClick(itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewSerchVideo), adapterPosition)
            }
        }

        fun bindItems(clsCategoryVideosItem: ClsCategoryVideosItem) {
            val txtVideoTitle = itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewVideoTitle)
            val txtVideoDescription = itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewVideoDescription)
            txtVideoTitle.text = clsCategoryVideosItem.name
            txtVideoDescription.text = clsCategoryVideosItem.description
            // Glide.with(act) ties the request to the activity's lifecycle. Loading into the same
            // ImageView again on rebind replaces any earlier request for that view, so a recycled
            // row does not show a stale thumbnail.
            Glide.with(act).load(clsCategoryVideosItem.video_thumbnail).into(itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewSerchVideo))

        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
