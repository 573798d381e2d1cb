/*
 * Shows the signed-in user's wishlist: it first displays a copy cached in preferences, then
 * refreshes it from the server. apiHit chooses between the login prompt and the list based on the
 * stored API token. It builds the adapter from the cached "wishlist" ListModel and calls
 * onCategories. That callback replaces mCategory, switches between the list, hint and login views,
 * and writes the result back to the cache. The bool flag is set in onCreateView and onResume and
 * cleared in onPause, so responses arriving while paused are dropped. onStop cancels the pending
 * request, and onFailure stays silent for cancelled calls or a detached fragment.
 */
package com.zensania.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng
import com.zensania.R
import com.zensania.activities.FirstActivity
import com.zensania.activities.SearchActivity
import com.zensania.adapter.WishListAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.BookmarkModel
import com.zensania.api.models.ListModel
import com.zensania.api.models.PojoList
import com.zensania.interface_.WishlistInterface
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.zensania.utils.WrapContentLinearLayoutManager

import kotlinx.android.synthetic.main.fragment_wishlist.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WishlistFragmentS : Fragment(), WishlistInterface {
    /**
     * Backing list shared with the adapter; updating it in place keeps an existing adapter valid,
     * while reassigning it requires building a new adapter.
     */
    var mCategory: MutableList<PojoList> = ArrayList()
    var categoryAdapter: WishListAdapter? = null
    var category: ListModel? = null
    var listModel: BookmarkModel? = null

    /**
     * Passed to every WishListAdapter as is; nothing in this fragment adds to it.
     */
    var list: MutableList<Int> = ArrayList()
    /**
     * True from onCreateView/onResume until onPause; onResponse only updates views and the cache
     * while it is true.
     */
    var bool = false
    /**
     * Checked with isInitialized in callCancel because no request is made when the token is empty,
     * so onStop can run before this is ever assigned.
     */
    private lateinit var callCategory: Call<List<PojoList>>
    var network: NetworkManager? = null
    /**
     * Set to this fragment in onViewCreated and handed to the adapter, which can then call
     * emptyList.
     */
    lateinit var interfac: WishlistInterface
    /**
     * Shows only the "no items" hint, without the login button.
     */
    override fun emptyList() {
        loginWishlist.visibility = View.GONE
        txtHint.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        bool = true
        return inflater.inflate(R.layout.fragment_wishlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.interfac = this
        // Token is read once here, so the click listener below acts on the value present when the
        // view was created.
        val token = PrefsManager.get(activity as SearchActivity).getString("PREF_API_TOKEN", "")
        network = NetworkManager(activity as SearchActivity)
        apiHit()
        loginWishlist.setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                startActivity(Intent(activity as SearchActivity, FirstActivity::class.java).putExtra("log", true))

            }
        }
    }


    private fun apiHit() {
        // With no token, no request is sent; the login button and hint are shown instead.
        if (TextUtils.isEmpty(PrefsManager.get(activity as SearchActivity).getString("PREF_API_TOKEN", ""))) {
            loginWishlist.visibility = View.VISIBLE
            txtHint.visibility = View.VISIBLE

        } else {
            loginWishlist.visibility = View.GONE
            txtHint.visibility = View.GONE
            wishListView.layoutManager = WrapContentLinearLayoutManager(activity as SearchActivity)    // Layout Managers:
            // Reads the ListModel that onCategories saved after its last successful response.
            category = PrefsManager.get(activity as SearchActivity).getObject("wishlist", ListModel::class.java)
            if (category != null) {
                mCategory = category!!.mCategory
                if (mCategory.isNotEmpty()) {
                    // Stored address is only used when live location is not allowed
                    var addressLatLng: LatLng? = null
                    // When live location is not allowed, the stored address coordinates are used,
                    // with "0.0" as the default for each.
                    if (!PrefsManager.get(requireActivity()).getBoolean("locationAllow", false)) {
                        val lat = PrefsManager.get(requireActivity()).getString("addresslat", "0.0").toString()
                        val lng = PrefsManager.get(requireActivity()).getString("addresslong", "0.0").toString()
                        // Empty strings skip parsing. A value such as "abc" throws
                        // NumberFormatException, which is caught and leaves the position null.
                        if (lat.isNotEmpty() && lng.isNotEmpty()) addressLatLng = try {
                            LatLng(PrefsManager.get(requireActivity()).getString("addresslat", "0.0")!!.toDouble(), PrefsManager.get(requireActivity()).getString("addresslong", "0.0")!!.toDouble())
                        } catch (e: NumberFormatException) {
                            null
                        }

                    }

                    wishListView.visibility = View.VISIBLE
                    categoryAdapter = WishListAdapter(activity as SearchActivity, mCategory, list, interfac, addressLatLng)
                    wishListView.adapter = categoryAdapter
                    // The cached list is shown first and then always refreshed; an empty or
                    // missing cache is refreshed only when network.status is true.
                    onCategories()
                } else if (network!!.status) onCategories()
            } else if (network!!.status) {
                onCategories()
            }


        }
    }

    fun onCategories() {
        val token = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")
        // Returns without sending any request when Utility.isValueNull reports the token.
        if (Utility.isValueNull(token)) return
        val tk: String = "Bearer "
        // Builds the header as "Bearer " followed by the token.
        val authorization: String = tk + token
        val api = Retrofit.getApi()
        callCategory = api.userWishlist(authorization)
        callCategory.enqueue(object : Callback<List<PojoList>?> {
            override fun onResponse(
                call: Call<List<PojoList>?>,
                response: Response<List<PojoList>?>,
            ) {
                var addressLatLng: LatLng? = null
                if (response.isSuccessful) {
                    val listModel = ListModel()
                    // A response received after onPause is ignored, so neither the views nor the
                    // cache change.
                    if (bool) {
                        // A non-empty list means the adapter was built from the cache, so the
                        // contents are replaced in place. For example, 3 cached items and 5 from
                        // the server give clear, addAll of 5, then notifyDataSetChanged on the
                        // same adapter.
                        if (mCategory.size > 0) {
                            mCategory.clear()
                            mCategory.addAll(response.body() as MutableList<PojoList>)
                            listModel.mCategory = mCategory
                            if (mCategory.size > 0) {
                                wishListView.visibility = View.VISIBLE
                                txtHint.visibility = View.GONE
                                loginWishlist.visibility = View.GONE
                                (wishListView.adapter as WishListAdapter).notifyDataSetChanged()
                            } else {
                                // The server returned nothing: clear the list, refresh the adapter
                                // if one exists, and show the hint.
                                mCategory.clear()
                                if (wishListView.adapter != null) (wishListView.adapter as WishListAdapter).notifyDataSetChanged()
                                wishListView.visibility = View.GONE
                                txtHint.visibility = View.VISIBLE
                                loginWishlist.visibility = View.GONE
                            }
                        } else {
                            // The list is reassigned to the response body here, so a new adapter
                            // is created below instead of notifying an old one.
                            mCategory = response.body() as MutableList<PojoList>
                            listModel.mCategory = mCategory
                            if (mCategory.size > 0) {
                                if (!PrefsManager.get(requireActivity()).getBoolean("locationAllow", false)) {
                                    val lat = PrefsManager.get(requireActivity()).getString("addresslat", "0.0").toString()
                                    val lng = PrefsManager.get(requireActivity()).getString("addresslong", "0.0").toString()
                                    if (lat.isNotEmpty() && lng.isNotEmpty()) addressLatLng = try {
                                        LatLng(
                                            PrefsManager.get(
                                                requireActivity()
                                            ).getString("addresslat", "0.0")!!.toDouble(),
                                            PrefsManager.get(requireActivity()).getString("addresslong", "0.0")!!
                                                .toDouble()
                                        )
                                    } catch (e: NumberFormatException) {
                                        null
                                    } else addressLatLng = null

                                } else addressLatLng = null

                                wishListView.visibility = View.VISIBLE
                                txtHint.visibility = View.GONE


                                loginWishlist.visibility = View.GONE

                                // Rebuilt with the location resolved just above, exactly as apiHit
                                // does for the cached list.
                                categoryAdapter = WishListAdapter(activity as SearchActivity, mCategory, list, interfac, addressLatLng)

                                wishListView.adapter = categoryAdapter
                            } else {
                                mCategory.clear()
                                if (wishListView.adapter != null) (wishListView.adapter as WishListAdapter).notifyDataSetChanged()
                                wishListView.visibility = View.GONE
                                txtHint.visibility = View.VISIBLE
                                loginWishlist.visibility = View.GONE
                            }
                        }
                        // Saved in both branches. In the empty case listModel.mCategory is the
                        // same list that was cleared, so an empty wishlist is cached, and the next
                        // apiHit refreshes it only when the network is up.
                        PrefsManager.get(activity as SearchActivity).save("wishlist", listModel)
                    }
                }
            }


            override fun onFailure(call: Call<List<PojoList>?>?, t: Throwable) {
                if (call != null) {
                    // Cancellations from onStop and responses after the fragment is detached
                    // produce no toast.
                    if (activity == null || call.isCanceled) return
                    Toast.makeText(requireActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()

                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Stops later responses from touching the views until onResume sets the flag again.
        bool = false
    }

    override fun onStop() {
        // The request is cancelled before super.onStop, so its callback reaches onFailure with
        // isCanceled true and returns quietly.
        callCancel()
        super.onStop()
    }

    private fun callCancel() {
        if (::callCategory.isInitialized && !callCategory.isCanceled) callCategory.cancel()
    }

    override fun onResume() {
        super.onResume()
        bool = true
        // Reloads on every resume, so changes made elsewhere, such as logging in, are picked up.
        apiHit()

    }


}
