/*
 * Starts two curated-list requests when the view is created, one per group and both with the
 * stored country code, and fills a list from each response as it arrives. Each call is kept in
 * calls so that onDestroyView can cancel it. Callbacks check binding, so a response that lands
 * after the view is gone is dropped.
 */
package com.zensania.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zensania.activities.databinding.FragmentWeekBinding
import com.zensania.adapter.CuratedListTypeAdapter
import com.zensania.adapter.CuratedListTypeAdapterNew
import com.zensania.api.Retrofit
import com.zensania.models.CuratedListTypes
import com.zensania.utils.PrefsManager
import com.zensania.utils.WrapContentLinearLayoutManager
import com.zensania.utils.WrapContentLinearLayoutManagerHorizontal
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home's "this week" section: the curated-list buttons of the "buttons" group (GET lists) in
 * a rail, and below them the lists of the "week" group, each row a PromotionFragment that
 * CuratedListTypeAdapter places through newInstance.
 */
class WeekFragment : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; the callbacks use it as the "view still
     * alive" test.
     */
    private var binding: FragmentWeekBinding? = null
    /**
     * Every call started by loadLists, in start order, until onDestroyView cancels and clears
     * them.
     */
    private val calls = ArrayList<Call<List<CuratedListTypes>>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWeekBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.curatedList.layoutManager = WrapContentLinearLayoutManager(requireActivity())
        b.curatedList.isNestedScrollingEnabled = false
        b.curatedListNew.layoutManager = WrapContentLinearLayoutManagerHorizontal(requireActivity(), RecyclerView.HORIZONTAL, false)
        // Falls back to "ae" both when the key is absent and when the stored value is null.
        val countryCode = PrefsManager.get(requireActivity()).getString("PREF_COUNTRY_CODE", "ae") ?: "ae"
        loadLists(BUTTONS_GROUP, countryCode) { lists ->
            b.curatedListNew.adapter = CuratedListTypeAdapterNew(requireActivity(), lists)
        }
        // Only the week response hides the spinner, even when it is empty or failed; the buttons
        // response never touches it.
        loadLists(WEEK_GROUP, countryCode) { lists ->
            b.progress.visibility = View.GONE
            // Keeps as many off-screen rows as there are lists, so a scrolled-away row and its
            // child fragment container are not rebound.
            b.curatedList.setItemViewCacheSize(lists.size)
            b.curatedList.adapter = CuratedListTypeAdapter(requireActivity(), lists, 0, this)
        }
    }

    private fun loadLists(group: String, countryCode: String, show: (MutableList<CuratedListTypes>) -> Unit) {
        val call = Retrofit.api.getCuratedListTypes(group, countryCode)
        calls.add(call)
        call.enqueue(object : Callback<List<CuratedListTypes>> {
            override fun onResponse(call: Call<List<CuratedListTypes>>, response: Response<List<CuratedListTypes>>) {
                // A non-2xx status or a null body both become an empty list.
                if (binding != null) show(if (response.isSuccessful) response.body().orEmpty().toMutableList() else ArrayList())
            }

            override fun onFailure(call: Call<List<CuratedListTypes>>, t: Throwable) {
                // Calls cancelled by onDestroyView arrive here with isCanceled set and are
                // skipped.
                if (binding != null && !call.isCanceled) show(ArrayList())
            }
        })
    }

    /** Places the list's PromotionFragment in its row's container. */
    fun newInstance(mCuratedListTypes: CuratedListTypes, containerId: Int) {
        // Replace swaps any fragment already in that container; commitAllowingStateLoss does not
        // throw after state is saved, but that change may not survive recreation.
        childFragmentManager.beginTransaction()
            .replace(containerId, HomeFragment.promotionFragment(mCuratedListTypes, false), "week_" + mCuratedListTypes.id)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Cancelled before binding is cleared.
        calls.forEach { it.cancel() }
        calls.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val BUTTONS_GROUP = "buttons"
        private const val WEEK_GROUP = "week"
    }
}
