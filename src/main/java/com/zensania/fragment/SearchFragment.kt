/*
 * Loads a paged experience list into a list shared with ListAdapter, filtered by intent extras, a
 * category, a sub-category chip, a city, an area and the stored ages. onViewCreated sets the
 * origin adapter, the filters and the chips, then loads page 1. Each load builds a URL from path()
 * and params(), adds the page, then appends the ages and area queries. At most one request is
 * tracked in `call`; while it is set, scroll paging waits. showPage replaces or extends the list,
 * and marks the last page when fewer than PAGE_SIZE rows arrive. A filter change or location
 * update goes through onApiHit, which cancels the pending call and starts again at page 1.
 * Subclasses can replace layout, setUpFilters, path and params.
 */
package com.zensania.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso
import com.zensania.R
import com.zensania.activities.EventListFActivity
import com.zensania.activities.MapUtil
import com.zensania.activities.SearchActivity
import com.zensania.adapter.CatSubAdapter
import com.zensania.adapter.ListAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.AgesModel
import com.zensania.api.models.CategoryModel
import com.zensania.api.models.CitiesModel
import com.zensania.api.models.PojoCategory
import com.zensania.api.models.PojoList
import com.zensania.api.models.Sub_category
import com.zensania.api.models.experiences.ExperiencesListResponse
import com.zensania.helper.BranchHelper
import com.zensania.interface_.ApiInterface
import com.zensania.interface_.LocationUpdatedInterface
import com.zensania.interface_.SubCatClickListener
import com.zensania.utils.AdapterUtils
import com.zensania.utils.Constants
import com.zensania.utils.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * SearchActivity's results: the experiences of a curated list ("curated", its internal name, GET
 * experiences/curated-list) or of a category (GET experiences), narrowed by a sub-category chip
 * and the selected ages, 10 a page, shown with ListAdapter; a city and one of its areas (CITY_OBJECT,
 * which the hosts fetch) narrow them too. The map button shows them on EventListFActivity. FilterFragment shows Filter2Activity's results the same way.
 */
open class SearchFragment : Fragment(), LocationUpdatedInterface, ApiInterface, SubCatClickListener {
    /**
     * The layout inflated by onCreateView; subclasses give their own.
     */
    protected open val layout = R.layout.search_inner_view
    protected var category: PojoCategory? = null
    /**
     * Assigned in onViewCreated before anything reads it; setOrigin replaces it later.
     */
    protected lateinit var latLng: LatLng
    /**
     * Null means no sub-category filter. showSubCategories resets it whenever the chips are
     * redrawn.
     */
    private var subCategoryId: Int? = null
    /**
     * Null means no city. Choosing a city clears areaId, because areas belong to one city.
     */
    private var cityId: Int? = null
    private var areaId: Int? = null
    /**
     * The same list object is handed to every ListAdapter made in setOrigin; showPage changes it
     * in place and then notifies the adapter.
     */
    private val results: MutableList<PojoList> = ArrayList()
    private var adapter: ListAdapter? = null
    /**
     * The last page shown; scrolling asks for page + 1.
     */
    private var page = 1
    private var isLastPage = false
    /**
     * The request in flight. While it is set, the scroll listener loads nothing; showPage and
     * onApiHit clear it.
     */
    private var call: Call<ExperiencesListResponse>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        latLng = AdapterUtils.getAvailableLocation(requireActivity(), true)
        view.findViewById<ImageView>(R.id.back).setOnClickListener { requireActivity().finish() }
        view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener { reloadAPI() }
        // A layout may have only one of these buttons, hence the safe call.
        for (id in listOf(R.id.searchListFloatingActionButtonWhatsApp, R.id.listFloatingActionButtonWhatsApp)) {
            view.findViewById<View>(id)?.setOnClickListener { HomeFragment.whatsApp(requireActivity(), "listing") }
        }
        val layoutManager = LinearLayoutManager(requireActivity())
        val resultView = view.findViewById<RecyclerView>(R.id.resultView)
        resultView.layoutManager = layoutManager
        setOrigin(latLng)
        // Fires on every scroll, but the checks on call and isLastPage allow one request at a
        // time. For example, with 10 rows, seeing position 8 loads page 2.
        resultView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (call == null && !isLastPage && layoutManager.findLastVisibleItemPosition() >= results.size - 2) load(page + 1)
            }
        })
        view.findViewById<RecyclerView>(R.id.subcatView).layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        setUpFilters(view)
        setUpCityArea(view)
        // Resets the sub-category before the first load, so page 1 uses no stale chip.
        showSubCategories()
        // Runs even when the category is still being fetched; loadCategory then cancels this load
        // and starts again with the category.
        onApiHit()
    }

    /** The header and the category of SearchActivity's intent; SearchActivity hands on its location. */
    protected open fun setUpFilters(view: View) {
        val intent = requireActivity().intent
        (activity as? SearchActivity)?.setInterface(this)
        val curated = intent.getStringExtra("curated")
        // A curated search skips the category lookup.
        if (curated == null) {
            // The id extra may be a number or a string; toString and toIntOrNull accept both, and
            // anything else becomes null.
            val id = intent.extras?.get("id")?.toString()?.toIntOrNull()
            val name = intent.getStringExtra("Category")
            // The lookup order is: the cached category with the intent's id, then the stored
            // selection if its name matches (or the intent names nothing), then the cached
            // category with that name. For example, with id 7 not cached and name "Sports" equal
            // to the selection, the selection is used.
            val selected = PrefsManager.get(requireActivity()).getObject("PREF_SELECTED_CATEGORY", PojoCategory::class.java)
            // the chosen category (PREF_SELECTED_CATEGORY) when the intent names none
            category = categories().firstOrNull { id != null && it.id == id }
                ?: selected?.takeIf { it.name == name || (id == null && name == null) } ?: categories().firstOrNull { it.name == name }
            // a push on a cold start names a category before any screen cached the list: the list comes first
            if (category == null && id != null) loadCategory(view, id)
        }
        // Drawn now with what is known; loadCategory draws it again once the category arrives.
        showHeader(view)
        // Only curated lists offer sharing.
        view.findViewById<ImageView>(R.id.imgShare).visibility = if (curated == null) View.GONE else View.VISIBLE
        view.findViewById<ImageView>(R.id.imgShare).setOnClickListener {
            // The curated id extra of any type is passed as a string, or null when absent.
            BranchHelper.shareCurated(requireActivity(), intent.extras?.get("curatedId")?.toString(), curated ?: "", title(),
                intent.getStringExtra("thumbnailImage") ?: "", intent.getStringExtra("curatedDescription") ?: "")
        }
        view.findViewById<ImageView>(R.id.mapView).setOnClickListener {
            // The map screen gets the same filters as the list, without a page: params, the ages
            // query and the area query.
            startActivity(Intent(requireActivity(), EventListFActivity::class.java)
                .putExtra("title", title())
                .putExtra("MAP_ORIGIN_LAT", latLng.latitude).putExtra("MAP_ORIGIN_LNG", latLng.longitude)
                // the cards measure their distance from the home ("home") or the current place, when one is known ("show")
                .putExtra("home", PrefsManager.get(requireActivity()).getString("addresslat", "")?.toDoubleOrNull() != null)
                .putExtra("show", latLng != Constants.DEFAULT_LAT_LNG)
                .putExtra("from_filter_fragment", curated == null)
                .putExtra("MAP_PARAMS", params())
                .putExtra("MAP_SELECTED_AGES", ages())
                .putExtra("MAP_SELECTED_AREAS", areas()))
        }
    }

    /**
     * The title is curatedName, then the category name, then "".
     */
    private fun title() = requireActivity().intent.getStringExtra("curatedName") ?: category?.name ?: ""

    private fun showHeader(view: View) {
        view.findViewById<TextView>(R.id.search).text = title()
        view.findViewById<TextView>(R.id.tv_event_name).text = title()
        view.findViewById<TextView>(R.id.tv_event_description).text = requireActivity().intent.getStringExtra("curatedDescription") ?: ""
        // curatedImage is preferred over the category image; with neither, the header image is
        // left as it is.
        val image = requireActivity().intent.getStringExtra("curatedImage") ?: category?.image_url
        if (!image.isNullOrEmpty()) Picasso.get().load(image).into(view.findViewById<ImageView>(R.id.headimage))
    }

    /** The categories as SearchActivity.updateCategories gets them, stored under PREF_CATEGORY, then the one asked for. */
    private fun loadCategory(view: View, id: Int) {
        // "ae" is used both when the key is absent and when the stored value is null.
        val countryCode = PrefsManager.get(requireActivity()).getString("PREF_COUNTRY_CODE", "ae") ?: "ae"
        Retrofit.getApi().userfreeCategories(true, countryCode).enqueue(object : Callback<List<PojoCategory>> {
            override fun onResponse(call: Call<List<PojoCategory>>, response: Response<List<PojoCategory>>) {
                val list = response.body()
                // Responses for a destroyed or recreated view are ignored.
                if (!response.isSuccessful || list == null || this@SearchFragment.view !== view) return
                // Storing the full list lets categories() find it on later screens.
                PrefsManager.get(requireActivity()).save("PREF_CATEGORY", CategoryModel().apply { mCategory = list.toMutableList() })
                // If the id is not in the list, the category-less load started in onViewCreated
                // stays on screen.
                category = list.firstOrNull { it.id == id } ?: return
                showHeader(view)
                showSubCategories()
                // Cancels the category-less load and loads page 1 for the found category.
                onApiHit()
            }

            override fun onFailure(call: Call<List<PojoCategory>>, t: Throwable) {
                if (this@SearchFragment.view !== view) return
                // Stops the category-less load and shows an empty page with the hint, instead of
                // unfiltered results.
                this@SearchFragment.call?.cancel()
                showPage(1, emptyList())
            }
        })
    }

    /** City and Area open their chips: the cities of CITY_OBJECT, then the chosen city's areas. */
    private fun setUpCityArea(view: View) {
        // Without CITY_OBJECT the list is empty and the City field is hidden below.
        val cities = PrefsManager.get(requireActivity()).getObject("CITY_OBJECT", CitiesModel::class.java)?.mCities.orEmpty()
        val rvCities = view.findViewById<RecyclerView>(R.id.rv_cities)
        val rvAreas = view.findViewById<RecyclerView>(R.id.rv_areas)
        val txtCity = view.findViewById<TextView>(R.id.txtCity)
        val txtArea = view.findViewById<TextView>(R.id.txtArea)
        txtCity.visibility = if (cities.isEmpty()) View.GONE else View.VISIBLE
        // Recomputed on each call from the current cityId.
        val areas = { cities.firstOrNull { it.id == cityId }?.areas.orEmpty() }
        // The labels fall back to the plain city and area strings. Area is hidden while no city is
        // chosen or the city has no areas.
        fun showChoice() {
            txtCity.text = cities.firstOrNull { it.id == cityId }?.name ?: getString(R.string.city)
            txtArea.text = areas().firstOrNull { it.id == areaId }?.name ?: getString(R.string.area)
            txtArea.visibility = if (areas().isEmpty()) View.GONE else View.VISIBLE
        }
        fun showAreas() {
            // Rebuilt with the current area marked as selected.
            rvAreas.adapter = CatSubAdapter(requireActivity(), areas().map { Sub_category(it.id, it.name, it.id == areaId) }, this,
                object : SubCatClickListener {
                    override fun onClickSubCat(select: Boolean, position: Int) {
                        // Deselecting the chip clears the area.
                        areaId = if (select) areas()[position].id else null
                        rvAreas.visibility = View.GONE
                        showChoice()
                    }
                })
        }
        rvCities.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        rvAreas.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        rvCities.adapter = CatSubAdapter(requireActivity(), cities.map { Sub_category(it.id, it.name, it.id == cityId) }, this,
            object : SubCatClickListener {
                override fun onClickSubCat(select: Boolean, position: Int) {
                    cityId = if (select) cities[position].id else null
                    // A new city invalidates the old area, whichever city it belonged to.
                    areaId = null
                    rvCities.visibility = View.GONE
                    showChoice()
                    // The area chips are rebuilt for the newly chosen city.
                    showAreas()
                }
            })
        txtCity.setOnClickListener {
            rvAreas.visibility = View.GONE
            // Opening one chip row closes the other, so at most one row shows.
            rvCities.visibility = if (rvCities.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.imgCity).setOnClickListener { txtCity.performClick() }
        txtArea.setOnClickListener {
            rvCities.visibility = View.GONE
            rvAreas.visibility = if (rvAreas.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The initial labels and area chips, with nothing chosen.
        showChoice()
        showAreas()
    }

    /** The categories stored by the splash and the hosts (PREF_CATEGORY). */
    protected fun categories(): List<PojoCategory> =
        PrefsManager.get(requireActivity()).getObject("PREF_CATEGORY", CategoryModel::class.java)?.mCategory ?: emptyList()

    /** The category's sub-categories as single-select chips. */
    protected fun showSubCategories() {
        // Reset first, because the redrawn chips all start unselected; this happens even when
        // there is no view.
        subCategoryId = null
        val subcatView = view?.findViewById<RecyclerView>(R.id.subcatView) ?: return
        val subCategories = category?.sub_category.orEmpty()
        // Clears the flags on the category's own sub-category objects, so a chip selected earlier
        // is not shown again.
        subCategories.forEach { it.select = false }
        subcatView.visibility = if (subCategories.isEmpty()) View.GONE else View.VISIBLE
        subcatView.adapter = CatSubAdapter(requireActivity(), subCategories, this, this)
    }

    override fun onClickSubCat(select: Boolean, position: Int) {
        // A position outside the list gives null, meaning no sub-category.
        subCategoryId = if (select) category?.sub_category?.getOrNull(position)?.id else null
    }

    /** A chip changed: the first page again. */
    override fun onApiClick() = onApiHit()

    /** The experiences path; the curated list's own path for a curated search. */
    protected open fun path(): String =
        if (requireActivity().intent.hasExtra("curated")) "experiences/curated-list" else "experiences"

    /** The query of the search, without its page. */
    protected open fun params(): HashMap<String, String> {
        val intent = requireActivity().intent
        val map = HashMap<String, String>()
        // The country comes from the intent, then the stored country, then "ae".
        map["country_code"] = intent.getStringExtra("country_code")
            ?: PrefsManager.get(requireActivity()).getString("PREF_COUNTRY_CODE", "ae") ?: "ae"
        // The list name is lowercased; for example, "Summer" becomes "summer".
        intent.getStringExtra("curated")?.let { map["list_name"] = it.lowercase() }
        category?.id?.let { map["category"] = it.toString() }
        subCategoryId?.let { map["subcategory"] = it.toString() }
        // The area is not a map entry here; areas() adds it to the URL separately, the way the map
        // screen expects.
        cityId?.let { map["city"] = it.toString() }
        return map
    }

    /** The chosen area as the map screen takes it (MAP_SELECTED_AREAS), e.g. "area_ids=11". */
    protected fun areas(): String = areaId?.let { "area_ids=$it" } ?: ""

    /** The selected ages as PromotionFragment sends them, e.g. "age_ids=3&age_ids=5". */
    protected fun ages(): String =
        PrefsManager.get(requireActivity()).getObject("AGE_OBJECT", AgesModel::class.java)?.mAges
            ?.filter { it.selected }?.joinToString("&") { "age_ids=" + it.id } ?: ""

    /** Loads the first page with the filters as they are now. */
    fun onApiHit() {
        // Does nothing without a view; onLocationUpdated can call it at any time.
        if (view == null) return
        // The cancelled call's callbacks see isCanceled and return, so a stale page cannot land.
        call?.cancel()
        call = null
        load(1)
    }

    fun reloadAPI() = onApiHit()

    private fun load(page: Int) {
        val view = view ?: return
        // For example, with category 4 and page 2, the query from MapUtil gets
        // "&age_ids=3&age_ids=5&area_ids=11" appended when those filters are set.
        var url = path() + "?" + MapUtil().mapToString(params() + ("page" to page.toString()))
        for (query in listOf(ages(), areas())) if (query.isNotEmpty()) url += "&$query"
        // Page 1 uses the full-screen progress; later pages use the bottom spinner.
        view.findViewById<LinearLayout>(R.id.linProgress).visibility = if (page == 1) View.VISIBLE else View.GONE
        view.findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = if (page == 1) View.GONE else View.VISIBLE
        val request = Retrofit.api.userListsxNew(url)
        // Stored before enqueue so the scroll listener cannot start a second request.
        call = request
        request.enqueue(object : Callback<ExperiencesListResponse> {
            override fun onResponse(call: Call<ExperiencesListResponse>, response: Response<ExperiencesListResponse>) {
                if (call.isCanceled) return
                // An unsuccessful response or a null body counts as an empty page, which also ends
                // paging.
                showPage(page, if (response.isSuccessful) response.body()?.results.orEmpty() else emptyList())
            }

            override fun onFailure(call: Call<ExperiencesListResponse>, t: Throwable) {
                if (!call.isCanceled) showPage(page, emptyList())
            }
        })
    }

    private fun showPage(page: Int, list: List<PojoList>) {
        // Cleared before the view check, so paging is not blocked after the view is recreated.
        call = null
        val view = view ?: return
        view.findViewById<LinearLayout>(R.id.linProgress).visibility = View.GONE
        view.findViewById<ProgressBar>(R.id.bottomProgressBar).visibility = View.GONE
        view.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
        // Page 1 replaces the rows; later pages are appended.
        if (page == 1) results.clear()
        results.addAll(list)
        this.page = page
        // A page of 7 rows ends paging. A full page of 10 allows one more request, which may
        // return 0 rows.
        isLastPage = list.size < PAGE_SIZE
        adapter?.notifyDataSetChanged()
        // The hint shows only when no rows are loaded at all.
        view.findViewById<TextView>(R.id.txtHint).visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The details screen changed the wishlist (2005): the row at childPos takes the new state. */
    fun refreshAdapter(childPos: Int, parentPos: Int, wishValue: Boolean) {
        // childPos indexes the loaded rows; an index outside them changes nothing.
        val item = results.getOrNull(childPos) ?: return
        item.bookmark = wishValue
        adapter?.notifyItemChanged(childPos)
    }

    /** The experience that was open (PREF_EVENT_DETAILS) brings its rating back to its row. */
    fun refreshRating() {
        // Does nothing without an activity or a stored experience.
        val pojo = PrefsManager.get(activity ?: return).getObject("PREF_EVENT_DETAILS", PojoList::class.java) ?: return
        // Rows are matched by experience id; an experience not in the list changes nothing.
        val index = results.indexOfFirst { it.id == pojo.id }
        if (index < 0) return
        results[index].average_rating = pojo.average_rating
        results[index].number_of_reviews = pojo.number_of_reviews
        adapter?.notifyItemChanged(index)
    }

    /** A location update (0, 0 when only the country was chosen): the results follow it. */
    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {
        // (0, 0) keeps the old origin but still reloads page 1.
        if (latLongCurrentLocation.latitude != 0.0 || latLongCurrentLocation.longitude != 0.0) setOrigin(latLongCurrentLocation)
        onApiHit()
    }

    /** The point the cards measure their distance from: a new one takes a new adapter. */
    protected fun setOrigin(point: LatLng) {
        latLng = point
        // The new adapter reads the same results list and measures from the new point.
        adapter = ListAdapter(requireActivity(), results, latLng, "") {}
        view?.findViewById<RecyclerView>(R.id.resultView)?.adapter = adapter
    }

    override fun onDestroyView() {
        // Its callbacks then return, so no page is drawn on a destroyed view.
        call?.cancel()
        call = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * isLastPage compares each page with this size; a shorter page stops the scroll loader.
         */
        private const val PAGE_SIZE = 10
    }
}
