package com.zensania.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensania.R

import kotlinx.android.synthetic.main.item_list_review_image.view.*

import java.io.File

/**
 * The photos picked for a review, each with a remove button. The list is held by reference:
 * notifyList takes the caller's own list, and notifyRemoveList removes from that same list, so the
 * caller's count already reflects a removal when its select listener runs on.
 */
class ReviewImageListAdapter(val context: Context, private var imageList: MutableList<File>) :
    RecyclerView.Adapter<ReviewImageListAdapter.ViewHolder>() {

    private var onSelectListener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_review_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.itemListReviewImageSDV.setImageURI(Uri.fromFile(imageList[position]))
    }

    /**
     * The listener gets the position of the photo whose remove button was tapped.
     */
    fun setOnSelectListener(onSelectListener: (position: Int) -> Unit) {
        this.onSelectListener = onSelectListener
    }

    fun notifyList(imageList: MutableList<File>) {
        this.imageList = imageList
        notifyDataSetChanged()
    }

    fun notifyRemoveList(position: Int) {
        if (position in imageList.indices) {
            imageList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.itemListReviewImageDeleteCV.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onSelectListener?.invoke(adapterPosition)
                }
            }
        }
    }
}
