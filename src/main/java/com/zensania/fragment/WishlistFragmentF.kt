/*
 * Shows the user's wishlist in a RecyclerView, first from a list cached in PrefsManager and then
 * refreshed through the userWishlist Retrofit call. apiHit chooses between the login prompt and
 * the list. It builds a WishListAdapter from the cached items, the bookmark ids and an optional
 * saved location, then calls onCategories, whose callback rewrites mCategory and saves it back
 * under "wishlist". The bool flag is set true in onCreateView and onResume and false in onPause,
 * and it decides whether a response may touch the views. onStop cancels the pending call.
 */
package com.zensania.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.zensania.activities.FirstActivity
import com.zensania.activities.R
import com.zensania.adapter.WishListAdapter
import com.zensania.api.Retrofit
import com.zensania.api.models.BookmarkModel
import com.zensania.api.models.ListModel
import com.zensania.api.models.PojoList
import com.zensania.interface_.WishlistInterface
import com.zensania.utils.CustomTextView
import com.zensania.utils.NetworkManager
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.zensania.utils.WrapContentLinearLayoutManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WishlistFragmentF : Fragment(), WishlistInterface {
    /**
     * The adapter holds this same list. When the list already has items, onResponse changes it in
     * place so the existing adapter sees the new data.
     */
    var mCategory: MutableList<PojoList> = ArrayList()
    private var callCategory: Call<List<PojoList>>? = null
    var categoryAdapter: WishListAdapter? = null
    var listModel: BookmarkModel? = null
    /**
     * Bookmark ids from the "bookmarkList" cache, passed to each new adapter.
     */
    var list: List<Int> = ArrayList()
    var category: ListModel? = null
    lateinit var interfac: WishlistInterface
    var network: NetworkManager? = null
    /**
     * True only between onCreateView or onResume and onPause. A response that arrives while it is
     * false changes neither the views nor the cache.
     */
    var bool = false
    /**
     * WishlistInterface callback that switches to the empty hint and keeps the login prompt
     * hidden.
     */
    override fun emptyList() {
        view!!.findViewById<CustomTextView>(R.id.loginWishlist).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.txtHint).visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bool = true
        return inflater.inflate(com.zensania.R.layout.fragment_wishlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed before apiHit runs, because interfac is lateinit and apiHit passes it to the
        // adapter.
        interfac = this
        // The token is read once here, and the click handler below uses this value. Logging in
        // elsewhere only takes effect here when the view is created again.
        val token = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")
        network = NetworkManager(requireActivity())
        // apiHit also runs in onResume, so the first display starts the load twice.
        apiHit()
        view.findViewById<CustomTextView>(R.id.loginWishlist).setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                startActivity(Intent(activity, FirstActivity::class.java).putExtra("log", true))
            }
        }
    }

    /**
     * With no token, both the login prompt and the hint are shown and nothing loads. With a token,
     * the cached list is shown at once and then refreshed. A non-empty cache is refreshed whatever
     * network.status says, while an empty or missing cache is refreshed only when network.status
     * is true.
     */
    private fun apiHit() {
        if (TextUtils.isEmpty(PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", ""))) {
            view!!.findViewById<CustomTextView>(R.id.loginWishlist).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.txtHint).visibility = View.VISIBLE
        } else {
            view!!.findViewById<CustomTextView>(R.id.loginWishlist).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.txtHint).visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.wishListView).layoutManager = WrapContentLinearLayoutManager(requireActivity())
            category = PrefsManager.get(requireActivity()).getObject("wishlist", ListModel::class.java)
            listModel = PrefsManager.get(requireActivity()).getObject("bookmarkList", BookmarkModel::class.java)
            // When no bookmark cache exists, a new BookmarkModel is stored in listModel and its
            // mList is used.
            list = if (listModel != null) {
                listModel!!.mList!!
            } else {
                BookmarkModel().also { listModel = it }.mList!!
            }
            if (category != null) {
                mCategory = category!!.mCategory
                if (mCategory.size > 0) {
                    // Saved address is used only when device location isn't allowed
                    var latLng: LatLng? = null
                    // Example: "12.5" and "77.1" give LatLng(12.5, 77.1). A value such as "abc"
                    // throws NumberFormatException and leaves latLng null, which the adapter then
                    // receives.
                    if (!PrefsManager.get(requireActivity()).getBoolean("locationAllow", false)) {
                        val lat = PrefsManager.get(requireActivity()).getString("addresslat", "0.0").toString()
                        val longi = PrefsManager.get(requireActivity()).getString("addresslong", "0.0").toString()
                        if (lat.isNotEmpty() && longi.isNotEmpty()) {
                            try {
                                val plat = PrefsManager.get(requireActivity()).getString("addresslat", "0.0")!!.toDouble()
                                val plong = PrefsManager.get(requireActivity()).getString("addresslong", "0.0")!!.toDouble()
                                latLng = LatLng(plat, plong)
                            } catch (ignored: NumberFormatException) {
                            }
                        }
                    }
                    view!!.findViewById<RecyclerView>(R.id.wishListView).visibility = View.VISIBLE
                    categoryAdapter = WishListAdapter(requireActivity() as Activity, mCategory, list, interfac, latLng)
                    view!!.findViewById<RecyclerView>(R.id.wishListView).adapter = categoryAdapter
                    onCategories()
                } else if (network!!.status) {
                    onCategories()
                }
            } else if (network!!.status) {
                onCategories()
            }
        }
    }

    fun onCategories() {
        // Returns without a request when Utility.isValueNull reports the token. Otherwise the
        // token is sent with a "Bearer " prefix.
        var token = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")
        if (Utility.isValueNull(token)) {
            return
        }
        token = "Bearer $token"
        callCategory = Retrofit.api.userWishlist(token)
        callCategory!!.enqueue(object : Callback<List<PojoList>> {
            override fun onResponse(call: Call<List<PojoList>>, response: Response<List<PojoList>>) {
                if (response.isSuccessful) {
                    val listModel = ListModel()
                    if (bool) {
                        // Existing items mean the adapter from apiHit already wraps this list, so
                        // the list is refilled in place and the adapter is notified. Example: 3
                        // cached items and 0 returned leave the list empty, so the view hides and
                        // the hint shows.
                        if (mCategory.size > 0) {
                            mCategory.clear()
                            mCategory.addAll(response.body()!!)
                            listModel.mCategory = mCategory
                            if (mCategory.size > 0) {
                                view!!.findViewById<RecyclerView>(R.id.wishListView).visibility = View.VISIBLE
                                view!!.findViewById<LinearLayout>(R.id.txtHint).visibility = View.GONE
                                view!!.findViewById<CustomTextView>(R.id.loginWishlist).visibility = View.GONE
                                (view!!.findViewById<RecyclerView>(R.id.wishListView).adapter as WishListAdapter?)!!.notifyDataSetChanged()
                            } else {
                                mCategory.clear()
                                if (view!!.findViewById<RecyclerView>(R.id.wishListView).adapter != null) {
                                    (view!!.findViewById<RecyclerView>(R.id.wishListView).adapter as WishListAdapter?)!!.notifyDataSetChanged()
                                }
                                view!!.findViewById<RecyclerView>(R.id.wishListView).visibility = View.GONE
                                view!!.findViewById<LinearLayout>(R.id.txtHint).visibility = View.VISIBLE
                                view!!.findViewById<CustomTextView>(R.id.loginWishlist).visibility = View.GONE
                            }
                        } else {
                            // First load: the response body becomes the new list, and a new
                            // adapter is built around it with a freshly read location.
                            mCategory = response.body() as MutableList<PojoList>
                            listModel.mCategory = mCategory
                            if (mCategory.size > 0) {
                                // Saved address is used only when device location isn't allowed
                                var latLng: LatLng? = null
                                if (!PrefsManager.get(requireActivity()).getBoolean("locationAllow", false)) {
                                    val lat = PrefsManager.get(requireActivity()).getString("addresslat", "0.0").toString()
                                    val longi = PrefsManager.get(requireActivity()).getString("addresslong", "0.0").toString()
                                    if (lat.isNotEmpty() && longi.isNotEmpty()) {
                                        try {
                                            val plat = PrefsManager.get(requireActivity()).getString("addresslat", "0.0")!!.toDouble()
                                            val plong = PrefsManager.get(requireActivity()).getString("addresslong", "0.0")!!.toDouble()
                                            latLng = LatLng(plat, plong)
                                        } catch (ignored: NumberFormatException) {
                                        }
                                    }
                                }
                                view!!.findViewById<RecyclerView>(R.id.wishListView).visibility = View.VISIBLE
                                view!!.findViewById<LinearLayout>(R.id.txtHint).visibility = View.GONE
                                view!!.findViewById<CustomTextView>(R.id.loginWishlist).visibility = View.GONE
                                categoryAdapter = WishListAdapter(requireActivity() as Activity, mCategory, list, interfac, latLng)
                                view!!.findViewById<RecyclerView>(R.id.wishListView).adapter = categoryAdapter
                            } else {
                                mCategory.clear()
                                if (view!!.findViewById<RecyclerView>(R.id.wishListView).adapter != null) {
                                    (view!!.findViewById<RecyclerView>(R.id.wishListView).adapter as WishListAdapter?)!!.notifyDataSetChanged()
                                }
                                view!!.findViewById<RecyclerView>(R.id.wishListView).visibility = View.GONE
                                view!!.findViewById<LinearLayout>(R.id.txtHint).visibility = View.VISIBLE
                                view!!.findViewById<CustomTextView>(R.id.loginWishlist).visibility = View.GONE
                            }
                        }
                        // The saved ListModel holds whatever the response produced, including an
                        // empty list, which clears the cached wishlist.
                        PrefsManager.get(requireActivity()).save("wishlist", listModel)
                    }
                }
            }

            override fun onFailure(call: Call<List<PojoList>>?, t: Throwable) {
                // No toast for calls cancelled by onStop or for a fragment that is no longer
                // attached.
                if (call != null && activity != null) {
                    if (!call.isCanceled) {
                        Toast.makeText(requireActivity(), getString(com.zensania.R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        bool = false
    }

    override fun onStop() {
        // Cancelling here stops a late response from updating a stopped fragment. The callback
        // then reaches onFailure, which stays silent for cancelled calls.
        callCancel()
        super.onStop()
    }

    private fun callCancel() {
        if (callCategory != null) {
            if (!callCategory!!.isCanceled) {
                callCategory!!.cancel()
            }
        }
    }

    /**
     * Runs apiHit on every resume, so a token gained while away is picked up and the list is
     * refreshed.
     */
    override fun onResume() {
        super.onResume()
        bool = true
        apiHit()
    }
}
