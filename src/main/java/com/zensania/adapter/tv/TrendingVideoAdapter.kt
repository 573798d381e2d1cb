/*
 * Pages ClsTrendingVideosItem entries in a ViewPager. instantiateItem inflates
 * list_item_trending_video, loads the thumbnail with Picasso, wires the card and the play button
 * to the shared listener, and adds the page to the container. The inflated root view is itself the
 * page's key object, so isViewFromObject compares by equality and destroyItem removes that same
 * object.
 */
package com.zensania.adapter.tv

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.zensania.R
import com.zensania.api.models.tv.ClsTrendingVideosItem
import com.zensania.interface_.RecyclerViewItemClickListener
import com.squareup.picasso.Picasso

class TrendingVideoAdapter(private val activity: Activity, private val trendingList: List<ClsTrendingVideosItem>, val recyclerViewItemClickListener: RecyclerViewItemClickListener) : PagerAdapter() {

    override fun isViewFromObject(view: View, objectView: Any): Boolean {
        return view == objectView
    }

    override fun getCount(): Int {
        return trendingList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view: View = LayoutInflater.from(activity).inflate(R.layout.list_item_trending_video, container, false)
        Picasso.get().load(trendingList[position].video_thumbnail).into(view.findViewById<ImageView>(com.zensania.activities.R.id.imageViewTrendingVideo))
        view.findViewById<CardView>(com.zensania.activities.R.id.blogView).setOnClickListener {
            // The position captured here is the page index from when the page was built. The card
            // and the play button both report it along with the clicked view.
            recyclerViewItemClickListener.onItemClick(it, position)
        }
        view.findViewById<ImageView>(com.zensania.activities.R.id.imageViewPlayButton).setOnClickListener {
            recyclerViewItemClickListener.onItemClick(it, position)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The key object is cast to ConstraintLayout, so the layout's root must be a
        // ConstraintLayout or the cast throws ClassCastException.
        container.removeView(view as ConstraintLayout)
    }
}
