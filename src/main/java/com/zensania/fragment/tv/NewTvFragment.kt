/*
 * Runs a TV screen that shows three curated rows in a vertical list, plus a text search over
 * videos that temporarily replaces that list with a results panel. onViewCreated reads the stored
 * API token and shows either a login hint or the search bar. It then builds the rows through
 * loadData, creates a periodic refresh runnable and wires the listeners in initControls. onResume
 * posts that runnable and onPause removes it. newInstance places a child fragment in a given
 * container by row position, and search results go from the view model into the shared
 * searchResultList and then into a fresh SearchVideoAdapter, whose clicks come back to
 * onItemClick.
 */
package com.zensania.fragment.tv

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.activities.FirstActivity
import com.zensania.activities.MainActivity
import com.zensania.activities.tv.VideoDetailsActivity
import com.zensania.adapter.tv.NewTvAdapter
import com.zensania.adapter.tv.SearchVideoAdapter
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.api.models.tv.ClsVideoDetails
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.models.CuratedListTypes
import com.zensania.utils.CustomEditText
import com.zensania.utils.CustomSwipeToRefresh
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.zensania.utils.WrapContentLinearLayoutManagerHorizontal
import com.zensania.viewmodels.tv.VideoCategoryItemViewModel
import com.zensania.viewmodels.tv.WishListVideoViewModel
import java.io.Serializable

/**
 * Passes itself as the click listener to both NewTvAdapter and SearchVideoAdapter; onItemClick
 * reacts only to the two search-result view ids.
 */
class NewTvFragment : Fragment(), RecyclerViewItemClickListener {
    /**
     * An empty or null token means no login: loadData returns early and the tvLogin click opens
     * FirstActivity. The token is read once in onViewCreated and is not read again on resume.
     */
    var token: String? = ""
    /**
     * Assigned only when the search action fires, just before callSearchVideoWebService runs.
     */
    private lateinit var searchTextForVideo: String
    private lateinit var viewModelWishList: WishListVideoViewModel
    private lateinit var viewModelCategoryItem: VideoCategoryItemViewModel
    private lateinit var mCuratedListTypeAdapter: NewTvAdapter
    /**
     * Stays null until onViewCreated, so onResume and onPause check it before posting or removing
     * it.
     */
    var runnable: Runnable? = null
    /**
     * A Handler built with no arguments uses the Looper of the thread that creates the fragment.
     */
    val handler = Handler()
    /**
     * postDelayed takes milliseconds, so 900000 is 15 minutes, both before the first run after a
     * resume and between later runs.
     */
    val delay: Long = 900000

    /**
     * Each element's name goes into the child fragment tag in newInstance.
     */
    private var mCuratedListTypes: MutableList<CuratedListTypes> = ArrayList()
    private lateinit var searchVideoAdapter: SearchVideoAdapter

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and outlives view
         * recreation. onResume rebinds from it, so earlier results show again.
         */
        var searchResultList: List<ClsCategoryVideosItem> = ArrayList()
    }

    /**
     * Assigned only when newInstance handles position 1.
     */
    private lateinit var newTvContinueWatchingFragment: NewTvContinueWatchingFragment

    /**
     * Only inflates the layout; all lookups happen in onViewCreated and later, once requireView
     * can return this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_tv, container, false)

    }

    /**
     * Must run after the view exists, because every listener is attached through requireView.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun initControls() {

        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes while the fragment lives.
        viewModelWishList = ViewModelProvider(this).get(WishListVideoViewModel::class.java)
        viewModelCategoryItem = ViewModelProvider(this).get(VideoCategoryItemViewModel::class.java)

        //region search
        requireView().findViewById<CustomEditText>(R.id.editTextSearchVideo).setOnEditorActionListener { textView, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (activity != null)
                        Utility.closeKeyBoard(requireActivity(), requireView().findViewById(R.id.editTextSearchVideo))
                    // The text is read as it is when the action fires; an empty field is still
                    // sent to the search.
                    searchTextForVideo = requireView().findViewById<CustomEditText>(R.id.editTextSearchVideo).text.toString()

                    //region search call api
                    requireView().findViewById<CustomTextView>(R.id.textViewNoVideo).visibility = View.GONE
                    // Hides the swipe container, and the curated list with it, while results are
                    // shown.
                    visibleOtherConstraint(View.GONE)
                    searchVideoAdapter = SearchVideoAdapter(requireActivity() as AppCompatActivity, searchResultList, this)
                    requireView().findViewById<RecyclerView>(R.id.recycleViewSearch).adapter = searchVideoAdapter
                    (searchResultList as ArrayList<ClsCategoryVideosItem>).clear()
                    searchVideoAdapter.notifyDataSetChanged()
                    callSearchVideoWebService(searchTextForVideo)
                    //endregion search call api
                }
            }
            return@setOnEditorActionListener true
        }

        // Reverses the search state: it hides the back arrow and the results panel, restores the
        // curated list and clears the query text.
        requireView().findViewById<ImageView>(R.id.imageViewBack).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.imageViewBack).visibility = View.GONE
           visibleOtherConstraint(View.VISIBLE)
            requireView().findViewById<ConstraintLayout>(R.id.searchVideoConstraint).visibility = View.GONE
            requireView().findViewById<CustomEditText>(R.id.editTextSearchVideo).text.clear()
        }
        //endregion search


        //region refresh
        requireView().findViewById<CustomSwipeToRefresh>(R.id.swiperefresh).setOnRefreshListener {
            // loadData only rebuilds the adapter and returns at once, so the refresh spinner is
            // stopped right after it.
            loadData()
                if (requireView().findViewById<CustomSwipeToRefresh>(R.id.swiperefresh).isRefreshing)
                    requireView().findViewById<CustomSwipeToRefresh>(R.id.swiperefresh).isRefreshing = false

        }
        //endregion refresh

        requireView().findViewById<CustomTextView>(R.id.tvLogin).setOnClickListener {

            // The login screen opens only without a token; the extra "log" is set to true.
            if (TextUtils.isEmpty(token)) {

                val i = Intent(requireActivity(), FirstActivity::class.java)
                i.putExtra("log", true)
                startActivity(i)

            }
        }

    }

    /**
     * Toggles only the swipe container; the search panel is shown and hidden separately.
     */
    private fun visibleOtherConstraint(visibility: Int) {
        requireView().findViewById<CustomSwipeToRefresh>(R.id.swiperefresh).visibility = visibility
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun callSearchVideoWebService(searchTextForVideo: String) {

        requireView().findViewById<ImageView>(R.id.imageViewBack).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.searchVideoConstraint).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.searchProgressBar).visibility = View.VISIBLE
        // A new vertical LinearLayoutManager is set on every search.
        requireView().findViewById<RecyclerView>(R.id.recycleViewSearch).layoutManager = LinearLayoutManager(requireActivity())

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each delivery
        // replaces searchResultList with the new list rather than filling the old one, then binds
        // a new adapter to it.
        viewModelCategoryItem.searchVideoByText(requireActivity() as AppCompatActivity, searchTextForVideo).observe(viewLifecycleOwner) { list ->
            searchResultList = list
            searchVideoAdapter = SearchVideoAdapter(requireActivity() as AppCompatActivity, searchResultList, this)
            requireView().findViewById<RecyclerView>(R.id.recycleViewSearch).adapter = searchVideoAdapter
            // An empty result shows the no-video text; the progress bar is hidden in both cases.
            if (searchResultList.isEmpty())
                requireView().findViewById<CustomTextView>(R.id.textViewNoVideo).visibility = View.VISIBLE
            else
                requireView().findViewById<CustomTextView>(R.id.textViewNoVideo).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.searchProgressBar).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting with a delay means the first automatic refresh comes 15 minutes after resume,
        // not at once.
        if (runnable != null) handler.postDelayed(runnable!!, delay)
        // Rebuilds the search adapter from the shared list, so results from before the pause
        // reappear.
        searchVideoAdapter = SearchVideoAdapter(requireActivity() as AppCompatActivity, searchResultList, this)
        requireView().findViewById<RecyclerView>(R.id.recycleViewSearch).adapter = searchVideoAdapter
        searchVideoAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops any pending refresh while the fragment is paused.
        if (runnable != null) handler.removeCallbacks(runnable!!)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds three placeholder rows, one for each position 0..2 handled in newInstance. Each
        // onViewCreated first clears the list, then adds the three rows again.
        mCuratedListTypes.clear()
        for (i in 0..2) {
            val types = CuratedListTypes()
            types.name = "newtvfragment"
            mCuratedListTypes.add(types)
        }
        // With no activity attached, the token becomes null, and TextUtils.isEmpty treats null the
        // same as an empty string.
        token = activity?.let { PrefsManager.get(it).getString("PREF_API_TOKEN", "") }

        // Logged-out users get the hint and no search bar; logged-in users get the reverse.
        if (TextUtils.isEmpty(token)) {

            requireView().findViewById<LinearLayout>(R.id.txtHint).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.search).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.search).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.txtHint).visibility = View.GONE
        }

        loadData()


        // Reloads only while attached, then always posts itself again, so it repeats every delay
        // until onPause removes it.
        runnable = object : Runnable {
            override fun run() {
                if (activity != null) {
                    loadData()
                }
                handler.postDelayed(this, delay)
            }
        }

        // Runs last, after the token and the rows are set, because the login click reads token.
        initControls()

    }

    @SuppressLint("NotifyDataSetChanged", "UseRequireInsteadOfGet")
    private fun loadData() {
        // Without a token the curated list is never built, and the refresh runnable and pull to
        // refresh do nothing.
        if (TextUtils.isEmpty(token))
            return

        // Uses the nullable view so a call after the view is gone returns instead of throwing.
        if (view?.findViewById<View>(R.id.recycle) == null)
            return

        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager = WrapContentLinearLayoutManagerHorizontal(requireActivity(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycle).isNestedScrollingEnabled = false
        // Each call makes a new adapter over the same three-row list, so every refresh rebinds all
        // rows.
        mCuratedListTypeAdapter = NewTvAdapter(requireActivity(), mCuratedListTypes, this)
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = mCuratedListTypeAdapter
    }

    /**
     * Places the child fragment for a row in the container whose id is itemView; positions other
     * than 0, 1 and 2 do nothing. The tag is name plus underscore plus position, for example
     * "newtvfragment_1". commitAllowingStateLoss lets the commit run even after state is saved,
     * without an exception.
     */
    fun newInstance(mCuratedListTypes: CuratedListTypes, itemView: Int, position: Int) {
        when (position) {
            0 -> {

                val newTvTrandingFragment = NewTvTrandingFragment()
                childFragmentManager.beginTransaction()
                    .replace(itemView, newTvTrandingFragment, mCuratedListTypes.name + "_" + position)
                    .commitAllowingStateLoss()
            }

            1 -> {
                newTvContinueWatchingFragment = NewTvContinueWatchingFragment()
                val bundle = Bundle()
                // The "id" argument is the position as text, here "1".
                bundle.putString("id", (position.toString()))
                newTvContinueWatchingFragment.arguments = bundle
                val tr = childFragmentManager.beginTransaction()
                tr.replace(itemView, newTvContinueWatchingFragment, mCuratedListTypes.name + "_" + position)
                    .commitAllowingStateLoss()

            }

            2 -> {
                val newTvVideoFragment = NewTvVideoFragment()
                val bundle = Bundle()
                bundle.putString("id", (position.toString()))
                newTvVideoFragment.arguments = bundle
                childFragmentManager.beginTransaction()
                    .replace(itemView, newTvVideoFragment, mCuratedListTypes.name + "_" + position)
                    .commitAllowingStateLoss()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun updateContinueWatch() {
        // After a 1000 ms delay, it looks through every current child fragment and calls
        // callContinueWatchingWebService(false) on each NewTvContinueWatchingFragment that is
        // still added. Exceptions are printed, not thrown.
        try {
            Handler().postDelayed({
                val fragmentList: List<Fragment> =
                    childFragmentManager.fragments
                if (!fragmentList.isNullOrEmpty()) {
                    fragmentList.let { list ->
                        for (i in list.indices) {
                            if (fragmentList[i] is NewTvContinueWatchingFragment) {
                                try {
                                    if ((fragmentList[i] as NewTvContinueWatchingFragment).isAdded) {
                                        (fragmentList[i] as NewTvContinueWatchingFragment).callContinueWatchingWebService(false)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.imageViewSearchPlay, R.id.imageViewSerchVideo -> {
                // Copies the tapped search item into ClsVideoDetails, with the fixed value
                // "0:0:00" in place of a value from the item. position indexes searchResultList,
                // so it must match the list the adapter was built on.
                var dd = ClsVideoDetails(
                    searchResultList[position].comments_count,
                    searchResultList[position].compressed_video,
                    searchResultList[position].description,
                    searchResultList[position].id,
                    searchResultList[position].liked,
                    searchResultList[position].likes_count,
                    searchResultList[position].name,
                    searchResultList[position].video,
                    "0:0:00",
                    searchResultList[position].wishlisted
                )
                run {
                    val intent = Intent(requireActivity(), VideoDetailsActivity::class.java)
                    intent.putExtra("video_details", dd as Serializable)
                    // The list type "video_list_search" tags the details screen as opened from
                    // search results.
                    intent.putExtra("video_id", searchResultList[position].id)
                    intent.putExtra("video_list_type", "video_list_search")
                    // Request code 150 is delivered to the host's onActivityResult, where MainActivity
                    // refreshes the continue-watching row (updateContinueWatch).
                    activity?.startActivityForResult(intent, 150)

                }
            }
        }
    }

    /**
     * Registers a global layout listener on rootLayout that checks the keyboard height on every
     * layout pass. The height is the root view height minus the bottom of the visible frame. For
     * example, a height of 2000 and a bottom of 1200 give 800, which is above 300, so the tab bar
     * is hidden. The host must be a MainActivity, or the !! cast throws.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun hideTheBottomBar() {
        requireView().findViewById<RelativeLayout>(R.id.rootLayout).viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            requireView().findViewById<RelativeLayout>(R.id.rootLayout).getWindowVisibleDisplayFrame(rect)
            val screenHeight = requireView().findViewById<RelativeLayout>(R.id.rootLayout).rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // Hide the tab bar while the soft keyboard takes up more than 15% of the screen
            if (keypadHeight > screenHeight * 0.15) {
                (activity as MainActivity?)!!.findViewById<View>(R.id.tabLayout).visibility = View.GONE
            } else {
                (activity as MainActivity?)!!.findViewById<View>(R.id.tabLayout).visibility = View.VISIBLE
            }
        }
    }


}
