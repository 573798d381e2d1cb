/*
 * Shows the videos of one category in a vertical list, with paging, pull to refresh and a way into
 * a details screen. onCreate reads the category id and name from the intent and loads the first
 * page through VideoCategoryItemViewModel. Each result the view model sends replaces
 * videoCategoryItemList and gets a new VideoCategoryVerticalAdapter. Scrolling near the end makes
 * PaginationScrollListener fetch the next page straight through Retrofit and append it to the same
 * list. pageNo, isLoading and isLastPage are shared by the scroll listener, the refresh handler
 * and both network callbacks.
 */
package com.zensania.activities.tv

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zensania.activities.BaseActivity
import com.zensania.activities.R
import com.zensania.adapter.tv.VideoCategoryVerticalAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.api.models.tv.ClsVideoDetails
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.stickyHeader.PaginationScrollListener
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.zensania.viewmodels.tv.VideoCategoryItemViewModel
import com.zensania.viewmodels.tv.WishListVideoViewModel
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TvCategoryVideoListingActivity : BaseActivity(), View.OnClickListener, RecyclerViewItemClickListener {
    var name: String = ""
    var id: Int = 0
    /**
     * Next page to request. It starts at 1, loadMoreItems raises it, refresh sets it back to 1,
     * and an unsuccessful page response lowers it again.
     */
    private var pageNo: Int = 1
    /**
     * The scroll listener reads isLoading and isLastPage through its overrides to decide whether
     * to ask for another page.
     */
    var isLoading = false
    var isLastPage : Boolean = false
    private lateinit var viewModelVideoCategory: VideoCategoryItemViewModel
    private lateinit var viewModelWishList: WishListVideoViewModel
    /**
     * Request code that goes to startActivityForResult when the details screen is opened.
     */
    private val VIDEO_CATEGORY_ITEM: Int = 555
    /**
     * Rows handed to the adapter. Each view model result replaces this list, and each fetched page
     * is appended to it.
     */
    var videoCategoryItemList : MutableList<ClsCategoryVideosItem> = ArrayList()
    var videoCategoryItemAdapter: VideoCategoryVerticalAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_category_video_listing)
        initControls()
    }

    private fun initControls() {
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        videoCategoryItemList.clear()
        viewModelVideoCategory = ViewModelProvider(this)[VideoCategoryItemViewModel::class.java]
        viewModelWishList = ViewModelProvider(this)[WishListVideoViewModel::class.java]

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.recyclerViewVideoCategoryList).layoutManager = layoutManager

        // The load only starts when the intent has extras. The id comes in as a string, so "12"
        // becomes 12 and a missing id becomes 0. A non-numeric string makes String.toInt throw
        // NumberFormatException.
        val bundleExtras : Bundle? = intent!!.extras
        if (bundleExtras!=null){
            val idExtra: String? = intent.getStringExtra("id")
            id = idExtra?.toInt() ?: 0
            val nameExtra: String? = intent.getStringExtra("name")
            name = nameExtra ?: ""
            findViewById<CustomTextView>(R.id.textViewTitle).text = name
            // true shows the central progress bar until the first result arrives.
            callVideoCategoryItemWebservice(true)

        }


        val recyclerViewPagination: RecyclerView? = findViewById(R.id.recyclerViewVideoCategoryList)
        if (recyclerViewPagination != null) {
            recyclerViewPagination.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                override fun isLastPage(): Boolean = isLastPage
                override fun isLoading(): Boolean = isLoading

                // Marks a load as running before the request so the listener doesn't start a
                // second one. It also moves the page number ahead, for example from 1 to 2.
                override fun loadMoreItems() {
                    isLoading = true
                    pageNo++
                    findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.VISIBLE
                    callPaginationWebservice(pageNo)
                }
            })
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshBlog).setOnRefreshListener {
            // Refresh clears the shown rows and resets the paging state, so scrolling can load
            // pages again after an earlier last page.
            videoCategoryItemAdapter?.clearData()
            pageNo = 1
            isLastPage = false
            callVideoCategoryItemWebservice(false)

            // The refresh spinner is hidden at once, before the reload finishes. Because false is
            // passed above, the central progress bar isn't shown either.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshBlog).isRefreshing = false
        }
    }

    private fun callPaginationWebservice(pageNo: Int) {
        // The stored token is sent with a "Bearer " prefix. If no token is saved, only the prefix
        // is sent.
        val apiToken = "Bearer " + PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        val call = Retrofit.apiClient.getVideoByCategoryId(apiToken,id.toString(),pageNo)
        call.enqueue(object : Callback<List<ClsCategoryVideosItem>> {

            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(call: Call<List<ClsCategoryVideosItem>>?, response: Response<List<ClsCategoryVideosItem>>) {

                // isSuccessful already covers 2xx codes, but only exactly 200 counts here. Any
                // other code takes the else branch.
                if (response.isSuccessful && response.code() == 200) {

                        val list : MutableList<ClsCategoryVideosItem> = response.body()!!.toMutableList()

                        findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.GONE
                        isLoading = false
                        // An empty page means there are no more items. Setting isLastPage stops
                        // the listener from asking for more.
                        if (list.isNotEmpty()) {
                            videoCategoryItemList.addAll(list)
                            videoCategoryItemAdapter?.notifyDataSetChanged()
                        } else {
                            isLastPage = true
                        }
                } else {
                    findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.GONE
                    // The qualifier is needed because the parameter pageNo hides the field. This
                    // undoes the raise from loadMoreItems, so the next scroll asks for the same
                    // page again, for example 3 drops back to 2 and then goes to 3 again.
                    this@TvCategoryVideoListingActivity.pageNo--
                    isLoading = false
                }

            }

            override fun onFailure(call: Call<List<ClsCategoryVideosItem>>, t: Throwable) {
                Toast.makeText(this@TvCategoryVideoListingActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.GONE
                // After a network failure isLastPage is set, so no further pages load until a pull
                // to refresh resets it.
                isLastPage = true
            }

        })
    }

    private fun callVideoCategoryItemWebservice(progress: Boolean) {
        if (progress) {
            findViewById<ProgressBar>(R.id.progressBarVideoCategoryItems).visibility = View.VISIBLE
        }

        // Asks for the current pageNo, which is 1 on first load and after refresh. Each emission
        // rebuilds the adapter over the new list and switches the empty-state text.
        viewModelVideoCategory.getVideoCategory(this,id.toString(),pageNo).observe(this) { videolistitem ->

            videoCategoryItemList = videolistitem as MutableList<ClsCategoryVideosItem>
            videoCategoryItemAdapter = VideoCategoryVerticalAdapter(this as AppCompatActivity, videoCategoryItemList, this)
            findViewById<RecyclerView>(R.id.recyclerViewVideoCategoryList).adapter = videoCategoryItemAdapter
            findViewById<ProgressBar>(R.id.progressBarVideoCategoryItems).visibility = View.GONE
            if(videoCategoryItemList.isEmpty()){
                findViewById<CustomTextView>(R.id.textViewNoVideoItems).visibility = View.VISIBLE
            }else{
                findViewById<CustomTextView>(R.id.textViewNoVideoItems).visibility = View.GONE
            }

        }
    }

    public override fun onResume() {
        super.onResume()
        // Attaches a new adapter over whatever videoCategoryItemList holds now, including appended
        // pages. On the first start this list is still empty until the observer above delivers.
        videoCategoryItemAdapter = VideoCategoryVerticalAdapter(this as AppCompatActivity, videoCategoryItemList, this)
        findViewById<RecyclerView>(R.id.recyclerViewVideoCategoryList).adapter = videoCategoryItemAdapter
        videoCategoryItemAdapter?.notifyDataSetChanged()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back arrow closes the screen.
            com.zensania.R.id.back -> finish()
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            com.zensania.R.id.imageViewCategoryItemPlay -> {

                // Copies the tapped row's fields into ClsVideoDetails with the fixed string
                // "0:0:00". It is sent as a Serializable extra, together with the video id and the
                // list type "video_list_category".
                var videodetails = ClsVideoDetails(
                    videoCategoryItemList.get(position).comments_count,
                    videoCategoryItemList.get(position).compressed_video,
                    videoCategoryItemList.get(position).description,
                    videoCategoryItemList.get(position).id,
                    videoCategoryItemList.get( position).liked, videoCategoryItemList.get(position).likes_count,
                    videoCategoryItemList.get(position).name,
                    videoCategoryItemList.get( position).video, "0:0:00", videoCategoryItemList.get(position).wishlisted

                )
                val intent = Intent(this, VideoDetailsActivity::class.java)
                intent.putExtra("video_details", videodetails as Serializable?)
                intent.putExtra("video_id", videoCategoryItemList[position].id)
                intent.putExtra("video_list_type", "video_list_category")
                startActivityForResult(intent, VIDEO_CATEGORY_ITEM)

            }

            // Tapping the thumbnail does exactly what the play button does.
            com.zensania.R.id.imageViewCategoryItemVideo -> {

                var videodetails = ClsVideoDetails(
                    videoCategoryItemList.get(position).comments_count,
                    videoCategoryItemList.get(position).compressed_video,
                    videoCategoryItemList.get(position).description,
                    videoCategoryItemList.get(position).id,
                    videoCategoryItemList.get( position).liked, videoCategoryItemList.get(position).likes_count,
                    videoCategoryItemList.get(position).name,
                    videoCategoryItemList.get( position).video, "0:0:00", videoCategoryItemList.get(position).wishlisted

                )
                val intent = Intent(this, VideoDetailsActivity::class.java)
                intent.putExtra("video_details", videodetails as Serializable?)
                intent.putExtra("video_id", videoCategoryItemList[position].id)
                intent.putExtra("video_list_type", "video_list_category")
                startActivityForResult(intent, VIDEO_CATEGORY_ITEM)

            }
        }
    }
}
