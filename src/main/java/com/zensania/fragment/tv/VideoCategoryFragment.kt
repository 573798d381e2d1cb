/*
 * Shows one video category as a titled horizontal row of videos. It reads the category id and name
 * from the fragment arguments, fills the header, and wires the see-all label to a full listing
 * screen. The first page comes from a view model and builds the adapter. Further pages are fetched
 * directly with Retrofit as the row scrolls and appended to the same list. The pagination flags
 * and page counter are shared between the scroll listener and the request callbacks, and appending
 * relies on the list and adapter set up by that first load.
 */
package com.zensania.fragment.tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.activities.R as ActivitiesR
import com.zensania.activities.tv.TvCategoryVideoListingActivity
import com.zensania.activities.tv.VideoDetailsActivity
import com.zensania.adapter.tv.VideoCategoryItemAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.api.models.tv.ClsVideoDetails
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.stickyHeader.PaginationScrollListener
import com.zensania.utils.CustomTextView
import com.zensania.utils.ItemDecoratorCuratedList
import com.zensania.utils.PrefsManager
import com.zensania.utils.WrapContentLinearLayoutManagerHorizontal
import com.zensania.viewmodels.tv.VideoCategoryItemViewModel
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoCategoryFragment : Fragment() {
    private lateinit var videoCategoryItemAdapter: VideoCategoryItemAdapter

    //pagination
    var isLastPage = false
    var isLoading = false
    var pageNo = 1

    /**
     * Set from the view model's first result. The adapter is built on this same list, so later
     * pages added to it show up after notifyDataSetChanged.
     */
    lateinit var categoryVideos: List<ClsCategoryVideosItem>
    /**
     * The setter is exposed to the JVM as setId. It holds the category id from the arguments,
     * which is sent to the see-all screen, to the view model and to each page request.
     */
    @set:JvmName("setId")
    var id_2 : String = ""
    var name : String = ""
    var  parentPosition:Int = 0

    /**
     * Only inflates the row layout. Views are looked up later through requireView, once
     * onViewCreated runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.tv_video_parent_category, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*-------Getting Arguments-------*/
        arguments?.let {
            id_2 = it.getString("id").orEmpty()
            name = it.getString("name").orEmpty()
            parentPosition = it.getInt("position")
        }

        // Runs after the arguments are read, because initControls uses name and id_2.
        initControls()
    }

    private fun initControls() {
        requireView().findViewById<CustomTextView>(ActivitiesR.id.textViewVideoCategory).text = name
        // The id is stored as the view's tag and read back in the click handler, which also takes
        // the title from the text view rather than from the fields.
        requireView().findViewById<CustomTextView>(ActivitiesR.id.textViewSeeAll).tag = id_2
        requireView().findViewById<CustomTextView>(ActivitiesR.id.textViewSeeAll).setOnClickListener {
            val intent = Intent(activity, TvCategoryVideoListingActivity::class.java)
            intent.putExtra("id", requireView().findViewById<CustomTextView>(ActivitiesR.id.textViewSeeAll).tag.toString())
            intent.putExtra("name", requireView().findViewById<CustomTextView>(ActivitiesR.id.textViewVideoCategory).text.toString())
            startActivity(intent)
        }

        // The same layout manager is passed to the scroll listener below, which uses it to judge
        // the scroll position.
        val mLayoutManager = WrapContentLinearLayoutManagerHorizontal(activity, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(ActivitiesR.id.recycleViewCategoryVideos).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(ActivitiesR.id.recycleViewCategoryVideos).addItemDecoration(ItemDecoratorCuratedList(
            resources.getDimension(R.dimen.curated_list_first_element_padding).toInt()))

        // Starts the page-1 load before the scroll listener is attached.
        callVideoCategoryItemWebservice()

        view?.findViewById<RecyclerView>(ActivitiesR.id.recycleViewCategoryVideos)?.addOnScrollListener(object : PaginationScrollListener(mLayoutManager) {
            override fun isLastPage(): Boolean =
                this@VideoCategoryFragment.isLastPage

            override fun isLoading(): Boolean =
                this@VideoCategoryFragment.isLoading

            override fun loadMoreItems() {
                // The loading flag is raised before the request, so the listener's isLoading()
                // reports true while this page is in flight.
                this@VideoCategoryFragment.isLoading = true
                pageNo++
                requireView().findViewById<ProgressBar>(ActivitiesR.id.progressBarPaging).visibility = View.VISIBLE
                val token = "Bearer " + PrefsManager.get(activity as AppCompatActivity)?.getString("PREF_API_TOKEN", "")
                val call = Retrofit.apiClient.getVideoByCategoryId(token, id_2, pageNo)

                call.enqueue(object : Callback<List<ClsCategoryVideosItem>>{
                    override fun onResponse(call: Call<List<ClsCategoryVideosItem>>, response: Response<List<ClsCategoryVideosItem>>) {
                        if(response.isSuccessful){
                            // Both isSuccessful and an exact 200 are required. Any other code goes
                            // to onFailure with the response message, which ends pagination.
                            if (response.code() == 200) //success
                            {
                                // The view is checked first because the reply can arrive after the
                                // fragment's view is gone, where requireView would throw.
                                if(view?.findViewById<ProgressBar>(ActivitiesR.id.progressBarPaging) != null)
                                    requireView().findViewById<ProgressBar>(ActivitiesR.id.progressBarPaging).visibility = View.GONE
                                this@VideoCategoryFragment.isLoading = false
                                val listData: ArrayList<ClsCategoryVideosItem> = ArrayList()
                                listData.addAll(response.body()!!)
                                // An empty page marks the end of the list. For example, if page 3
                                // returns no items, isLastPage becomes true, pageNo stays at 3 and
                                // no more pages are requested.
                                if (listData.isNotEmpty()) {
                                    (categoryVideos as ArrayList<ClsCategoryVideosItem>).addAll(listData)
                                    videoCategoryItemAdapter.notifyDataSetChanged()
                                } else this@VideoCategoryFragment.isLastPage = true
                            } else onFailure(call, Throwable(response.message()))
                        } else onFailure(call, Throwable(response.message()))
                    }

                    override fun onFailure(call: Call<List<ClsCategoryVideosItem>>, t: Throwable) {
                        if(view?.findViewById<ProgressBar>(ActivitiesR.id.progressBarPaging) != null)
                            requireView().findViewById<ProgressBar>(ActivitiesR.id.progressBarPaging).visibility = View.GONE
                        // A failed request, or an error reply, marks the list as finished, so
                        // scrolling stops requesting further pages instead of retrying.
                        this@VideoCategoryFragment.isLastPage = true
                    }
                })
            }
        })
    }

    /**
     * Loads page 1 through the view model. Each emitted list replaces categoryVideos and builds a
     * new adapter on it.
     */
    private fun callVideoCategoryItemWebservice() {
        requireView().findViewById<ProgressBar>(ActivitiesR.id.progressBarVideoCategoryItems).visibility = View.VISIBLE
        val videoCategoryItemViewModel = ViewModelProvider(this).get(VideoCategoryItemViewModel::class.java)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. If
        // getVideoCategory returns null, nothing is observed and the spinner stays visible.
        videoCategoryItemViewModel.getVideoCategory(activity as AppCompatActivity, id_2, 1)?.observe(viewLifecycleOwner, { listData ->
            categoryVideos = listData
            videoCategoryItemAdapter = VideoCategoryItemAdapter(activity as AppCompatActivity, categoryVideos, object : RecyclerViewItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    // Only taps on the play icon or the thumbnail open the details screen. Other
                    // view ids are ignored.
                    when (v.id) {
                        R.id.imageViewCategoryItemPlay, R.id.imageViewCategoryItemVideo -> {
                            // Builds the details object from the tapped item. The position indexes
                            // categoryVideos, the same list the adapter displays.
                            val mClsVideoDetails = ClsVideoDetails(categoryVideos[position].comments_count, categoryVideos[position].compressed_video, categoryVideos[position].description, categoryVideos[position].id, categoryVideos[position].liked, categoryVideos[position].likes_count, categoryVideos[position].name, categoryVideos[position].video, "0:0:00", categoryVideos[position].wishlisted)
                            val intent = Intent(activity, VideoDetailsActivity::class.java)
                            intent.putExtra("video_details", mClsVideoDetails as Serializable)
                            intent.putExtra("video_id", categoryVideos[position].id)
                            intent.putExtra("video_list_type", "video_list_chield")
                            intent.putExtra("video_list_parent_id", id_2)
                            // Started from the host activity with request code 150, so the result
                            // goes to the activity's onActivityResult, not to this fragment.
                            activity?.startActivityForResult(intent, 150)
                        }
                    }
                }
            })

            requireView().findViewById<RecyclerView>(ActivitiesR.id.recycleViewCategoryVideos).adapter = videoCategoryItemAdapter
            // The spinner is hidden only after the adapter is attached.
            requireView().findViewById<ProgressBar>(ActivitiesR.id.progressBarVideoCategoryItems).visibility = View.GONE
        })
    }
}
