/*
 * Pages a list of media URLs inside a ViewPager, showing the first entry as a video through
 * EventExoPlayer when isVideoAvailable is true and the rest as Picasso images. Each video page's
 * player is passed to updateVideoIndex, and image taps go to the optional onClick. Each page view
 * serves as its own key for isViewFromObject and destroyItem.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.zensania.R
import com.zensania.utils.EventExoPlayer
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.list_item_image.view.*

/***
 *
 * Displays image or video in position within pager
 */

class ImageAdapter(private val activity: Activity, private val imageList: List<String>, private val isVideoAvailable: Boolean, private val onClick: ((view: View, position: Int) -> Unit)? = null, private val updateVideoIndex: (eventExoPlayer: EventExoPlayer) -> Unit) : PagerAdapter() {

    override fun isViewFromObject(view: View, objectView: Any) = view == objectView

    override fun getCount() = imageList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(activity).inflate(R.layout.list_item_image, container, false)

        if (isVideoAvailable && position == 0) {
            view.imgEventDetail.visibility = View.GONE
            view.eventExoPlayer.visibility = View.VISIBLE
            view.eventExoPlayer.prepareVideoPlayer(activity, imageList[position], true)
            updateVideoIndex.invoke(view.eventExoPlayer)
        } else {
            view.imgEventDetail.visibility = View.VISIBLE
            // The player is hidden explicitly so that only the image shows on pages without video.
            view.eventExoPlayer.visibility = View.GONE
            Picasso.get().load(imageList[position]).into(view.imgEventDetail)
            view.imgEventDetail.setOnClickListener {
                // Subtracting one when a video leads the list gives an index into the images
                // alone; for example, pager page 1 reports 0.
                onClick?.invoke(it, if (isVideoAvailable) position - 1 else position)
            }
        }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as ConstraintLayout)
    }

}
