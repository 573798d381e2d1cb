/*
 * Shows a horizontal list of categories, first from a copy cached in preferences and then from a
 * server request that refreshes both the list and the cache. onViewCreated restores the cache into
 * mCategory and decides whether to fetch. onCategories enqueues the request, and its callback
 * replaces mCategory, rebuilds the adapter through filterList and saves the cache. The pending
 * call is cancelled in onStop and onDetach, and a cancelled call shows no toast.
 */
package com.zensania.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensania.R
import com.zensania.adapter.CategoryAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.CategoryModel
import com.zensania.api.models.PojoCategory
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.WrapContentLinearLayoutManagerHorizontal

import kotlinx.android.synthetic.main.fragment_category.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CatFragment : Fragment() {

    /**
     * Assigned only by onCategories, so the cancel code checks isInitialized before touching it.
     */
    lateinit var call: Call<List<PojoCategory>>
    var categoryAdapter: CategoryAdapter? = null
    /**
     * Full unfiltered list, filled both by the cache restore and by the network callback.
     */
    var mCategory: MutableList<PojoCategory> = ArrayList()
    private var adapterList: List<PojoCategory>? = null
    var category: CategoryModel? = null
    var network: NetworkManager? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        network = NetworkManager(requireActivity())
        category = PrefsManager.get(requireActivity()).getObject("PREF_CATEGORY", CategoryModel::class.java)



        val categoryLayoutManager: RecyclerView.LayoutManager = WrapContentLinearLayoutManagerHorizontal(context, LinearLayoutManager.HORIZONTAL, false)
        categoryView!!.layoutManager = categoryLayoutManager

        // Show cached categories right away, then refresh them from the server
        if (category != null) {
            mCategory.clear()
            mCategory.addAll(category!!.mCategory)
            // A non-empty cache is shown at once and refreshed whatever the network status. An
            // empty cached list is fetched only when the network status is true. For example, with
            // 3 cached items while offline, the 3 still appear and the failed request shows a
            // toast.
            if (category!!.mCategory.size > 0) {
                categoryAdapter = CategoryAdapter(requireActivity() as Activity, filterList())
                categoryView!!.adapter = categoryAdapter
                onCategories()
            } else if (network!!.status) {
                onCategories()
            }
        } else if (network!!.status) {
            onCategories()
        }
    }

    /**
     * Keeps, in order, only categories whose sub_category is neither null nor empty, and stores
     * the result in adapterList. For example, 5 categories with 2 lacking sub-categories give the
     * adapter 3.
     */
    private fun filterList(): MutableList<PojoCategory> {
        val categoryTempList: MutableList<PojoCategory> = ArrayList()
        val count = mCategory.size
        for (i in 0 until count) {
            val temp = mCategory[i]
            if (!temp.sub_category.isNullOrEmpty()) categoryTempList.add(temp)
        }
        adapterList = categoryTempList
        return adapterList as MutableList<PojoCategory>
    }

    fun onCategories() {
        // Falls back to "ae" when no country code is stored.
        val country = PrefsManager.get(requireActivity()).getString("PREF_COUNTRY_CODE", "ae")
        call = Retrofit.api.userfreeCategories(true, country.toString())
        call.enqueue(object : Callback<List<PojoCategory>> {
            override fun onResponse(call: Call<List<PojoCategory>>, response: Response<List<PojoCategory>>) {
                if (response.isSuccessful) {
                    // An unsuccessful response or an empty body leaves the shown list and the
                    // cache unchanged.
                    if (response.body()!!.isNotEmpty()) {
                        mCategory.clear()
                        mCategory.addAll(response.body()!!)

                        val categories = CategoryModel()
                        categories.mCategory = mCategory

                        // The callback can arrive after the fragment is detached, when
                        // requireActivity would throw, so both UI and cache updates check activity
                        // first.
                        if (mCategory.size > 0 && activity != null) {
                            categoryAdapter = CategoryAdapter(requireActivity() as Activity, filterList())
                            categoryView!!.adapter = categoryAdapter
                        }

                        // Written under the same key that onViewCreated reads, so the next launch
                        // starts from this list.
                        if (activity != null) PrefsManager.get(requireActivity()).save("PREF_CATEGORY", categories)
                    }
                }
            }

            override fun onFailure(call: Call<List<PojoCategory>>?, t: Throwable) {
                if (call != null) {
                    if (activity != null && !call.isCanceled) Toast.makeText(activity, requireActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onStop() {
        if (::call.isInitialized && !call.isCanceled) call.cancel()
        super.onStop()
    }

    override fun onDetach() {
        if (::call.isInitialized && !call.isCanceled) call.cancel()
        super.onDetach()
    }
}
