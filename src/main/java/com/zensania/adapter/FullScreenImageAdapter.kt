/*
 * Pages a list of media URLs in a ViewPager, treating the first entry as a video when
 * isVideoAvailable is set and every other entry as an image. Video pages prepare an EventExoPlayer
 * and pass it to updateVideoIndex, while image pages load through Picasso and report taps through
 * the optional onClick.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.zensania.R
import com.zensania.utils.EventExoPlayer
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.list_item_fullscreen_image.view.*

/***
 *
 * Displays image and video in full screen
 */

class FullScreenImageAdapter(private val activity: Activity, private val imageList: List<String>, private val isVideoAvailable: Boolean, private val onClick: ((view: View, position: Int) -> Unit)? = null, private val updateVideoIndex: (eventExoPlayer: EventExoPlayer) -> Unit) : PagerAdapter() {

    override fun isViewFromObject(view: View, objectView: Any) = view == objectView

    override fun getCount() = imageList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(activity).inflate(R.layout.list_item_fullscreen_image, container, false)

        if (isVideoAvailable && position == 0) {
            view.imgEventDetail.visibility = View.GONE
            view.eventExoPlayer.visibility = View.VISIBLE
            view.eventExoPlayer.prepareVideoPlayer(activity, imageList[position], true)
            updateVideoIndex.invoke(view.eventExoPlayer)
        } else {
            view.imgEventDetail.visibility = View.VISIBLE
            Picasso.get().load(imageList[position]).into(view.imgEventDetail)
            view.imgEventDetail.setOnClickListener {
                // With a video at index 0, tap positions are shifted down by one so they count
                // images only; tapping pager page 2 reports 1.
                onClick?.invoke(it, if (isVideoAvailable) position - 1 else position)
            }
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Requires the root of list_item_fullscreen_image to be a RelativeLayout, otherwise this
        // cast throws.
        container.removeView(view as RelativeLayout)
    }

}
