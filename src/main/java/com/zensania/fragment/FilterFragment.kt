package com.zensania.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.google.android.gms.maps.model.LatLng
import com.zensania.activities.Filter2Activity
import com.zensania.activities.LocationAddressActivity
import com.zensania.adapter.CatSearchAdapter
import com.zensania.api.models.PojoCategory
import com.zensania.interface_.CatClickListener
import com.zensania.locations.LocationBase2Activity
import com.zensania.utils.AdapterUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The results of Filter2Activity (and FilterActivity): the experiences of the day or days its
 * intent names ("Near Me Now" today around the current location, "Tomorrow", "Weekend" from
 * "start" to "end", "Choose A Date" on "datepicker_date"), narrowed by a category chip, its
 * sub-category chip and the selected ages; listed, paged and refreshed as in SearchFragment. With
 * "all" (the home's search and filter) no date limits them. The search field narrows them by text,
 * and "Current location", "Home" or "Custom" (a place chosen on LocationAddressActivity, whose
 * result 4000 rebuilds this page) is the point they are ordered and measured from.
 */
class FilterFragment : SearchFragment(), CatClickListener {
    override val layout = R.layout.filter_inner_view
    private var filterCategories: List<PojoCategory> = ArrayList()
    private val title: String get() = requireActivity().intent.getStringExtra("title") ?: ""
    private var searchText = ""
    /** The chosen point's view: R.id.current, R.id.home or R.id.custom. */
    private var origin = 0

    override fun setUpFilters(view: View) {
        val host = activity as? Filter2Activity
        host?.setInterface(this)
        if (title == NEAR_ME_NOW) host?.setNearMeNowScreenToBaseLocation()
        if (origin == 0) origin = if (title == NEAR_ME_NOW) R.id.current else R.id.home
        if (origin == R.id.current) setOrigin(originPoint())
        val header = view.findViewById<TextView>(R.id.searchtext)
        header.text = listOfNotNull(title, requireActivity().intent.getStringExtra("date")).joinToString("  ").trim()
        header.visibility = if (header.text.isEmpty()) View.GONE else View.VISIBLE
        val search = view.findViewById<EditText>(R.id.search)
        val clearSearch = view.findViewById<View>(R.id.clearSearch)
        search.setText(searchText)
        clearSearch.visibility = if (searchText.isEmpty()) View.GONE else View.VISIBLE
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString().trim()
                clearSearch.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                onApiHit()
            }
        })
        clearSearch.setOnClickListener { search.setText("") }
        if (requireActivity().intent.getBooleanExtra("all", false)) search.requestFocus()
        for (id in listOf(R.id.current, R.id.home, R.id.custom)) view.findViewById<TextView>(id).setOnClickListener { chooseOrigin(id) }
        showOrigin(view)
        filterCategories = categories()
        filterCategories.forEach { it.select = false }
        val categoryView = view.findViewById<RecyclerView>(R.id.categoryView)
        categoryView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        categoryView.adapter = CatSearchAdapter(requireActivity(), filterCategories, this, this)
    }

    /** The current place for "Current location"; else the home, where LocationAddressActivity also puts a custom place. */
    private fun originPoint() = AdapterUtils.getAvailableLocation(requireActivity(), origin != R.id.current)

    private fun chooseOrigin(id: Int) {
        origin = id
        if (id == R.id.custom) requireActivity().startActivityForResult(Intent(requireActivity(), LocationAddressActivity::class.java), 4000)
        else setOrigin(originPoint())
        // a fix, when one comes, goes on through onLocationUpdated
        if (id == R.id.current) (activity as? LocationBase2Activity)?.checkForLocationPermissions()
        showOrigin(requireView())
        onApiHit()
    }

    private fun showOrigin(view: View) {
        for (id in listOf(R.id.current, R.id.home, R.id.custom)) view.findViewById<TextView>(id)
            .setTextColor(ContextCompat.getColor(requireActivity(), if (id == origin) R.color.colorAccent else R.color.black_323232))
    }

    /** Only "Current location" follows the device's location. */
    override fun onLocationUpdated(latLongCurrentLocation: LatLng) {
        if (origin == R.id.current) super.onLocationUpdated(latLongCurrentLocation)
    }

    /** The chosen category (none when unselected) brings its sub-categories. */
    override fun onClickCat(select: Boolean, position: Int) {
        category = if (select) filterCategories.getOrNull(position) else null
        showSubCategories()
    }

    override fun path(): String = "experiences"

    override fun params(): HashMap<String, String> {
        val map = super.params()
        val intent = requireActivity().intent
        if (!intent.getBooleanExtra("all", false)) {
            val day = Calendar.getInstance()
            if (title == TOMORROW) day.add(Calendar.DATE, 1)
            val start = intent.getStringExtra("start") ?: intent.getStringExtra("datepicker_date")
                ?: SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.time)
            map["start_date"] = start
            map["end_date"] = intent.getStringExtra("end") ?: start
        }
        if (searchText.isNotEmpty()) map["search"] = searchText
        map["lat"] = latLng.latitude.toString()
        map["lng"] = latLng.longitude.toString()
        map["order_by"] = "distance"
        return map
    }

    /** The ages changed (Filter2Activity's result 3000). */
    fun refreshResults() = reloadAPI()

    companion object {
        private const val NEAR_ME_NOW = "Near Me Now"
        private const val TOMORROW = "Tomorrow"
    }
}
