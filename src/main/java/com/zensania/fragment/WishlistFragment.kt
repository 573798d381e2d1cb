/*
 * Shows the signed-in user's wishlist in a swipe-to-refresh list, first from a copy cached in
 * preferences and then from the server. apiHit uses the stored API token to choose between the
 * login prompt and loading the cached "wishlist" and "bookmarkList" objects into an adapter, then
 * hands off to onCategories. That method asks the server for the wishlist with a Bearer header,
 * either refills mCategory in place or builds a new adapter, and saves the result back under
 * "wishlist". The bool flag is set in onCreateView and onResume and cleared in onPause, and a
 * response changes views and cache only while it is true.
 */
package com.zensania.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.zensania.MyApplication
import com.zensania.R
import com.zensania.activities.FirstActivity
import com.zensania.adapter.WishListAdapter
import com.zensania.api.FirebaseAnalyticsCustoms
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

/**
 * Passes itself to WishListAdapter as interfac, so the adapter can call emptyList back on this
 * fragment.
 */
class WishlistFragment : Fragment(), WishlistInterface {

    var categoryAdapter: WishListAdapter? = null
    var network: NetworkManager? = null
    var listModel: BookmarkModel? = null
    /**
     * Bookmark ids taken from the cached BookmarkModel and handed to each adapter this fragment
     * builds; it stays an empty list until apiHit runs with a token.
     */
    var list: List<Int> = ArrayList()
    var category: ListModel? = null
    /**
     * The adapter receives this exact list object, so the in-place clear and addAll in
     * onCategories show up after notifyDataSetChanged without a new adapter.
     */
    var mCategory: MutableList<PojoList> = ArrayList()
    /**
     * Gate for network responses: onCategories drops any successful response that arrives while
     * this is false.
     */
    var bool = false
    lateinit var interfac: WishlistInterface
    var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms? = null


    /**
     * Switches to the empty hint and hides the login button; wishListView visibility is left as it
     * is.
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
        interfac = this


        // The login button reads the token when tapped, so it starts FirstActivity only if the
        // user has no token at that moment.
        val token = activity?.let { PrefsManager.get(it)!!.getString("PREF_API_TOKEN", "") }
        network = activity?.let { NetworkManager(it) }
        apiHit()

        loginWishlist.setOnClickListener {
            if (TextUtils.isEmpty(PrefsManager.get(requireActivity())!!.getString("PREF_API_TOKEN", ""))) {
                startActivity(Intent(requireActivity(), FirstActivity::class.java).putExtra("log", true))
            }
        }


        // apiHit only starts an asynchronous request, so the spinner is cleared straight away
        // rather than when the response arrives.
        swiperefresh.setOnRefreshListener {
            apiHit()
            if (swiperefresh.isRefreshing)
                swiperefresh.isRefreshing = false
        }

        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(requireActivity())
        mFirebaseAnalyticsCustoms!!.logCurrentEvent(null, 11)

    }

    /**
     * Holds the most recently enqueued wishlist call so onStop can cancel it; each onCategories
     * run overwrites it.
     */
    private var callCategory: Call<List<PojoList>>? = null


    /**
     * With no token, shows the login button and hint and makes no request. With a token, a
     * non-empty cached wishlist is shown at once and then refreshed whatever the network status;
     * an empty or missing cache is fetched only when NetworkManager reports status true.
     */
    private fun apiHit() {
        val token = PrefsManager.get(requireActivity())!!.getString("PREF_API_TOKEN", "")
        if (TextUtils.isEmpty(token)) {
            loginWishlist.visibility = View.VISIBLE
            txtHint.visibility = View.VISIBLE
        } else {
            loginWishlist.visibility = View.GONE
            txtHint.visibility = View.GONE
            wishListView.layoutManager = WrapContentLinearLayoutManager(requireActivity())
            category = PrefsManager.get(requireActivity())!!.getObject("wishlist", ListModel::class.java)
            listModel = PrefsManager.get(requireActivity())!!.getObject<BookmarkModel>("bookmarkList", BookmarkModel::class.java)
            if (listModel != null) {
                list = listModel!!.mList!!
            } else {
                listModel = BookmarkModel()
                list = listModel!!.mList!!
            }
            if (category != null) {
                mCategory = category!!.mCategory!!
                if (mCategory.size > 0) {
                    var mUserLatLng: LatLng? = null
                    // When location access is allowed, mUserLatLng stays null and the adapter gets
                    // no fallback position.
                    val boolChecker = PrefsManager.get(requireActivity())!!.getBoolean("locationAllow", false)
                    if (!boolChecker) {
                        // Fall back to the saved address coordinates
                        val lat = PrefsManager.get(requireActivity())!!.getString("addresslat", "0.0")
                        val lng = PrefsManager.get(requireActivity())!!.getString("addresslong", "0.0")

                        if (lat!!.isNotEmpty() && lng!!.isNotEmpty()) {
                            mUserLatLng = try {
                                LatLng(
                                        PrefsManager.get(requireActivity())!!.getString("addresslat", "0.0")?.toDouble()!!,
                                        PrefsManager.get(requireActivity())!!.getString("addresslong", "0.0")?.toDouble()!!
                                )
                            } catch (e: NumberFormatException) {
                                null
                            }
                        }
                    }
                    wishListView.visibility = View.VISIBLE

                    if (activity != null) {
                        // The adapter is only rebuilt while the fragment is attached, since
                        // requireActivity would throw otherwise.
                        categoryAdapter = WishListAdapter(requireActivity(), mCategory, list, interfac, mUserLatLng)
                        wishListView.adapter = categoryAdapter
                    }
                    onCategories()
                } else {
                    if (network!!.status) {
                        onCategories()
                    }
                }
            } else {
                if (network!!.status) {
                    onCategories()
                }
            }
        }
    }


    /**
     * Returns without a request when Utility.isValueNull reports the token as null. Only a
     * successful response seen while bool is true changes anything, so a failed or unsuccessful
     * call leaves the cached list on screen.
     */
    fun onCategories() {
        if (activity != null) {
            val token = PrefsManager.get(requireActivity())!!.getString("PREF_API_TOKEN", "")

            if (Utility.isValueNull(token))
                return

            val t = "Bearer $token"
            callCategory = Retrofit.api.userWishlist(t)

            callCategory!!.enqueue(object : Callback<List<PojoList>> {

                override fun onResponse(call: Call<List<PojoList>>, response: Response<List<PojoList>>) {


                    if (response.isSuccessful) {
                        val listModel = ListModel()
                        if (bool) {
                            // A non-empty mCategory is the list already held by the current
                            // adapter, so it is refilled and the adapter notified instead of being
                            // replaced.
                            if (mCategory.size > 0) {
                                mCategory.clear()
                                mCategory.addAll(response.body()!!)

                                listModel.mCategory = mCategory
                                // Having just been refilled from the response, the list is empty
                                // here only when the server returned an empty wishlist.
                                if (mCategory.size > 0) {


                                    wishListView.visibility = View.VISIBLE

                                    txtHint.visibility = View.GONE
                                    loginWishlist.visibility = View.GONE


                                    (wishListView.adapter as WishListAdapter).notifyDataSetChanged()

                                } else {


                                    mCategory.clear()

                                    wishListView.adapter?.let {
                                        (it as WishListAdapter).notifyDataSetChanged()

                                    }

                                    wishListView.visibility = View.GONE
                                    txtHint.visibility = View.VISIBLE
                                    loginWishlist.visibility = View.GONE


                                }

                            } else {
                                // With nothing shown yet, the response list itself becomes
                                // mCategory and a new adapter is built around it below.
                                mCategory = response.body() as MutableList<PojoList>

                                listModel.mCategory = mCategory
                                if (mCategory.size > 0) {
                                    var mUserLatLng: LatLng? = null
                                    // The callback can run after the fragment leaves its activity,
                                    // so activity is checked before preferences are read.
                                    if (activity != null && !PrefsManager.get(requireActivity())!!.getBoolean("locationAllow", false)) {
                                        // Fall back to the saved address coordinates
                                        val lat = PrefsManager.get(requireActivity())!!.getString("addresslat", "0.0")
                                        val lng = PrefsManager.get(requireActivity())!!.getString("addresslong", "0.0")
                                        // Same saved-address fallback as in apiHit, so both paths
                                        // give the adapter the same position.
                                        if (lat?.isNotEmpty()!! && lng?.isNotEmpty()!!) {
                                            mUserLatLng = try {
                                                LatLng(
                                                        PrefsManager.get(requireActivity())!!.getString("addresslat", "0.0")?.toDouble()!!,
                                                        PrefsManager.get(requireActivity())!!.getString("addresslong", "0.0")?.toDouble()!!
                                                )
                                            } catch (e: NumberFormatException) {
                                                null
                                            }
                                        }
                                    }


                                    wishListView.visibility = View.VISIBLE
                                    txtHint.visibility = View.GONE
                                    loginWishlist.visibility = View.GONE


                                    if (activity != null) {
                                        categoryAdapter = WishListAdapter(
                                                requireActivity(),
                                                mCategory,
                                                list,
                                                interfac!!,
                                                mUserLatLng
                                        )
                                        wishListView.adapter = categoryAdapter
                                    }

                                } else {


                                    mCategory.clear()

                                    wishListView.adapter?.let {
                                        (it as WishListAdapter).notifyDataSetChanged()

                                    }

                                    wishListView.visibility = View.GONE
                                    txtHint.visibility = View.VISIBLE
                                    loginWishlist.visibility = View.GONE


                                }
                            }
                            // Saves a ListModel whose mCategory is the current list. An empty
                            // wishlist is saved as empty, so the next apiHit goes down the
                            // network-checked branch.
                            if (activity != null) {
                                PrefsManager.get(requireActivity())!!.save("wishlist", listModel)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<List<PojoList>>, t: Throwable) {

                }
            })
        }
    }


    /**
     * Clearing the gate makes responses that arrive after this point leave views and the saved
     * cache alone.
     */
    override fun onPause() {
        super.onPause()

        bool = false
    }

    /**
     * Cancels any pending wishlist call before the fragment stops; the empty onFailure then has
     * nothing to undo.
     */
    override fun onStop() {
        callCancel()
        super.onStop()
    }


    private fun callCancel() {
        callCategory?.let {

            if (!callCategory!!.isCanceled) {
                callCategory!!.cancel()
            }
        }

    }

    /**
     * Reopens the response gate before apiHit so the request started here can update the screen,
     * then reports the screen path to MyApplication when the application is that type.
     */
    override fun onResume() {
        super.onResume()
        bool = true
        apiHit()
        val application = activity?.application
        if (application is MyApplication) {
            application.trackScreenView(requireActivity(), "/user/profile/wishList")
        }
    }
}
