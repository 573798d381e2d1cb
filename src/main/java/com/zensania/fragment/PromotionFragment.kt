/*
 * Shows one promoted category as a horizontal, paged list of items, fetched page by page from the
 * `userpicks` endpoint for this fragment's internal name, country code and home city.
 * `onViewCreated` builds the adapter over the shared `mCategory` list and loads page one through
 * `onCategories`. The scroll listener then loads further pages through `oncCategories`, adding and
 * later removing a trailing placeholder item. The `page`, `isLoading` and `isLastPage` fields
 * coordinate this paging. Scrolling also logs CleverTap impressions for visible items once
 * scrolling stops, and plays or pauses the video player the adapter hands back for position 1.
 */
package com.zensania.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.adapter.ListAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.AgesModel
import com.zensania.api.models.ListModel
import com.zensania.api.models.PojoList
import com.zensania.api.models.User
import com.zensania.api.models.experiences.ExperiencesListResponse
import com.zensania.helper.CleverTapHelper
import com.zensania.utils.AdapterUtils
import com.zensania.utils.CustomExoPlayer
import com.zensania.utils.ItemDecoratorCuratedList
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.WrapContentLinearLayoutManagerHorizontal
import java.util.concurrent.Executors
import kotlinx.android.synthetic.main.fragment_promo.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PromotionFragment : Fragment() {
    /**
     * The adapter is built on this same list, so any change here must be followed by a matching
     * notify call. A blank `PojoList` placeholder sits at index 0 until page one arrives, and
     * another sits at the end while a further page loads.
     */
    var mCategory: MutableList<PojoList> = ArrayList()
    lateinit var call: Call<List<PojoList>>
    var ID = ""
    var name = ""
    var InternalName=""
    var visible = false
    /**
     * Holds 10 after a full page, 0 once a short page marks the end, and is reset to 10 after a
     * failed or unsuccessful next-page request.
     */
    var size = 0
    /**
     * Next page number to request. It starts at 1, and both loaders increment it only after a page
     * that adds items.
     */
    var page = 1
    var categoryAdapter: ListAdapter? = null
    var network: NetworkManager? = null
    var category: ListModel? = null
    var latLng: LatLng? = null
    /**
     * Set when a page returns fewer than 10 results, which stops the scroll listener from
     * requesting more.
     */
    private var isLastPage = false
    /**
     * True from the moment a next-page load starts until either of its callbacks runs, so one
     * fetch is in flight at a time.
     */
    private var isLoading = false
    /**
     * Number of items before the end at which the next page is requested.
     */
    private var visibleThreshold = 4
    private var layoutManager: WrapContentLinearLayoutManagerHorizontal? = null
    /**
     * The first-page request, kept separately from `callcCategory` (later pages) so `callCancel`
     * can cancel each one.
     */
    private var callCategory: Call<ExperiencesListResponse>? = null
    private var callcCategory: Call<ExperiencesListResponse>? = null
    /**
     * Assigned through the adapter's callback, so it stays null until the adapter supplies a
     * player.
     */
    private var customExoPlayer: CustomExoPlayer? = null
    private var firstCuratedList = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val b = arguments
        // Without arguments, the id, names and flag keep their empty or false defaults.
        if (b != null) {
            ID = b.getString("id") ?: ""
            name = b.getString("name") ?: ""
            InternalName = b.getString("internalName") ?: ""
            firstCuratedList = b.getBoolean("FIRST_CURATED_LIST")
        }
        // Placeholder item shown until the first page is loaded
        if (mCategory.isEmpty()) mCategory.add(PojoList())
        return inflater.inflate(R.layout.fragment_promo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar is hidden straight away; page one then shows over the placeholder item.
        getView()?.findViewById<ProgressBar>(R.id.progressPromo)?.visibility = View.GONE

        activity?.let { nonNullableActivity ->
            network = NetworkManager(nonNullableActivity)
            // A saved address is used only when the `locationAllow` preference is false. In that
            // case the stored coordinates become `latLng`.
            if (!PrefsManager.get(nonNullableActivity)
                    .getBoolean("locationAllow", false)
            ) {
                val lat = PrefsManager.get(nonNullableActivity)
                    .getString("addresslat", "0.0").toString()
                val lon = PrefsManager.get(nonNullableActivity)
                    .getString("addresslong", "0.0")
                    .toString()
                if (lat.isNotEmpty() && lon.isNotEmpty() && activity != null) {
                    try {
                        // Coordinates that fail to parse, for example a non-numeric string, are
                        // caught below and leave `latLng` unchanged.
                        val latPoint = PrefsManager.get(nonNullableActivity)
                            .getString("addresslat", "0.0")!!
                            .toDouble()
                        val lngPoint = PrefsManager.get(nonNullableActivity)
                            .getString("addresslong", "0.0")!!
                            .toDouble()
                        latLng = LatLng(latPoint, lngPoint)
                    } catch (e: NumberFormatException) {
                    }
                }
            }
            layoutManager =
                WrapContentLinearLayoutManagerHorizontal(nonNullableActivity, RecyclerView.HORIZONTAL, false)
            meView.layoutManager = layoutManager
            meView.isNestedScrollingEnabled = false
            // The decoration gets a dimension-based padding, converted from pixels to an Int.
            val islandPadding = resources.getDimension(R.dimen.curated_list_first_element_padding).toInt()
            meView.addItemDecoration(ItemDecoratorCuratedList(islandPadding))
            val availableLocation = AdapterUtils.getAvailableLocation(nonNullableActivity, true)
            // The lambda keeps whatever player the adapter passes back, so `handleScrollListener`
            // and the lifecycle methods can control it.
            categoryAdapter = ListAdapter(nonNullableActivity,
                mCategory, availableLocation, "") { customExoPlayer = it }
            meView.adapter = categoryAdapter
            (meView.adapter as ListAdapter).curatedName = name
        }

        // Page one is requested only when `NetworkManager` reports a connection. Otherwise only
        // the placeholder is shown.
        if (network!!.status) {
            onCategories()
        }
        promoLabel.text = name

        meView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Video visibility is checked on every scroll frame, while paging and impressions
                // wait for scroll state changes.
                handleScrollListener()
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Timber.e("110 onScrollStateChanged $newState")
                if (layoutManager != null) {
                    // Impressions are logged once scrolling settles rather than on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        addCleverTapProductImpressionEvent()
                    }
                    val totalItemCount: Int = layoutManager!!.itemCount
                    val lastVisibleItem: Int = layoutManager!!.findLastVisibleItemPosition()
                    if (!isLoading && !isLastPage) {
                        // Example: with 10 items loaded and item 6 the last visible, 6 + 4 >= 10,
                        // so the next page loads. With item 5 last visible, 9 < 10 and nothing
                        // happens.
                        if (lastVisibleItem + visibleThreshold >= totalItemCount) {
                            // Loading placeholder at the end while the next page is fetched
                            mCategory.add(
                                mCategory.size,
                                PojoList()
                            )
                            (meView.adapter as ListAdapter).notifyItemInserted(mCategory.size - 1)
                            Timber.e("115 onScrollStateChanged")
                            // The flag is set before the request so that further state changes
                            // during the fetch do not add a second placeholder.
                            isLoading = true
                            oncCategories()
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads the visible range and copies the list on the calling thread. The background task then
     * works only on that snapshot, so later list changes do not affect it.
     */
    fun addCleverTapProductImpressionEvent() {
        if (layoutManager != null) {
            val firstVisible = layoutManager!!.findFirstVisibleItemPosition()
            val lastVisible = layoutManager!!.findLastVisibleItemPosition()
            val items = mCategory.toList()
            // A new single-thread executor is made on each call. Calling `shutdown` right after
            // `execute` still lets the queued task finish.
            val executor = Executors.newSingleThreadScheduledExecutor()
            executor.execute {
                Timber.e("FirstVisible $firstVisible LastVisible $lastVisible")
                // Walks the on-screen positions, which match mCategory indices because the adapter
                // is built on this list; the executor shuts down once the task has run.
                for (i in firstVisible..lastVisible) {
                    // When nothing is laid out, both positions are -1 (`NO_POSITION`). The range
                    // is then -1..-1, `getOrNull` returns null, and the item is skipped.
                    val item = items.getOrNull(i) ?: continue
                    // Only items whose `impression` equals "1", ignoring case, are reported.
                    if (item.impression != null && item.impression!!.isNotEmpty() &&
                        "1".equals(item.impression, true)
                    ) {
                        CleverTapHelper.getObject().productImpression(item, name, true)
                    }
                }
            }
            executor.shutdown()
        }
    }

    /**
     * Builds a query fragment from the saved ages marked selected, joined with "&". For example,
     * selected ids 3 and 7 give "age_ids=3&age_ids=7". With no saved object or no selection, it
     * returns an empty string.
     */
    fun getAges(): String {
        var age = ""
        if (activity != null) {
            val prefs = PrefsManager.get(requireActivity())
            if (prefs.getObject("AGE_OBJECT", AgesModel::class.java) != null) {
                val st = prefs.getObject("AGE_OBJECT", AgesModel::class.java)
                if (st != null) {
                    val size = st.mAges.size
                    if (size > 0) {
                        for (i in 0 until size) {
                            if (st.mAges[i].selected) {
                                age = if (age.isEmpty()) {
                                    "age_ids=" + st.mAges[i].id
                                } else {
                                    age + "&age_ids=" + st.mAges[i].id
                                }
                            }
                        }
                    }
                }
            }
        }
        return age
    }

    /**
     * Loads the first page. On success it swaps the placeholder for the results and saves the
     * whole list under `PREF_PROMO`.
     */
    fun onCategories() {
        val cCode = PrefsManager.get(requireActivity())
            .getString("PREF_COUNTRY_CODE", "ae")
        val profile = PrefsManager.get(requireActivity()).getObject(
            "PREF_PROFILE", User::class.java
        )
        // The city comes from `toString()` on a nullable value, so a profile or home that is
        // missing sends the text "null".
        callCategory = Retrofit.getApi().userpicks(InternalName.lowercase(), page.toString(), cCode.toString(),profile?.home?.city.toString())
        callCategory?.enqueue(object : Callback<ExperiencesListResponse> {
            override fun onResponse(
                callingExpDetails: Call<ExperiencesListResponse>,
                res: Response<ExperiencesListResponse>,
            ) {
                if (res.isSuccessful) {
                    view?.findViewById<ProgressBar>(R.id.progressPromo)?.visibility =
                        View.GONE // hide loading bar
                    val cat: List<PojoList> = res.body()?.results ?: ArrayList()
                    // The page size is taken to be 10. Any shorter result, including an empty or
                    // missing body, marks the last page.
                    if (cat.size == 10) size = cat.size
                    else {
                        size = 0
                        isLastPage = true
                    }
                    // On page one, index 0 is the placeholder added in `onCreateView`, so it is
                    // removed before the results are appended.
                    if (mCategory.size > 0 && page == 1) {
                        mCategory.removeAt(0)
                        categoryAdapter!!.notifyDataSetChanged()
                    }
                    mCategory.addAll(cat)
                    val cate = ListModel()
                    cate.mCategory = (mCategory)
                    // When page one brings no items, the list is empty after the placeholder is
                    // removed, and the whole promo section is hidden.
                    if (mCategory.size <= 0 || activity == null) {
                        getView()?.findViewById<RelativeLayout>(R.id.llPromo)?.visibility =
                            View.GONE
                    } else {
                        page++
                        categoryAdapter!!.notifyDataSetChanged()
                    }
                    addCleverTapProductImpressionEvent()
                    if (activity != null) {
                        // The `ListModel` wraps the same `mCategory` list, so the saved copy
                        // includes every item loaded so far.
                        PrefsManager.get(requireActivity()).save("PREF_PROMO", cate)
                    }
                }
            }

            // A failure with no context returns at once, since the views are gone.
            override fun onFailure(callingExpDetails: Call<ExperiencesListResponse>, t: Throwable) {
                if (context == null) {
                    return
                }
                // A cancelled request leaves the section visible. Any other failure hides it.
                if (!callingExpDetails.isCanceled) {
                    getView()?.findViewById<RelativeLayout>(R.id.llPromo)?.visibility = View.GONE
                }
                view?.findViewById<ProgressBar>(R.id.progressPromo)?.visibility =
                    View.GONE // hide loading bar
            }
        })
    }

    /**
     * Loads a following page. The scroll listener must already have added the trailing placeholder
     * and set `isLoading`.
     */
    fun oncCategories() {
        val cCode = PrefsManager.get(requireActivity())
            .getString("PREF_COUNTRY_CODE", "ae")
        val profile = PrefsManager.get(requireActivity()).getObject(
            "PREF_PROFILE", User::class.java
        )
        callcCategory = Retrofit.getApi().userpicks(InternalName.lowercase(), page.toString(), cCode.toString(),profile?.home?.city.toString())
        callcCategory?.enqueue(object : Callback<ExperiencesListResponse> {
            override fun onResponse(
                callingCatExperiences: Call<ExperiencesListResponse>,
                response: Response<ExperiencesListResponse>,
            ) {
                if (context != null) {
                    // Drop the loading placeholder
                    mCategory.removeAt(mCategory.size - 1)
                    categoryAdapter?.notifyItemRemoved(mCategory.size)
                    if (response.isSuccessful) {
                        val catExperiences: List<PojoList> = response.body()?.results ?: ArrayList()
                        if (catExperiences.size == 10) size = catExperiences.size
                        else {
                            size = 0
                            isLastPage = true
                        }
                        // An empty page still sets `isLastPage` above but leaves `page` unchanged.
                        if (catExperiences.isNotEmpty()) {
                            page++
                            mCategory.addAll(catExperiences)
                            categoryAdapter?.notifyDataSetChanged()
                            addCleverTapProductImpressionEvent()
                        }
                    } else {
                        // An unsuccessful HTTP response removes the placeholder but leaves
                        // `isLastPage` false, so a later scroll can request the same page again.
                        size = 10
                    }
                }
                isLoading = false
            }

            // `isLoading` is cleared first, so paging can resume even when no activity is
            // attached.
            override fun onFailure(t: Call<ExperiencesListResponse>, tr: Throwable) {
                isLoading = false
                // A cancelled call or a detached fragment skips the placeholder removal and the
                // toast.
                if (!t.isCanceled && activity != null) {
                    mCategory.removeAt(mCategory.size - 1)
                    (meView.adapter as ListAdapter).notifyItemRemoved(mCategory.size)
                    addCleverTapProductImpressionEvent()
                    Toast.makeText(
                        activity,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                size = 10
            }
        })
    }

    /**
     * Cancels whichever of the two requests exists and is not already cancelled.
     */
    private fun callCancel() {
        callCategory?.let {
            if (!it.isCanceled)
                it.cancel()
        }
        callcCategory?.let {
            if (!it.isCanceled)
                it.cancel()
        }
    }

    /**
     * Copies the rating fields from the event details saved under `PREF_EVENT_DETAILS` into the
     * matching adapter item and redraws only that row. It returns early when nothing is saved or
     * the id is null or -1.
     */
    fun refreshRating() {
        val pojo = PrefsManager.get(requireActivity()).getObject(
            "PREF_EVENT_DETAILS",
            PojoList::class.java
        ) ?: return
        val eventId: Int = pojo.id ?: return
        if (eventId == -1) return
        val adapter = meView.adapter
        if (adapter is ListAdapter) {
            val catExperiences: List<PojoList>? = adapter.data
            if (!catExperiences.isNullOrEmpty()) {
                val size = catExperiences.size
                for (n in 0 until size) {
                    val singleEvent = catExperiences.get(n)
                    // Stops at the first item with the same id, so duplicates after it are left
                    // unchanged.
                    if (singleEvent.id == eventId) {
                        singleEvent.average_rating = pojo.average_rating
                        singleEvent.number_of_reviews = pojo.number_of_reviews
                        singleEvent.number_of_ratings_1 = pojo.number_of_ratings_1
                        singleEvent.number_of_ratings_2 = pojo.number_of_ratings_2
                        singleEvent.number_of_ratings_3 = pojo.number_of_ratings_3
                        singleEvent.number_of_ratings_4 = pojo.number_of_ratings_4
                        singleEvent.number_of_ratings_5 = pojo.number_of_ratings_5
                        adapter.notifyItemChanged(n)
                        break
                    }
                }
            }
        }
    }

    /**
     * Position 1 counts as on screen when it is the first or last completely visible item, or lies
     * strictly between them. Playback starts only when the player is idle and the user's last
     * action was PLAY.
     */
    private fun handleScrollListener() {
        val firstVisibleItemPosition = layoutManager!!.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager!!.findLastCompletelyVisibleItemPosition()

        // Item at position 1 holds the video player
        customExoPlayer?.let {
            // Example: first = 0 and last = 2 gives 0 < 1 < 2, so the player starts. First = 2 and
            // last = 4 fails all three tests, so the branch below pauses it.
            if ((firstVisibleItemPosition == 1 || lastVisibleItemPosition == 1 || (firstVisibleItemPosition < 1 && 1 < lastVisibleItemPosition)) &&
                !it.isPlayerPlaying() &&
                it.userLastAction == CustomExoPlayer.UserAction.PLAY
            ) {
                Timber.e("Is fully visible true")
                it.startPlayer()
            } else if ((firstVisibleItemPosition != 1 && lastVisibleItemPosition != 1 && (firstVisibleItemPosition >= 1 || 1 >= lastVisibleItemPosition)) && it.isPlayerPlaying()) {
                Timber.e("Is fully visible false")
                it.pausePlayer()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the visibility check on return, so the video resumes only if position 1 is still
        // on screen.
        customExoPlayer?.let { handleScrollListener() }
    }

    override fun onPause() {
        super.onPause()
        customExoPlayer?.pausePlayer()
    }

    override fun onDetach() {
        super.onDetach()
        // The player is paused in `onPause` but released only here, on detach.
        customExoPlayer?.releasePlayer()
    }

    /**
     * `getLocalVisibleRect` overwrites the hit rect stored in `scrollBounds`. The result is true
     * only when `meView` is found and at least part of it is visible on screen.
     */
    fun detectListingVisible(): Boolean {
        val scrollBounds = Rect()
        meView.getHitRect(scrollBounds)
        return if (getView()?.findViewById<RecyclerView>(R.id.meView)?.getLocalVisibleRect(
                scrollBounds
            ) == true && getView()?.findViewById<RecyclerView>(
                R.id.meView
            ) != null
        ) {
            true
        } else false
    }

}
