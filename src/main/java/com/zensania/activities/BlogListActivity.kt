/*
 * Shows a paged list of blog posts fetched through RetrofitBlogs, which the user can narrow by
 * search text, by one of four quick category buttons, or by categories ticked in a drawer that
 * opens from the end side. Startup runs in a fixed order: the category request goes first, and
 * only its successful reply fills the drawer list and the buttons and then asks for the first blog
 * page. Paging is driven by shared fields. Every fresh query sets pageNo to 1, clears blogList and
 * notifies the adapter before calling callBlogList, while the scroll listener increments pageNo
 * and appends to the list. Drawer selections live in the select flags of the Area objects in
 * tempAreaList, and loadCategoryFlag keeps the drawer from opening until a blog page has loaded.
 */
package com.zensania.activities

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zensania.R
import com.zensania.adapter.AreaAdapter
import com.zensania.adapter.BlogHomeAdapter
import com.zensania.api.RetrofitBlogs
import com.zensania.api.models.Area
import com.zensania.api.models.ClsBlogResponseItem
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.stickyHeader.PaginationScrollListener
import com.zensania.utils.CustomEditText
import com.zensania.utils.CustomTextView
import com.zensania.utils.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlogListActivity : BaseActivity(), View.OnClickListener,
    RecyclerViewItemClickListener, DrawerLayout.DrawerListener {
    /**
     * The same list object is handed to BlogHomeAdapter. It is only ever cleared or appended to
     * and never reassigned, so the adapter keeps seeing it.
     */
    var blogList: MutableList<ClsBlogResponseItem> = mutableListOf()
    var blogAdapter: BlogHomeAdapter? = null
    /**
     * Holds the fetched categories. Its Area objects carry the select flags that the drawer
     * toggles, and AreaAdapter is given this very list, so it is cleared and refilled rather than
     * replaced.
     */
    private var tempAreaList: ArrayList<Area> = ArrayList()
    /**
     * Refilled after each category fetch with clones of the items in tempAreaList.
     */
    private var mAreas: ArrayList<Area> = ArrayList()
    private var areaAdapter: AreaAdapter? = null
    /**
     * Counts from 1. Every fresh query resets it to 1, and each scroll load adds one.
     */
    private var pageNo = 1
    /**
     * Sent with every blog request. It is set from the search box on the keyboard's search action
     * and reset to empty when a quick category button is pressed.
     */
    private var searchTextForWebService = ""
    var isLastPage = false
    var isLoading = false
    /**
     * Set to true after any successful blog page and to false after a network failure. The filter
     * icon opens the drawer only while it is true.
     */
    var loadCategoryFlag = false
    /**
     * Holds the tag of the active quick button, or empty when no button is active. Search and
     * swipe refresh reuse it.
     */
    var selectedCategory = ""
    /**
     * Holds the filter of the latest callBlogList call, so scroll paging keeps the same filter
     * whether it came from a quick button or from the drawer's Apply.
     */
    private var currentFilter = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blog_list)

        initControls()
    }

    /**
     * Wires all listeners and the list. The adapter is attached before callCategoryList runs, so
     * replies that arrive later always find an adapter to notify.
     */
    private fun initControls() {

        (findViewById(R.id.searchText) as CustomTextView).text = getString(R.string.blog_picks)
        findViewById<DrawerLayout>(R.id.drawerLayoutBlog).addDrawerListener(this)
        findViewById<CustomTextView>(R.id.imgFilter).setOnClickListener(this)
        findViewById<CustomTextView>(R.id.txtCancel).setOnClickListener(this)
        findViewById<CustomTextView>(R.id.textViewClear).setOnClickListener(this)
        findViewById<CustomTextView>(R.id.txtApply).setOnClickListener(this)
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<Button>(R.id.buttonOne).setOnClickListener(this)
        findViewById<Button>(R.id.buttonTwo).setOnClickListener(this)
        findViewById<Button>(R.id.buttonThree).setOnClickListener(this)
        findViewById<Button>(R.id.buttonFour).setOnClickListener(this)
        // The quick buttons stay disabled until the category reply gives them text and tags.
        enableDisableButtonClick(false)

        // Only the search action starts a query. The lambda returns true for every action, so the
        // editor never applies its own default handling.
        findViewById<CustomEditText>(R.id.editTextSearchBlog).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The page resets and the list clears before the request is sent, so page 1 of the
                // new query replaces the old rows instead of being appended to them.
                pageNo = 1
                Utility.closeKeyBoard(
                    this, (findViewById<View>(R.id.editTextSearchBlog) as CustomEditText)
                )
                searchTextForWebService =
                    (findViewById(R.id.editTextSearchBlog) as CustomEditText).text.toString()
                openCloseDrawer(false)


                blogList.clear()
                if (blogAdapter != null) blogAdapter!!.notifyDataSetChanged()

                // The search is combined with the quick-button category, not with the drawer
                // ticks. Passing true shows the centre spinner.
                callBlogList(selectedCategory, true)
            }

            true
        }

        // The same layout manager is handed to the PaginationScrollListener, which needs it to
        // tell how far the list has scrolled.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewBlogList).layoutManager = layoutManager
        blogAdapter = BlogHomeAdapter(this, blogList, false, "Blog Listings")
        findViewById<RecyclerView>(R.id.recyclerViewBlogList).adapter = blogAdapter
        callCategoryList()

        if (findViewById<View>(R.id.recyclerViewBlogList) != null) {
            // The listener reads isLastPage and isLoading from the activity, so callBlogList and
            // its callbacks control when more pages are requested.
            object : PaginationScrollListener(layoutManager) {
                override fun isLastPage(): Boolean {
                    return this@BlogListActivity.isLastPage
                }

                override fun isLoading(): Boolean {
                    return this@BlogListActivity.isLoading
                }

                /**
                 * isLoading is set before the request so the scroll listener stops asking for more
                 * pages. It goes back to false in onResponse, unless the reply is a 400.
                 */
                override fun loadMoreItems() {
                    this@BlogListActivity.isLoading = true
                    pageNo++
                    findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.VISIBLE
                    // The next page keeps currentFilter and the current search text. Only the
                    // bottom spinner shows, because showProgress is false.
                    callBlogList(currentFilter, false)
                }
            }.also { findViewById<RecyclerView>(R.id.recyclerViewBlogList).addOnScrollListener(it) }
        }
        // Swipe refresh restarts at page 1 with selectedCategory and whatever text is in
        // searchTextForWebService.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshBlog).setOnRefreshListener {
            pageNo = 1
            blogList.clear()
            if (blogAdapter != null) blogAdapter!!.notifyDataSetChanged()

            callBlogList(
                selectedCategory, true
            )

            // The refresh indicator stops at once, and the centre spinner shown by callBlogList
            // marks progress instead.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshBlog).isRefreshing = false
        }
    }

    /**
     * Sets both enabled and clickable on all four quick buttons at once.
     */
    private fun enableDisableButtonClick(boolean: Boolean) {
        findViewById<Button>(R.id.buttonOne).isEnabled = boolean
        findViewById<Button>(R.id.buttonTwo).isEnabled = boolean
        findViewById<Button>(R.id.buttonThree).isEnabled = boolean
        findViewById<Button>(R.id.buttonFour).isEnabled = boolean
        findViewById<Button>(R.id.buttonOne).isClickable = boolean
        findViewById<Button>(R.id.buttonTwo).isClickable = boolean
        findViewById<Button>(R.id.buttonThree).isClickable = boolean
        findViewById<Button>(R.id.buttonFour).isClickable = boolean

    }

    /**
     * Fetches the categories. The spinner shown here stays up on success and is hidden later by
     * the blog reply, because the first blog call passes false for showProgress.
     */
    private fun callCategoryList() {

        findViewById<ProgressBar>(R.id.progressBarBlog).visibility = View.VISIBLE
        RetrofitBlogs.getApiClient()!!.categories.enqueue(object :
            Callback<List<Area>> {
            override fun onResponse(call: Call<List<Area>>?, response: Response<List<Area>>) {
                if (response.isSuccessful) {
                    tempAreaList.clear()
                    tempAreaList.addAll(response.body() as List<Area>)
                    mAreas.clear()
                    // mAreas is replaced by a fresh list of clones, so the clear on the line above
                    // only empties the old list.
                    mAreas =
                        cloneAreaList(
                            tempAreaList
                        )

                    // Example: with two categories, buttons one and two get their names and ids,
                    // buttons three and four get null text and tags, and since size > 2 is false
                    // those two are disabled again just after enableDisableButtonClick(true).
                    if (!tempAreaList.isEmpty()) {
                        setAdapter()
                        findViewById<CustomTextView>(R.id.txtNoCategories).visibility =
                            View.GONE
                        findViewById<Button>(R.id.buttonOne).text =
                            tempAreaList[0].name
                        findViewById<Button>(R.id.buttonOne).tag =
                            tempAreaList[0].id
                        findViewById<Button>(R.id.buttonTwo).text =
                            tempAreaList.getOrNull(1)?.name

                        findViewById<Button>(R.id.buttonTwo).tag =
                            tempAreaList.getOrNull(1)?.id
                        findViewById<Button>(R.id.buttonThree).text =
                            tempAreaList.getOrNull(2)?.name
                        findViewById<Button>(R.id.buttonThree).tag =
                            tempAreaList.getOrNull(2)?.id
                        findViewById<Button>(R.id.buttonFour).text =
                            tempAreaList.getOrNull(3)?.name
                        findViewById<Button>(R.id.buttonFour).tag =
                            tempAreaList.getOrNull(3)?.id
                        enableDisableButtonClick(true)
                        findViewById<Button>(R.id.buttonTwo).isEnabled = tempAreaList.size > 1
                        findViewById<Button>(R.id.buttonThree).isEnabled = tempAreaList.size > 2
                        findViewById<Button>(R.id.buttonFour).isEnabled = tempAreaList.size > 3
                    } else {
                        findViewById<CustomTextView>(R.id.txtNoCategories).visibility =
                            View.VISIBLE
                    }
                    // The first blog page loads with an empty filter, whether or not any
                    // categories came back.
                    callBlogList("", false)
                } else {
                    // On an error reply no blog request is made, so the list stays empty until a
                    // search or swipe refresh.
                    findViewById<ProgressBar>(R.id.progressBarBlog).visibility = View.GONE
                    Toast.makeText(
                        this@BlogListActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                    ).show()
                }


            }

            override fun onFailure(call: Call<List<Area>>, t: Throwable) {

                findViewById<ProgressBar>(R.id.progressBarBlog).visibility = View.GONE

                Toast.makeText(
                    this@BlogListActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                ).show()
            }
        })


    }

    /**
     * The activity is passed in as the click listener, so checkbox taps in the drawer come back to
     * onItemClick.
     */
    private fun setAdapter() {
        areaAdapter = AreaAdapter(this, tempAreaList, this)
        findViewById<RecyclerView>(R.id.recyclerViewCategories).adapter = areaAdapter
    }

    /**
     * Records the filter in currentFilter and clears isLastPage for page 1, so a new query can
     * page again after an earlier one reached its end. It then requests page pageNo with the
     * search text and the filter.
     */
    private fun callBlogList(filterByCategory: String, showProgress: Boolean) {
        if (showProgress)
            findViewById<ProgressBar>(R.id.progressBarBlog).visibility = View.VISIBLE
        currentFilter = filterByCategory
        if (pageNo == 1) isLastPage = false
        RetrofitBlogs.getApiClient()!!.getBlogs(
            pageNo, searchTextForWebService, filterByCategory, 10, 0
        ).enqueue(object :
            Callback<List<ClsBlogResponseItem>> {
            override fun onResponse(
                call: Call<List<ClsBlogResponseItem>>?,
                response: Response<List<ClsBlogResponseItem>>
            ) {
                // On success, the new items are appended to blogList. The empty-state text is
                // shown only when the whole list is still empty after appending, for example when
                // page 1 returns no items.
                if (response.isSuccessful && response.code() == 200) {

                    findViewById<ProgressBar>(R.id.progressBarBlog).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.GONE

                    loadCategoryFlag = true
                    val l = (response.body() as List<ClsBlogResponseItem>).toMutableList()

                    // Clearing isLoading lets the scroll listener ask for the next page once the
                    // user scrolls near the end again.
                    isLoading = false
                    blogList.addAll(l)

                    if (blogAdapter != null) blogAdapter!!.notifyDataSetChanged()

                    if (blogList.size != 0) {
                        findViewById<CustomTextView>(R.id.textViewNoBlog).visibility = View.GONE

                    } else {
                        findViewById<CustomTextView>(R.id.textViewNoBlog).visibility = View.VISIBLE

                    }

                } else if (response.code() == 400) {
                    // The server answers 400 once there are no more pages
                    isLastPage = true
                    findViewById<ProgressBar>(R.id.progressBarBlog).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.GONE
                } else {
                    // A failed later page steps back, so the next scroll asks for it again.
                    if (isLoading) pageNo--
                    isLoading = false
                    findViewById<ProgressBar>(R.id.progressBarBlog).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.GONE
                    Toast.makeText(
                        this@BlogListActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<List<ClsBlogResponseItem>>, t: Throwable) {
                // After a failed load the filter drawer stays closed until a later page loads. A
                // failed later page steps back, so the next scroll asks for it again.
                loadCategoryFlag = false
                // isLoading is true only for scroll loads, so a failed fresh query leaves pageNo
                // at 1.
                if (isLoading) pageNo--
                isLoading = false
                findViewById<ProgressBar>(R.id.progressBarBlog).visibility = View.GONE
                findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.GONE
                Toast.makeText(
                    this@BlogListActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                ).show()
            }
        })

    }

    /**
     * The drawer's Apply and the quick buttons are separate filters: Apply leaves selectedCategory
     * as it is, while a quick button clears the search text.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // A tap on the filter icon does nothing until loadCategoryFlag is true.
            R.id.imgFilter -> if (loadCategoryFlag) {
                openCloseDrawer(true)
            }
            R.id.txtCancel -> {
                openCloseDrawer(false)
            }
            R.id.textViewClear -> clearFilters()
            // Applies the drawer ticks by sending the value that Utility.getSelectedCategories
            // builds from tempAreaList. Scrolling keeps that filter through currentFilter, but a
            // later search or swipe refresh goes back to selectedCategory.
            R.id.txtApply -> {
                pageNo=1
                openCloseDrawer(false)
                blogList.clear()
                if (blogAdapter != null) blogAdapter!!.notifyDataSetChanged()
                callBlogList(
                    Utility.getSelectedCategories(tempAreaList), true
                )
            }
            R.id.back -> finish()
            // Tapping the active button clears the selection, and tapping any other button selects
            // it. Example: if selectedCategory equals this button's tag, it becomes empty and the
            // list reloads unfiltered. In both cases the other ticks are hidden, the search text
            // is cleared and page 1 is requested.
            R.id.buttonOne -> {
                if (selectedCategory == findViewById<Button>(R.id.buttonOne).tag?.toString()) {
                    findViewById<ImageView>(R.id.imageViewOne).visibility = View.GONE
                    selectedCategory = ""
                } else {
                    findViewById<ImageView>(R.id.imageViewOne).visibility = View.VISIBLE
                    selectedCategory = findViewById<Button>(R.id.buttonOne).tag.toString()
                }
                findViewById<ImageView>(R.id.imageViewTwo).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewThree).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewFour).visibility = View.GONE
                (findViewById(R.id.editTextSearchBlog) as CustomEditText).text.clear()
                searchTextForWebService = ""
                pageNo = 1
                blogList.clear()
                if (blogAdapter != null) blogAdapter!!.notifyDataSetChanged()
                callBlogList(selectedCategory, true)
            }
            // Same toggle as button one, applied to button two and its tick.
            R.id.buttonTwo -> {
                if (selectedCategory == findViewById<Button>(R.id.buttonTwo).tag?.toString()) {
                    findViewById<ImageView>(R.id.imageViewTwo).visibility = View.GONE
                    selectedCategory = ""
                } else {
                    findViewById<ImageView>(R.id.imageViewTwo).visibility = View.VISIBLE
                    selectedCategory = findViewById<Button>(R.id.buttonTwo).tag.toString()
                }
                findViewById<ImageView>(R.id.imageViewOne).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewThree).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewFour).visibility = View.GONE
                (findViewById(R.id.editTextSearchBlog) as CustomEditText).text.clear()
                searchTextForWebService = ""
                pageNo = 1
                blogList.clear()
                if (blogAdapter != null) blogAdapter!!.notifyDataSetChanged()
                callBlogList(selectedCategory, true)
            }
            // Same toggle as button one, applied to button three and its tick.
            R.id.buttonThree -> {
                if (selectedCategory == findViewById<Button>(R.id.buttonThree).tag?.toString()) {
                    findViewById<ImageView>(R.id.imageViewThree).visibility = View.GONE
                    selectedCategory = ""
                } else {
                    findViewById<ImageView>(R.id.imageViewThree).visibility = View.VISIBLE
                    selectedCategory = findViewById<Button>(R.id.buttonThree).tag.toString()
                }
                findViewById<ImageView>(R.id.imageViewOne).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewTwo).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewFour).visibility = View.GONE
                (findViewById(R.id.editTextSearchBlog) as CustomEditText).text.clear()
                searchTextForWebService = ""
                pageNo = 1
                blogList.clear()
                if (blogAdapter != null) blogAdapter!!.notifyDataSetChanged()
                callBlogList(selectedCategory, true)
            }
            // Same toggle as button one, applied to button four and its tick.
            R.id.buttonFour -> {
                if (selectedCategory == findViewById<Button>(R.id.buttonFour).tag?.toString()) {
                    findViewById<ImageView>(R.id.imageViewFour).visibility = View.GONE
                    selectedCategory = ""
                } else {
                    findViewById<ImageView>(R.id.imageViewFour).visibility = View.VISIBLE
                    selectedCategory = findViewById<Button>(R.id.buttonFour).tag.toString()
                }
                findViewById<ImageView>(R.id.imageViewOne).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewTwo).visibility = View.GONE
                findViewById<ImageView>(R.id.imageViewThree).visibility = View.GONE
                (findViewById(R.id.editTextSearchBlog) as CustomEditText).text.clear()
                searchTextForWebService = ""
                pageNo = 1
                blogList.clear()
                if (blogAdapter != null) blogAdapter!!.notifyDataSetChanged()
                callBlogList(selectedCategory, true)
            }
        }
    }


    /**
     * Builds a new ArrayList holding the result of clone() for each Area, in the same order.
     */
    private fun cloneAreaList(areaList: ArrayList<Area>): ArrayList<Area> {
        val clonedList = ArrayList<Area>()
        for (area in areaList) clonedList.add(area.clone())
        return clonedList
    }

    override fun onDrawerStateChanged(newState: Int) {}
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
    }

    /**
     * Runs however the drawer closes, whether by Cancel, Apply, search or a swipe. Cancel does not
     * undo the ticks, so the header always shows the current ticks.
     */
    override fun onDrawerClosed(drawerView: View) {
        refreshDrawerView()
    }

    /**
     * Opening uses the end edge. Closing shuts every drawer in the layout.
     */
    private fun openCloseDrawer(isOpen: Boolean) {
        if (isOpen) findViewById<DrawerLayout>(R.id.drawerLayoutBlog).openDrawer(
            GravityCompat.END,
        ) else findViewById<DrawerLayout>(R.id.drawerLayoutBlog).closeDrawers()
    }

    private fun refreshDrawerView() {
        setCategoryHeaderText()
    }


    /**
     * The local selectedCategory hides the field of the same name and keeps only the last ticked
     * item's name. With one tick the filter label shows that name, with three it shows 3 followed
     * by the selected string, and with none it shows the categories string.
     */
    private fun setCategoryHeaderText() {
        var selectedCategory = ""
        var selectedItemCount = 0
        for (item in tempAreaList) {
            if (item.select) {
                selectedCategory = item.name.toString()
                selectedItemCount++
            }
        }
        if (selectedItemCount == 1) {
            (findViewById(R.id.imgFilter) as CustomTextView).text = selectedCategory
        } else if (selectedItemCount > 1) {
            (findViewById(R.id.imgFilter) as CustomTextView).text =
                selectedItemCount.toString() + " " + getString(R.string.selected)
        } else (findViewById(R.id.imgFilter) as CustomTextView).text = getString(R.string.categories)
    }

    /**
     * Only checkbox taps at positions inside tempAreaList flip the select flag, and only that row
     * is redrawn.
     */
    override fun onItemClick(view: View, position: Int) {

        if (view.id == R.id.chkAreaName && position < tempAreaList.size) {
            val area = tempAreaList[position]
            area.select = !area.select
            if (areaAdapter != null) {
                areaAdapter!!.notifyItemChanged(position)
            }
            setClearFilter()
        }
    }

    /**
     * Checks whether any category is ticked and passes the result to enableClearFilters.
     */
    private fun setClearFilter() {
        val firstArea = tempAreaList
            .stream()
            .filter { area: Area ->
                area.select
            }
        if (firstArea.findFirst().isPresent) enableClearFilters(true) else enableClearFilters(
            false
        )
    }

    /**
     * Unticks every category and redraws the whole drawer list. It neither reloads the blogs nor
     * closes the drawer; the blogs reload only when Apply is pressed.
     */
    private fun clearFilters() {
        for (area in tempAreaList) area.select = false
        if (areaAdapter != null) {
            areaAdapter!!.notifyDataSetChanged()
        }
        setClearFilter()
    }

    private fun enableClearFilters(enable: Boolean) {
    }
}
