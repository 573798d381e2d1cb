/*
 * Shows video categories in a vertical recycler view, sorted by sort_order, and can place a
 * VideoCategoryFragment for one category into a given container. After the view is created, the
 * categories come from a VideoCategoryViewModel scoped to this fragment and observed for the
 * view's lifetime. Each emission sorts the list, stores it in the shared companion field and
 * rebuilds the adapter. newInstance builds its arguments from a category and commits the new
 * fragment through the child fragment manager.
 */
package com.zensania.fragment.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.activities.R as ActivitiesR
import com.zensania.adapter.tv.VideoCategoryTypeNewAdapter
import com.zensania.api.models.tv.ClsVideoCategoryItem
import com.zensania.utils.WrapContentLinearLayoutManagerHorizontal
import com.zensania.viewmodels.tv.VideoCategoryViewModel

class NewTvVideoFragment : Fragment() {
    companion object {
        /**
         * Held in the companion, so every instance shares it and it outlives the fragment. Being
         * lateinit, reading it before the first emission throws.
         */
        lateinit var videoCategoryList: List<ClsVideoCategoryItem>
    }

    lateinit var videoCategoryAdapter: VideoCategoryTypeNewAdapter
    lateinit var viewModelVideoCategory: VideoCategoryViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_tv_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initControls()
    }

    private fun initControls() {
        callCategoriesWebService()
    }

    private fun callCategoriesWebService() {
        requireView().findViewById<RecyclerView>(ActivitiesR.id.recycleViewCategory).layoutManager = WrapContentLinearLayoutManagerHorizontal(activity, RecyclerView.VERTICAL, false)
        // With nested scrolling off, the list does not share scroll gestures with a scrolling
        // parent.
        requireView().findViewById<RecyclerView>(ActivitiesR.id.recycleViewCategory).isNestedScrollingEnabled = false
        viewModelVideoCategory = ViewModelProvider(this).get(VideoCategoryViewModel::class.java)
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view registers a new one.
        viewModelVideoCategory.getVideoCategory(requireActivity()).observe(
            viewLifecycleOwner
        ) { mVideoCategory ->
            videoCategoryList = mVideoCategory.sortedWith(compareBy { it.sort_order })
            videoCategoryAdapter = VideoCategoryTypeNewAdapter(activity as AppCompatActivity, videoCategoryList, this)
            requireView().findViewById<RecyclerView>(ActivitiesR.id.recycleViewCategory).adapter = videoCategoryAdapter
        }
    }

    /**
     * Returns nothing. It creates the fragment, passes the category id as a string along with name
     * and position, and shows it in the container whose id is itemView.
     */
    fun newInstance(mCuratedListTypes: ClsVideoCategoryItem, itemView: Int, position: Int) {
        val courseFragment = VideoCategoryFragment()
        val args = Bundle()
        args.putString("id", mCuratedListTypes.id.toString())// Key, value
        args.putString("name", mCuratedListTypes.name)
        args.putInt("position", position)
        courseFragment.arguments = args
        // commitAllowingStateLoss lets this run even after state is saved, but such a replacement
        // can be lost when the activity is restored. The category name becomes the fragment tag.
        childFragmentManager.beginTransaction().replace(
            itemView,
            courseFragment,
            mCuratedListTypes.name
        ).commitAllowingStateLoss()
    }
}
