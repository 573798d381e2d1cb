/*
 * Builds ViewPager pages from a list of featured home items, showing each page either as a
 * prepared video banner or as an image loaded by Picasso, with the item title on both.
 * instantiateItem inflates one page per position, adds it to the container and returns the view
 * itself as the page key. isViewFromObject matches that key by equality, and destroyItem removes
 * it. Video pages hand their player to updateVideoIndex so the caller can reach it. Only image
 * pages report taps through onClick.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.zensania.R
import com.zensania.api.models.ClsHomeFeatured
import com.zensania.fragment.MainFragment
import com.zensania.utils.BannerExoPlayer
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.list_item_home_featured.view.*
import timber.log.Timber

class FeatureHomeAdapter(private val activity: Activity, private val contextFragment: MainFragment, private val imageList: List<ClsHomeFeatured>, private val onClick: (view: View, position: Int) -> Unit, private val updateVideoIndex: (bannerExoPlayer: BannerExoPlayer) -> Unit) : PagerAdapter() {

    override fun isViewFromObject(view: View, objectView: Any) = view == objectView

    override fun getCount() = imageList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(activity).inflate(R.layout.list_item_home_featured, container, false)
        // A page becomes a video only when use_video_as_cover is true and both transcodedvideo and
        // video are non-blank; a null flag or either blank URL falls through to the image layout
        // below.
        if (imageList[position].use_video_as_cover != null) {
            if (imageList[position].use_video_as_cover!! && !imageList[position].transcodedvideo.isNullOrBlank() && !imageList[position].video.isNullOrBlank()) {
                Timber.e(" " + position)
                view.bannerExoPlayer.visibility = View.VISIBLE
                view.imgEventDetail.visibility = View.GONE
                view.textViewTitleOfExperience.visibility = View.VISIBLE
                view.textViewTitleOfExperience.text = imageList[position].title
                view.clView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
                view.bannerExoPlayer.prepareVideoPlayer(activity, contextFragment, imageList[position].transcodedvideo
                        ?: "", true)
                // Returning early keeps the image loading and click listener below off video
                // pages.
                updateVideoIndex.invoke(view.bannerExoPlayer)
                container.addView(view)
                return view
            }
        }
        view.bannerExoPlayer.visibility = View.GONE
        view.imgEventDetail.visibility = View.VISIBLE
        view.textViewTitleOfExperience.visibility = View.VISIBLE
        Picasso.get().load(imageList[position].image_url).into(view.imgEventDetail)
        view.imgEventDetail.setOnClickListener {
            onClick.invoke(it, position)
        }
        view.textViewTitleOfExperience.text = imageList[position].title
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The cast assumes the inflated layout's root is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        container.removeView(view as ConstraintLayout)
    }
}
