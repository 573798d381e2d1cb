/*
 * Shows the signed-in user's video wishlist in a list, or a login prompt when no API token is
 * stored. onViewCreated calls initControls, which wires the views and view models. Loading happens
 * in onResume and on pull-to-refresh: each clears the LiveData value and then calls
 * getWishListVideos. Its observer stores the list in wishListList and builds a new adapter with
 * this fragment as click listener. onItemClick then reads that shared list to remove an entry or
 * to open its detail screen.
 */
package com.zensania.fragment.tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensania.R
import com.zensania.activities.FirstActivity
import com.zensania.activities.tv.VideoDetailsActivity
import com.zensania.adapter.tv.WishListTVAdapter
import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.api.models.tv.ClsVideoDetails
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.PrefsManager
import com.zensania.viewmodels.tv.VideoCategoryItemViewModel
import com.zensania.viewmodels.tv.WishListVideoViewModel
import kotlinx.android.synthetic.main.wishlist_tv_fragment.*
import java.io.Serializable

class WishListTVFragment : Fragment(), RecyclerViewItemClickListener {

    /**
     * ViewModelProvider returns one instance per owner and class, so this field and
     * viewModelWishList refer to the same WishListVideoViewModel.
     */
    private lateinit var viewModelZensaNiaTV: WishListVideoViewModel
    private lateinit var viewModelWishList: WishListVideoViewModel
    private lateinit var viewModelVideoCategory: VideoCategoryItemViewModel

    private lateinit var wishListTVAdapter: WishListTVAdapter

    /**
     * Set only by the wishlist observer and read by onItemClick, so a click must not arrive before
     * the first list has loaded.
     */
    private lateinit var wishListList: ArrayList<ClsCategoryVideosItem>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.wishlist_tv_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initControls()

    }

    private fun initControls() {

        recycleViewWishListTV.layoutManager = LinearLayoutManager(activity)

        viewModelZensaNiaTV = ViewModelProvider(this).get(WishListVideoViewModel::class.java)
        viewModelWishList = ViewModelProvider(this).get(WishListVideoViewModel::class.java)
        viewModelVideoCategory =
            ViewModelProvider(this).get(VideoCategoryItemViewModel::class.java)

        // The token is read once here and captured by the login button's listener below.
        val userId = activity?.let { PrefsManager.get(it).getString("PREF_API_TOKEN", "") }

        if (userId.isNullOrEmpty()) {
            constraintLogin.visibility = View.VISIBLE
        } else {
            constraintLogin.visibility = View.GONE
        }

        loginWishlist.setOnClickListener {
            if (userId.isNullOrEmpty()) {
                startActivity(
                    Intent(activity, FirstActivity::class.java).putExtra(
                        "log",
                        true
                    )
                )

            }
        }


        swiperefresh.setOnRefreshListener {

            // Resetting the value to null makes the observer skip the old list until a new one is
            // emitted. The adapter is cleared only if a load has already created it.
            viewModelZensaNiaTV.getWishListVideo(requireActivity()).value = null
            if (::wishListTVAdapter.isInitialized) {
                wishListTVAdapter.clearData()
                wishListTVAdapter.notifyDataSetChanged()
            }
            getWishListVideos()

            // The swipe spinner is stopped right away; progressBarTVWishList shows the load
            // instead.
            if (swiperefresh.isRefreshing) {
                swiperefresh.isRefreshing = false
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so initControls has already set the view model.
        viewModelZensaNiaTV.getWishListVideo(requireActivity()).value = null
        getWishListVideos()
    }

    private fun getWishListVideos() {

        val userId =
            PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")

        // Without a token nothing is loaded and the progress bar stays hidden, leaving only the
        // login panel from initControls.
        if (userId.isNullOrEmpty()) return

        progressBarTVWishList.visibility =
            View.VISIBLE

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModelZensaNiaTV.getWishListVideo(requireActivity())
            .observe(
                viewLifecycleOwner,
                { listArrayList ->
                    if (listArrayList == null) return@observe
                    // A null value is the reset marker set before each reload and is skipped.
                    // Anything else is taken to be a mutable ArrayList, because removeAt is later
                    // called on it.
                    wishListList = listArrayList as ArrayList<ClsCategoryVideosItem>

                    progressBarTVWishList.visibility =
                        View.GONE

                    wishListTVAdapter =
                        WishListTVAdapter(
                            activity as AppCompatActivity,
                            wishListList, this
                        )

                    recycleViewWishListTV.adapter =
                        wishListTVAdapter

                    wishListTVAdapter.notifyDataSetChanged()

                    // An empty wishlist reuses the login panel as an empty-state message, hiding
                    // its login button.
                    if (wishListList.isEmpty()){
                        constraintLogin.visibility = View.VISIBLE
                        loginWishlist.visibility = View.GONE
                    }else{
                        constraintLogin.visibility = View.GONE
                    }

                })
    }


    override fun onItemClick(view: View, position: Int) {
        when (view.id) {

            // When the removal LiveData emits, the entry at the clicked position is dropped
            // locally and a fresh adapter is set. For example, removing position 2 of five items
            // leaves four, and the later items shift down by one.
            R.id.det_img_bookmark -> {
                activity?.let {
                    viewModelWishList.removeFromWishList(
                        it, wishListList[position].id
                    ).observe(this) {
                        wishListList.removeAt(position)

                        wishListTVAdapter =
                            WishListTVAdapter(
                                activity as AppCompatActivity,
                                wishListList, this
                            )

                        recycleViewWishListTV.adapter =
                            wishListTVAdapter

                        wishListTVAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Either the play icon or the thumbnail opens the detail screen for the clicked entry.
            R.id.imageViewCategoryItemPlay, R.id.imageViewCategoryItemVideo -> {

                // The detail object is copied field by field from the list item, except duration,
                // which is set to the fixed "0:0:00".
                val videoDetail =
                    ClsVideoDetails(
                        comments_count = wishListList[position].comments_count,
                        compressed_video = wishListList[position].compressed_video,
                        description = wishListList[position].description,
                        id = wishListList[position].id,
                        liked = wishListList[position].liked,
                        likes_count = wishListList[position].likes_count,
                        name = wishListList[position].name,
                        video = wishListList[position].video,
                        duration = "0:0:00",
                        wishlisted = wishListList[position].wishlisted
                    )

                val intent = Intent(
                    activity,
                    VideoDetailsActivity::class.java
                )
                // VideoDetailsActivity receives the details as a Serializable, the id separately,
                // and "video_list_wish" as the list type.
                intent.putExtra("video_details", videoDetail as Serializable)
                intent.putExtra("video_id", wishListList[position].id)
                intent.putExtra("video_list_type", "video_list_wish")
                startActivity(intent)

            }


        }
    }
}
