/*
 * Shows curated groups of items in a RecyclerView. On view creation it first shows any copy cached
 * under "currated". If an API token is stored, it then fetches the curated list and requests each
 * entry's items one at a time, each request starting only after the previous one succeeds. Results
 * are staged by position and copied into the adapter's list only after the last entry arrives;
 * that result is then cached again. The bool flag gates response handling, and onStop cancels both
 * in-flight calls.
 */
package com.zensania.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.activities.MainActivity
import com.zensania.adapter.SearchListAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.CurratedModel
import com.zensania.api.models.PojoCurrated
import com.zensania.api.models.PojoList
import com.zensania.api.models.PojoSearchList
import com.zensania.api.models.User
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.WrapContentLinearLayoutManager
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurratedFragment : Fragment() {

    /**
     * True from onCreateView until onPause; both onResponse handlers do nothing while it is false,
     * so a reply after pause leaves the view untouched.
     */
    var bool = false
    var network: NetworkManager? = null
    var category: CurratedModel? = null
    /**
     * Raw item lists from each per-entry response, inserted at position index - 1 by onCategories.
     */
    var mCategory: MutableList<MutableList<PojoList>> = mutableListOf()
    /**
     * The list the SearchListAdapter holds; refreshes clear and refill it in place so
     * notifyDataSetChanged on the existing adapter sees the new data.
     */
    var mcategory: MutableList<PojoSearchList> = mutableListOf()
    /**
     * Staging list for a refresh, copied into mcategory only after the last entry succeeds, so the
     * shown list never holds a partial refresh.
     */
    private var refreshedCategory: MutableList<PojoSearchList> = mutableListOf()
    /**
     * Entry count from the last curated-list response; with 3 entries, onCategories requests
     * indexes 1, 2 and 3 and updates the view after 3.
     */
    var tri = 0
    var categoryAdapter: SearchListAdapter? = null
    var mList = mutableListOf<PojoCurrated>()
    /**
     * Built in onViewCreated; callCancel checks isInitialized before touching it.
     */
    lateinit var call: Call<List<PojoCurrated>>
    private var callCategory: Call<List<PojoList>>? = null
    /**
     * Sent as the page number of every per-entry request; nothing here changes it from 1.
     */
    var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bool = true
        return inflater.inflate(R.layout.fragment_promo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        network = NetworkManager(activity as MainActivity)
        val token = PrefsManager[activity as MainActivity].getString("PREF_API_TOKEN", "")
        // The call is built even with an empty token, but it is only enqueued when the token is
        // non-empty.
        call = Retrofit.api.curratedList(token.toString())
        category = PrefsManager[activity as MainActivity].getObject("currated", CurratedModel::class.java)
        // Set before any adapter so both the cached and the fetched lists lay out the same way.
        requireView().findViewById<RecyclerView>(R.id.meView).layoutManager = WrapContentLinearLayoutManager(activity as MainActivity)
        if (!TextUtils.isEmpty(token)) {
            if (category != null) {
                mcategory = category?.mCategory!!
                // Cached entries appear at once with the spinner hidden, and the refresh runs
                // without checking network status.
                if (mcategory.size > 0) {
                    categoryAdapter = SearchListAdapter(activity as MainActivity, mcategory)
                    requireView().findViewById<RecyclerView>(R.id.meView).adapter = categoryAdapter
                    requireView().findViewById<ProgressBar>(R.id.progressPromo).visibility = View.GONE
                    onCurrated()
                } else if (network!!.status) {
                    requireView().findViewById<ProgressBar>(R.id.progressPromo).visibility = View.VISIBLE
                    onCurrated()
                }
            } else if (network!!.status) {
                requireView().findViewById<ProgressBar>(R.id.progressPromo).visibility = View.VISIBLE
                onCurrated()
            }
        } else {

            // Without a token the whole promo section is hidden and no request is made.
            requireView().findViewById<RelativeLayout>(R.id.llPromo).visibility = View.GONE

        }
    }

    private fun onCurrated() {
        call.enqueue(object : Callback<List<PojoCurrated>> {
            override fun onResponse(call: Call<List<PojoCurrated>>, response: Response<List<PojoCurrated>>) {
                if (bool) {
                    requireView().findViewById<ProgressBar>(R.id.progressPromo).visibility = View.GONE
                    if (response.isSuccessful) {
                        val lstCurrated = response.body()
                        // A non-empty body starts the per-entry requests; an empty one hides the
                        // section. An unsuccessful response only hides the spinner, with no
                        // message.
                        if (lstCurrated!!.isNotEmpty()) {
                            mList = response.body() as MutableList<PojoCurrated>
                            apiHit()
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.llPromo).visibility = View.GONE
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<PojoCurrated>>, t: Throwable) {
                // This handler does not check bool; it returns only when the fragment is detached.
                if (context == null) {
                    return
                }
                requireView().findViewById<ProgressBar>(R.id.progressPromo).visibility = View.GONE
                // Cancelling from onStop arrives here as a failure, so the message is suppressed
                // for cancelled calls.
                if (!call.isCanceled) {
                    Toast.makeText(activity as MainActivity, requireActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        })

    }

    private fun apiHit() {
        if (mList.isNotEmpty()) {
            // Clears staging before a new pass so stale entries from an earlier refresh are not
            // copied into mcategory.
            refreshedCategory.clear()
            tri = mList.size
            onCategories(1)
        }
    }

    // Loads the curated lists one after another; index is 1-based.
    private fun onCategories(index: Int) {
        // Defaults to "ae" when no country code is saved. With no saved profile, the city argument
        // becomes the string "null" through Kotlin's toString on null.
        val countryCode = PrefsManager[requireActivity()].getString("PREF_COUNTRY_CODE", "ae")
        val user = PrefsManager[requireActivity()].getObject("PREF_PROFILE", User::class.java)
        // Overwritten at every step; because requests run one at a time, callCancel always cancels
        // the one in flight.
        callCategory = Retrofit.api.userpicksOld(
                mList[index - 1].internal_name!!.lowercase(Locale.ROOT), page.toString(), countryCode.toString(),
                user?.home?.city.toString()
        )
        callCategory?.enqueue(object : Callback<List<PojoList>> {
            override fun onResponse(call: Call<List<PojoList>>, response: Response<List<PojoList>>) {
                if (bool) {
                    if (response.isSuccessful) {
                        mCategory.add(index - 1, response.body() as MutableList<PojoList>)
                        val pojoSearchList = PojoSearchList()
                        pojoSearchList.mlist = mCategory[index - 1]
                        refreshedCategory.add(index - 1, pojoSearchList)
                        if (index == tri) {
                            mcategory.clear()
                            mcategory.addAll(refreshedCategory)
                            requireView().findViewById<ProgressBar>(R.id.progressPromo).visibility = View.GONE
                            // An existing adapter already holds mcategory, so notifying it is
                            // enough; otherwise a new adapter is attached around mcategory.
                            if (requireView().findViewById<RecyclerView>(R.id.meView).adapter != null) {
                                val adapter = requireView().findViewById<RecyclerView>(R.id.meView).adapter as SearchListAdapter
                                adapter.notifyDataSetChanged()
                            } else {
                                requireView().findViewById<RecyclerView>(R.id.meView).adapter = SearchListAdapter(activity as MainActivity, mcategory)
                            }
                            // Caches the refreshed list so the next onViewCreated can show it
                            // before any network reply.
                            val currated = CurratedModel()
                            currated.mCategory = mcategory
                            PrefsManager[activity as MainActivity].save("currated", currated)
                        } else {
                            // An unsuccessful response never reaches this line; it ends the
                            // chain with a message.
                            onCategories(index + 1)
                        }
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progressPromo).visibility = View.GONE
                        Toast.makeText(activity as MainActivity, requireActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<List<PojoList>>, t: Throwable) {
                // A failure also ends the chain and shows a message, unless the call was
                // cancelled.
                if (index <= mList.size) {
                    if (context == null) {
                        return
                    }
                    requireView().findViewById<ProgressBar>(R.id.progressPromo).visibility = View.GONE
                    if (!call.isCanceled) {
                        Toast.makeText(activity as MainActivity, requireActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

    }

    override fun onPause() {
        super.onPause()
        // Stops response handlers from updating the view; onStop cancels the calls afterwards.
        bool = false
    }

    override fun onStop() {
        // Cancels before super.onStop so no call stays in flight once the fragment is stopped.
        callCancel()
        super.onStop()
    }

    private fun callCancel() {
        // Only the latest per-entry call is kept, and the curated-list call is skipped if it was
        // never built.
        if (callCategory != null) {
            if (!callCategory!!.isCanceled) {
                callCategory!!.cancel()
            }
        }
        if (this::call.isInitialized) {
            if (!call.isCanceled) {
                call.cancel()
            }
        }
    }

}
