/*
 * Shows a horizontal strip of blog posts that loads more pages on scroll, and opens
 * BlogListActivity from the "see all" view. initControls wires the RecyclerView and a pagination
 * scroll listener, and requests page 1 when the network is up. Each later page is requested when
 * the listener calls loadMoreItems, which raises pageNo and sets isLoading. callBlogListAPI
 * enqueues the request, and its callback updates blogList, both progress bars and the isLoading,
 * isLastPage and pageNo values the listener reads. onStop cancels the pending call, and onStart
 * requests again if that cancellation left the list empty.
 */
package com.zensania.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.activities.BlogListActivity
import com.zensania.activities.MainActivity
import com.zensania.adapter.BlogHomeAdapter
import com.zensania.api.RetrofitBlogs
import com.zensania.api.models.ClsBlogResponseItem
import com.zensania.stickyHeader.PaginationScrollListener
import com.zensania.utils.CustomTextView
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class BlogFragmentHome : Fragment(), View.OnClickListener {
    var blogAdapter: BlogHomeAdapter? = null
    private var callBlog: Call<List<ClsBlogResponseItem>>? = null
    var blogList: MutableList<ClsBlogResponseItem> = ArrayList()
    /**
     * Page to request next. It starts at 1, is raised before each scroll load, and is rolled back
     * if that load fails or is cancelled.
     */
    private var pageNo = 1
    /**
     * Once a 400 reply or a non-cancel failure sets this, nothing in this class clears it, so the
     * listener keeps being told the list has ended.
     */
    var isLastPage = false
    var isLoading = false
    var network: NetworkManager? = null
    var bool = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // callBlogListAPI does nothing unless this flag is set, and only this method sets it.
        bool = true
        return inflater.inflate(R.layout.fragment_blog_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initControls()
    }

    private fun initControls() {
        view!!.findViewById<CustomTextView>(R.id.textViewSeeAll).setOnClickListener(this)
        network = NetworkManager(activity as MainActivity)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        blogAdapter = activity?.let { BlogHomeAdapter(it, blogList, true, "Home") }
        val mRecyclerView: RecyclerView = view!!.findViewById(R.id.recyclerViewBlogs)
        mRecyclerView.adapter = blogAdapter
        mRecyclerView.layoutManager = linearLayoutManager

        // With no connection, no first page is requested here.
        if (network!!.status) {
            callBlogListAPI(true)
        }
        // Each override forwards to the fragment's own flags, which the API callbacks update.
        mRecyclerView.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            public override fun isLastPage(): Boolean {
                return this@BlogFragmentHome.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@BlogFragmentHome.isLoading
            }

            override fun loadMoreItems() {
                // This stays true until a 200 reply or a failed load resets it, so the scroll
                // listener won't request the same page twice.
                this@BlogFragmentHome.isLoading = true
                pageNo++
                view!!.findViewById<ProgressBar>(R.id.progressBarLoadingMoreItems).visibility =
                    View.VISIBLE
                callBlogListAPI(false)
            }
        })
    }

    //---------------------------API Call-------------------------------
    private fun callBlogListAPI(showBar: Boolean) {
        // showBar is true only for first-page requests (from initControls or onStart), so it also
        // tells the callbacks whether pageNo was raised for this call.
        if (bool) {
            if (showBar) {
                view?.findViewById<ProgressBar>(R.id.progressBlog)?.visibility = View.VISIBLE
            }
           // The saved release setting, defaulting to production, is passed to
           // Utility.setApiURLOnlyForBlogs before the call is built.
           val  release = PrefsManager.get(requireActivity()).getString("PREF_RELEASE", "production")!!
            Utility.setApiURLOnlyForBlogs(requireActivity(), release)
            callBlog = RetrofitBlogs.apiClient.getBlogs(pageNo, "", "", 10, 1)
           Timber.e( "callBlog  " +callBlog!!.request().url)
            callBlog!!.enqueue(object : Callback<List<ClsBlogResponseItem>> {
                override fun onResponse(
                    call: Call<List<ClsBlogResponseItem>>,
                    response: Response<List<ClsBlogResponseItem>>
                ) {
                   Timber.e( "callBlog  bool " +bool)
                    // Only a 200 reply appends the page to blogList, the list handed to the
                    // adapter at setup, and then redraws the adapter.
                    if (response.isSuccessful && response.code() == 200) {
                        view?.findViewById<ProgressBar>(R.id.progressBlog)?.visibility = View.GONE
                        view?.findViewById<ProgressBar>(R.id.progressBarLoadingMoreItems)?.visibility =View.GONE
                        val list = response.body()!!.toMutableList()
                        isLoading = false
                        blogList.addAll(list)
                        blogAdapter?.notifyDataSetChanged()
                    } else if (response.code() == 400) {
                        // A 400 reply is treated as a request past the last page, so paging stops.
                        isLastPage = true
                        view?.findViewById<ProgressBar>(R.id.progressBarLoadingMoreItems)?.visibility =
                            View.GONE
                    } else {
                        isLoading = false
                        // A scroll load raised pageNo before calling, so it is rolled back here. A
                        // failed request for page 3 returns pageNo to 2, and the next scroll asks
                        // for 3 again.
                        if (!showBar) pageNo--
                        view?.findViewById<ProgressBar>(R.id.progressBlog)?.visibility = View.GONE
                        view?.findViewById<ProgressBar>(R.id.progressBarLoadingMoreItems)?.visibility =
                            View.GONE
                    }
                }

                override fun onFailure(call: Call<List<ClsBlogResponseItem>>, t: Throwable) {
                    // Any failure other than the one Retrofit reports after onStop cancels the
                    // call marks the list as ended, so scrolling loads no more pages.
                    if (call.isCanceled) {
                        isLoading = false
                        if (!showBar) pageNo--
                    } else {
                        isLastPage = true
                    }
                    view?.findViewById<ProgressBar>(R.id.progressBlog)?.visibility = View.GONE
                    view?.findViewById<ProgressBar>(R.id.progressBarLoadingMoreItems)?.visibility =
                        View.GONE
                }
            })
        }
    }

    //---------------------------OnClick Listener-------------------------------
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.textViewSeeAll -> activity?.startActivity(Intent(activity, BlogListActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Requests again only when onStop cancelled a call before any post arrived and the end was
        // not reached.
        if (callBlog?.isCanceled == true && blogList.isEmpty() && !isLastPage) {
            callBlogListAPI(true)
        }
    }

    override fun onStop() {
        // Cancelling here makes Retrofit run onFailure with isCanceled true, which leaves
        // isLastPage unset so onStart can retry.
        callCancel()
        super.onStop()
    }

    private fun callCancel() {
        if (callBlog != null && !callBlog!!.isCanceled) {
            callBlog!!.cancel()
        }
    }
}
