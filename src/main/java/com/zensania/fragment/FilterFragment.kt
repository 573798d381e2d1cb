package com.zensania.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.activities.Filter2Activity
import com.zensania.adapter.CatSearchAdapter
import com.zensania.api.models.PojoCategory
import com.zensania.interface_.CatClickListener
import com.zensania.utils.AdapterUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The results of Filter2Activity (and FilterActivity): the experiences of the day or days its
 * intent names ("Near Me Now" today around the current location, "Tomorrow", "Weekend" from
 * "start" to "end", "Choose A Date" on "datepicker_date"), narrowed by a category chip, its
 * sub-category chip and the selected ages; listed, paged and refreshed as in SearchFragment.
 */
class FilterFragment : SearchFragment(), CatClickListener {
    override val layout = R.layout.filter_inner_view
    private var filterCategories: List<PojoCategory> = ArrayList()
    private val title: String get() = requireActivity().intent.getStringExtra("title") ?: ""

    override fun setUpFilters(view: View) {
        val host = activity as? Filter2Activity
        host?.setInterface(this)
        if (title == NEAR_ME_NOW) {
            host?.setNearMeNowScreenToBaseLocation()
            latLng = AdapterUtils.getAvailableLocation(requireActivity(), false)
        }
        val header = view.findViewById<TextView>(R.id.searchtext)
        header.text = listOfNotNull(title, requireActivity().intent.getStringExtra("date")).joinToString("  ")
        header.visibility = View.VISIBLE
        filterCategories = categories()
        filterCategories.forEach { it.select = false }
        val categoryView = view.findViewById<RecyclerView>(R.id.categoryView)
        categoryView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        categoryView.adapter = CatSearchAdapter(requireActivity(), filterCategories, this, this)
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
        val day = Calendar.getInstance()
        if (title == TOMORROW) day.add(Calendar.DATE, 1)
        val start = intent.getStringExtra("start") ?: intent.getStringExtra("datepicker_date")
            ?: SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.time)
        map["start_date"] = start
        map["end_date"] = intent.getStringExtra("end") ?: start
        if (title == NEAR_ME_NOW) {
            map["lat"] = latLng.latitude.toString()
            map["lng"] = latLng.longitude.toString()
            map["order_by"] = "distance"
        }
        return map
    }

    /** The ages changed (Filter2Activity's result 3000). */
    fun refreshResults() = reloadAPI()

    companion object {
        private const val NEAR_ME_NOW = "Near Me Now"
        private const val TOMORROW = "Tomorrow"
    }
}
