/*
 * Hosts a two-tab wish list: a ViewPager with WishlistFragment and WishListTVFragment as pages,
 * and a TabLayout bound to that pager. The tab labels come from string resources. Setup runs in
 * onActivityCreated, after onCreateView has inflated the layout, because it finds views through
 * requireView.
 */
package com.zensania.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zensania.R
import com.zensania.fragment.tv.WishListTVFragment

import java.util.ArrayList

class TabsWishListFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView: View = inflater.inflate(R.layout.new_wish_list_with_tabs, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initControls()
    }

    private fun initControls() {
        setUpViewPager()
    }

    /**
     * Pages are added in tab order. The adapter uses the child fragment manager, so the pages
     * belong to this fragment.
     */
    private fun setUpViewPager() {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(WishlistFragment(), requireActivity().getString(R.string.activities))
        adapter.addFragment(WishListTVFragment(), requireActivity().getString(R.string.zensania_tv_pager))
        val viewPager: ViewPager = requireView().findViewById(com.zensania.activities.R.id.viewpager)
        viewPager.adapter = adapter

        val tabLayout: TabLayout = requireView().findViewById(com.zensania.activities.R.id.tabs)
        // Setting the adapter first lets setupWithViewPager build one tab per page right away,
        // each labelled from getPageTitle.
        tabLayout.setupWithViewPager(requireView().findViewById(com.zensania.activities.R.id.viewpager))
    }

    /**
     * Keeps pages and titles in two parallel lists indexed by position. The !! throws if no
     * manager is passed.
     */
    class ViewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Adds to both lists together, so a page and its title always share an index. Call this
         * before the adapter is set on the pager, since nothing here tells the pager about
         * changes.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

}
