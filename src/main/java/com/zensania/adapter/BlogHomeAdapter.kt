/*
 * Shows blog entries in a RecyclerView, with each row giving the title, image, category, excerpt
 * and a reformatted date. Each ViewHolder wires its click listeners once, when it is created, and
 * fills its views in bind. A click on the card or on the "read more" text records a viewBlog event
 * through CleverTapHelper and opens BlogWebViewActivity with the clicked entry's fields as extras,
 * plus the viewdFrom label. The showBlogsHome flag is fixed at construction and picks the one row
 * layout that every holder uses.
 */
package com.zensania.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.activities.BlogWebViewActivity
import com.zensania.api.models.ClsBlogResponseItem
import com.zensania.helper.CleverTapHelper
import com.zensania.utils.CustomTextView
import com.zensania.utils.Utility
import com.squareup.picasso.Picasso

import timber.log.Timber

class BlogHomeAdapter (
    val context: Activity,
    val data: MutableList<ClsBlogResponseItem>,
    showBlogsHome: Boolean,
    val viewdFrom: String
) : RecyclerView.Adapter<BlogHomeAdapter.ViewHolder>() {

    /**
     * Activity used to inflate rows, resolve the title string and start BlogWebViewActivity; it
     * starts out as the same object as context.
     */
    var mContext: Activity = context

    /**
     * Read only in onCreateViewHolder; nothing in this class changes it after construction, so all
     * rows share one layout.
     */
    private var showBlogsHomeInner: Boolean = showBlogsHome

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val blogTitle = itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewBlogTitle)
        private val blogImage = itemView.findViewById<ImageView>(com.zensania.activities.R.id.imageViewBlog)
        private val blogCategory = itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewBlogCategory)
        private val blogDescription = itemView.findViewById<TextView>(com.zensania.activities.R.id.textViewBlogDescription)
        private val blogDate = itemView.findViewById<CustomTextView>(com.zensania.activities.R.id.textViewBlogDate)
        private val blogReadMore = itemView.findViewById<TextView>(com.zensania.activities.R.id.textViewBlogReadMore)
        private val blogCardView = itemView.findViewById<CardView>(com.zensania.activities.R.id.blogView)

        /**
         * Listeners are attached once per holder, but they read data[adapterPosition] at click
         * time, so a recycled holder opens the entry it currently shows.
         */
        init {
            blogCardView.setOnClickListener {
                val intent = Intent(mContext, BlogWebViewActivity::class.java)
                intent.putExtra("title", mContext.resources.getString(R.string.blog_detail))
                intent.putExtra("blog_title", data[adapterPosition].title)
                intent.putExtra("description", data[adapterPosition].excerpt)
                intent.putExtra("image_url", data[adapterPosition].image_url)
                intent.putExtra("id", data[adapterPosition].id)
                intent.putExtra("blogCategory", data[adapterPosition].categories)
                intent.putExtra("blogUrl", data[adapterPosition].link)
                intent.putExtra("blogViewedFrom", viewdFrom)
                // The event is recorded before startActivity, with the same id, title, categories,
                // link and source label that go into the extras.
                CleverTapHelper.getObject().viewBlog(data[adapterPosition].id,data[adapterPosition].title,data[adapterPosition].categories,data[adapterPosition].link,viewdFrom)
                mContext.startActivity(intent)

            }

            // Sends the same extras and the same viewBlog event as a card click, so both taps lead
            // to the same screen.
            blogReadMore.setOnClickListener {
                val intent = Intent(mContext, BlogWebViewActivity::class.java)
                intent.putExtra("title", mContext.resources.getString(R.string.blog_detail))
                intent.putExtra("description", data[adapterPosition].excerpt)
                intent.putExtra("image_url", data[adapterPosition].image_url)
                intent.putExtra("id", data[adapterPosition].id)
                intent.putExtra("blog_title", data[adapterPosition].title)
                intent.putExtra("blogCategory", data[adapterPosition].categories)
                intent.putExtra("blogUrl", data[adapterPosition].link)
                intent.putExtra("blogViewedFrom", viewdFrom)
                CleverTapHelper.getObject().viewBlog(data[adapterPosition].id,data[adapterPosition].title,data[adapterPosition].categories,data[adapterPosition].link, viewdFrom)
                mContext.startActivity(intent)
            }
        }

        fun bind(dataItem: ClsBlogResponseItem, position: Int) {
            Timber.d("dataDescription --------------outer---- ${dataItem.excerpt}")
            blogTitle.text = Utility.fromHtml(dataItem.title)
            // An empty URL makes no Picasso request.
            if (dataItem.image_url.isNotEmpty()) {
                Picasso.get().load(dataItem.image_url).into(blogImage)
            } else {
                // Cancels any load still pending from this holder's earlier row and clears the
                // drawable, so a recycled view does not show that row's image.
                Picasso.get().cancelRequest(blogImage)
                blogImage.setImageDrawable(null)
            }
            blogCategory.text = Utility.fromHtml(dataItem.categories)
            blogDescription.text = Utility.fromHtml(dataItem.excerpt)
            // Parses date_gmt as ISO-style "yyyy-MM-dd'T'HH:mm:ss" and renders it as full month
            // name, two-digit day and four-digit year.
            blogDate.text= Utility.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMMM dd, yyyy",
                dataItem.date_gmt
            )


            // Show "read more" only when the description takes three lines or more
            blogDescription.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs after the next layout pass, when lineCount reflects the newly set
                    // excerpt; before the text is laid out, TextView reports zero lines.
                    override fun onGlobalLayout() {
                    // Removed on the first callback, so each bind measures once and listeners do
                    // not build up on a recycled view.
                    blogDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (blogDescription.lineCount >= 3)
                    {
                        blogReadMore.visibility = View.VISIBLE
                    }
                    else
                    {
                        blogReadMore.visibility = View.GONE
                    }
                    }
                })


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored; the flag alone chooses between the horizontal home layout and the
        // vertical list layout.
        if (showBlogsHomeInner) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_blog_list, parent, false)
            return ViewHolder(view)
        }else{
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_blog_list_vertical, parent, false)
            return ViewHolder(view)
        }

    }


    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

}
