/*
 * Shows a horizontal row of videos the user can continue watching and opens a video's details when
 * one is tapped. When the view is created, the first page is loaded through
 * ContinueWatchingViewModel, and a scroll listener is attached that fetches later pages straight
 * from the Retrofit client and appends them to the same list. The fields pageNo, isLoading and
 * isLastPage are shared between that listener and the request callbacks. A full reload starts
 * again from page 1 and runs on resume when either reload flag is set, or one second after an
 * activity result.
 */
package com.zensania.fragment.tv

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensania.activities.R
import com.zensania.activities.tv.VideoDetailsActivity
import com.zensania.adapter.tv.ContinueWatchingAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.api.models.tv.ClsVideoDetails
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.stickyHeader.PaginationScrollListener
import com.zensania.utils.CustomTextView
import com.zensania.utils.ItemDecoratorCuratedList
import com.zensania.utils.PrefsManager
import com.zensania.utils.WrapContentLinearLayoutManagerHorizontal
import com.zensania.viewmodels.tv.ContinueWatchingViewModel
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The adapter receives this fragment as its click listener, so taps come back to onItemClick with
 * the tapped view and its adapter position.
 */
class NewTvContinueWatchingFragment : Fragment(), RecyclerViewItemClickListener {
    companion object{
        /**
         * Shared by every instance of the fragment; onResume checks it together with the instance
         * flag, and callContinueWatchingWebService clears both.
         */
        var isContinueWatch = false
    }
    lateinit var continueWatchingAdapter: ContinueWatchingAdapter
    // When set, the list is reloaded from the server on the next resume
    var isContinueWatch = false
    /**
     * Becomes true when a pagination response is empty or not a 200; only a full reload sets it
     * back to false.
     */
    var isLastPage = false
    var isLoading = false
    lateinit var viewModelContinueWatching: ContinueWatchingViewModel
    /**
     * Starts as an empty ArrayList and is replaced by whatever list the view model emits; the
     * pagination and empty-result branches cast it to ArrayList before changing it.
     */
    var continueWatchingList: List<ClsCategoryVideosItem> = ArrayList<ClsCategoryVideosItem>()
    /**
     * One-based page counter: it is raised before each pagination request and lowered again if
     * that request fails.
     */
    private var pageNo = 1

    override fun onResume() {
        // With a flag set, the row reloads from page 1 after 1000 ms without the progress bar;
        // otherwise a fresh adapter is bound to the list already held, with no network call.
        if (isContinueWatch || NewTvContinueWatchingFragment.isContinueWatch){
            Handler().postDelayed(Runnable {
                kotlin.run {
                    callContinueWatchingWebService(false)
                }
            },1000)
        } else {
            continueWatchingAdapter = ContinueWatchingAdapter(activity as AppCompatActivity,
                continueWatchingList, this)
            requireView().findViewById<RecyclerView>(R.id.recycleViewContinueWatching).adapter = continueWatchingAdapter
        }
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.zensania.R.layout.fragment_new_tv_continue_watching, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initControls()
        // initControls has already started the first load, and that load's observer replaces this
        // adapter with its own once data arrives.
        continueWatchingAdapter = ContinueWatchingAdapter(activity as AppCompatActivity, continueWatchingList, this)
    }

    private fun initControls() {
        // The same layout manager is handed to the pagination listener below so it can read scroll
        // positions.
        val horizontal = WrapContentLinearLayoutManagerHorizontal(context,RecyclerView.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(R.id.recycleViewContinueWatching).layoutManager = horizontal
        // getDimension returns pixels as a float, and toInt truncates it for the decoration's
        // padding.
        requireView().findViewById<RecyclerView>(R.id.recycleViewContinueWatching).addItemDecoration(ItemDecoratorCuratedList(resources.getDimension(com.zensania.R.dimen.curated_list_first_element_padding).toInt()))
        // The first load shows the progress bar, which the observer hides again.
        callContinueWatchingWebService(true)
        view?.findViewById<RecyclerView>(R.id.recycleViewContinueWatching)?.apply {
            val linearLayoutManager = horizontal

            addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                // Example: after the first load pageNo is 1, so the first call here requests page
                // 2.
                override fun loadMoreItems() {
                    isLoading = true
                    ++pageNo
                    callContinueWatchingWebservicePagination(pageNo)
                }
            })
        }
    }

    private fun callContinueWatchingWebservicePagination(mPageNo : Int){
        // The stored API token gets a "Bearer " prefix; if no token is stored, the default empty
        // string is used.
        val token = "Bearer ${PrefsManager.get(activity as AppCompatActivity).getString("PREF_API_TOKEN", "")}"
        Retrofit.apiClient.getContinueWatching(token, mPageNo).enqueue(object :
                Callback<List<ClsCategoryVideosItem>> {
                override fun onResponse(
                    call: Call<List<ClsCategoryVideosItem>>,
                    response: Response<List<ClsCategoryVideosItem>>
                ) {
                    // On a 200 response the loading flag is cleared, and an empty page marks the
                    // end of the list. Any other response also marks the end.
                    if (response.isSuccessful && response.code() == 200) {
                        // The body is copied into a mutable list before it is appended.
                        val listResults = (response.body() as List<ClsCategoryVideosItem>).toMutableList()
                        this@NewTvContinueWatchingFragment.isLoading = false
                        isLastPage = false

                        if (listResults.isNotEmpty()) {
                            (continueWatchingList as ArrayList).addAll(listResults)
                            // The adapter holds the same list object, so notifying it is enough to
                            // show the appended items.
                            continueWatchingAdapter.notifyDataSetChanged()
                        } else
                            isLastPage = true
                    } else
                        isLastPage = true
                }

                // A network failure shows a toast, steps the page back and clears the loading
                // flag, so the next scroll asks for the same page again.
                override fun onFailure(call: Call<List<ClsCategoryVideosItem>>, t: Throwable) {
                    pageNo--
                    this@NewTvContinueWatchingFragment.isLoading = false
                    activity?.let {
                        Toast.makeText(it, it.getString(com.zensania.R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    fun callContinueWatchingWebService(showProgress: Boolean){
        // Returns early while the fragment is not attached, because the steps below need the
        // activity.
        if(activity == null)
            return

        try {
            // Both flags are cleared first, so a later resume does not reload again unless
            // something sets one of them.
            isContinueWatch = false
            NewTvContinueWatchingFragment.isContinueWatch = false
            // A reload starts the row again from its first page.
            pageNo = 1
            isLastPage = false

            if (showProgress) {
                requireView().findViewById<ProgressBar>(R.id.progressBarContinueWatching).visibility = VISIBLE
            }
            // ViewModelProvider(this) scopes the view model to this fragment, so repeated reloads
            // get the same instance.
            viewModelContinueWatching = ViewModelProvider(this).get(ContinueWatchingViewModel::class.java)
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            viewModelContinueWatching.getContinueWatching(requireActivity(), pageNo).observe(viewLifecycleOwner, Observer {
                // The emitted list replaces the current list entirely, which matches the reset of
                // pageNo to 1 above.
                continueWatchingList = it
                if(continueWatchingList.isNotEmpty()){
                    // For a non-empty result, a new adapter is bound to the new list and the
                    // heading and row are shown.
                    continueWatchingAdapter = ContinueWatchingAdapter(activity as AppCompatActivity, continueWatchingList, this)
                    requireView().findViewById<RecyclerView>(R.id.recycleViewContinueWatching).adapter = continueWatchingAdapter
                    continueWatchingAdapter.notifyDataSetChanged()
                    requireView().findViewById<CustomTextView>(R.id.textViewContinueWatching).visibility = VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycleViewContinueWatching).visibility = VISIBLE
                } else{
                    // For an empty result, the heading and row are hidden and the list is emptied
                    // through the ArrayList cast.
                    requireView().findViewById<CustomTextView>(R.id.textViewContinueWatching).visibility = GONE
                    (continueWatchingList as ArrayList).clear()
                    continueWatchingAdapter.notifyDataSetChanged()
                    requireView().findViewById<RecyclerView>(R.id.recycleViewContinueWatching).visibility = GONE
                }
                // The progress bar is hidden in both branches.
                requireView().findViewById<ProgressBar>(R.id.progressBarContinueWatching).visibility = GONE
            })
        } catch (e: Exception) {
            // Exceptions are printed and not rethrown. This includes the IllegalStateException
            // that requireView throws when there is no view.
            e.printStackTrace()
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // Tapping either the item view or its play icon opens the details screen.
        when (view.id) {
            com.zensania.R.id.continueWatchingView,
            com.zensania.R.id.imageViewContinuePlay -> {
                // The details are copied from the item at the tapped position, and a missing
                // start_time becomes "0:0:00".
                val clsVideoDetails = ClsVideoDetails(continueWatchingList.get(position).comments_count, continueWatchingList.get(position).compressed_video, continueWatchingList.get(position).description, continueWatchingList.get(position).id, continueWatchingList.get(position).liked, continueWatchingList.get(position).likes_count, continueWatchingList.get(position).name, continueWatchingList.get(position).video, continueWatchingList.get(position).start_time ?: "0:0:00", continueWatchingList.get(position).wishlisted)
                val intent = Intent(activity, VideoDetailsActivity::class.java)
                intent.putExtra("video_details", clsVideoDetails as Serializable)
                intent.putExtra("video_id", continueWatchingList.get(position).id)
                intent.putExtra("video_list_type", "video_list_continue")
                // The details screen is started from the host activity with request code 150.
                activity?.startActivityForResult(intent, 150)
            }
        }
    }

    /**
     * Every result, whatever its request or result code, triggers a reload without the progress
     * bar after 1000 ms.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Handler().postDelayed(Runnable {
            kotlin.run {
                callContinueWatchingWebService(false)
            }
        },1000)
    }
}
