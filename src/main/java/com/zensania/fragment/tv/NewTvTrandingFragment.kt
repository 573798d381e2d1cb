/*
 * Loads trending videos from the featured-video endpoint, shows them as pages in a view pager with
 * a scrolling page indicator, and opens a details screen when a page item is tapped. The request
 * is sent once, after the view is created. Its callback replaces trendingVideoList and builds a
 * fresh adapter around the new list. onResume also builds an adapter over whatever list is held at
 * that moment. The adapter and onItemClick read the same list instance, so a click position
 * indexes the list the pages were built from.
 */
package com.zensania.fragment.tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zensania.R
import com.zensania.ViewPagerIndicator.ScrollingPagerIndicator
import com.zensania.activities.R as ActivitiesR
import com.zensania.activities.tv.VideoDetailsActivity
import com.zensania.adapter.tv.TrendingVideoAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.tv.ClsTrendingVideosItem
import com.zensania.api.models.tv.ClsVideoDetails
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.EventViewPager
import com.zensania.utils.PrefsManager
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewTvTrandingFragment : Fragment(), RecyclerViewItemClickListener {
    /**
     * Starts empty. Every 200 response replaces it with a new list instead of changing it in
     * place, and onResume and onItemClick read whatever instance is held here.
     */
    var trendingVideoList: MutableList<ClsTrendingVideosItem> = ArrayList()
    lateinit var trendingVideoAdapter: TrendingVideoAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_tv_tranding, container, false)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the request started in onViewCreated may not have answered yet, so
        // this adapter can wrap the empty initial list. On later resumes it rebuilds the pages
        // from the last loaded list.
        trendingVideoAdapter = TrendingVideoAdapter(activity as AppCompatActivity, trendingVideoList, this)
        requireView().findViewById<EventViewPager>(ActivitiesR.id.viewPagerTrendingVideos).adapter = trendingVideoAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initControls()
    }

    private fun initControls() {
        callTrendingVideos()
    }

    private fun callTrendingVideos() {
        requireView().findViewById<ProgressBar>(ActivitiesR.id.trendingProgressBar).visibility = View.VISIBLE
        // The saved API token is read from preferences under PREF_API_TOKEN and sent as a bearer
        // header on the request.
        val token = "Bearer " + PrefsManager.get(activity as AppCompatActivity)
            .getString("PREF_API_TOKEN", "")
        val call = Retrofit.api.getFeaturedVideo(token)
        call.enqueue(object : Callback<List<ClsTrendingVideosItem>> {
            override fun onResponse(call: Call<List<ClsTrendingVideosItem>>?, response: Response<List<ClsTrendingVideosItem>>) {
                // Only a 200 counts as success. Any other code just hides the progress bar.
                if (response.isSuccessful && response.code() == 200) {
                    if (view?.findViewById<ProgressBar>(ActivitiesR.id.trendingProgressBar) != null) {
                        view?.findViewById<ProgressBar>(ActivitiesR.id.trendingProgressBar)?.visibility = View.GONE
                    }
                    // The body is copied into a new mutable list, so the adapter holds its own
                    // list rather than the one Retrofit returned.
                    trendingVideoList = (response.body() as List<ClsTrendingVideosItem>).toMutableList()
                    try {
                        // An empty result hides the whole trending section instead of showing an
                        // empty pager.
                        if (trendingVideoList.size != 0) {
                            view?.findViewById<ConstraintLayout>(ActivitiesR.id.trendingConstraint)?.visibility = View.VISIBLE
                            trendingVideoAdapter = TrendingVideoAdapter(activity as AppCompatActivity, trendingVideoList, this@NewTvTrandingFragment)
                            requireView().findViewById<EventViewPager>(ActivitiesR.id.viewPagerTrendingVideos).adapter = trendingVideoAdapter
                            requireView().findViewById<ScrollingPagerIndicator>(ActivitiesR.id.pageIndicatorsTrending).setDeafultBehavior(true)
                            // A limit of 100 keeps up to 100 pages on each side of the current one
                            // alive, so with 101 or fewer items no page is destroyed while
                            // swiping.
                            requireView().findViewById<EventViewPager>(ActivitiesR.id.viewPagerTrendingVideos).offscreenPageLimit = 100
                            requireView().findViewById<ScrollingPagerIndicator>(ActivitiesR.id.pageIndicatorsTrending).attachToPager(requireView().findViewById<ViewPager>(ActivitiesR.id.viewPagerTrendingVideos))
                        } else {
                            view?.findViewById<ConstraintLayout>(ActivitiesR.id.trendingConstraint)?.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // Any error while building the pager is only printed; the progress bar has
                        // already been hidden at this point.
                        e.printStackTrace()
                    }
                } else {
                    if (view?.findViewById<ProgressBar>(ActivitiesR.id.trendingProgressBar) != null) {
                        view?.findViewById<ProgressBar>(ActivitiesR.id.trendingProgressBar)?.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(call: Call<List<ClsTrendingVideosItem>>, t: Throwable) {
                // A network failure only hides the progress bar; the list and any pages already
                // shown stay as they were.
                if (view?.findViewById<ProgressBar>(ActivitiesR.id.trendingProgressBar) != null) {
                    view?.findViewById<ProgressBar>(ActivitiesR.id.trendingProgressBar)?.visibility = View.GONE
                }
            }
        })
    }

    override fun onItemClick(view: View, position: Int) {//Featured Video
        when (view.id) {
            R.id.blogView,
            R.id.imageViewPlayButton -> {
                // The details object is copied field by field from the tapped item, with the fixed
                // string "0:0:00" in the slot between video and wishlisted.
                val tempVideoDetails = ClsVideoDetails(
                    trendingVideoList[position].comments_count,
                    trendingVideoList[position].compressed_video,
                    trendingVideoList[position].description,
                    trendingVideoList[position].id,
                    trendingVideoList[position].liked,
                    trendingVideoList[position].likes_count,
                    trendingVideoList[position].name,
                    trendingVideoList[position].video,
                    "0:0:00",
                    trendingVideoList[position].wishlisted
                )
                val videoDetails = Intent(activity, VideoDetailsActivity::class.java)
                videoDetails.putExtra("video_details", tempVideoDetails as Serializable)
                videoDetails.putExtra("video_id", trendingVideoList[position].id)
                // The details screen is told the item came from the trending list.
                videoDetails.putExtra("video_list_type", "video_list_trending")
                // This is started from the host activity rather than the fragment, so the result
                // for request code 150 goes to the activity's onActivityResult, not to this
                // fragment.
                activity?.startActivityForResult(videoDetails, 150)
            }
        }
    }
}
