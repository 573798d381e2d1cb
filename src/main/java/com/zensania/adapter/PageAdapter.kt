package com.zensania.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per tab, in list order. A FragmentPagerAdapter tags each page
 * "android:switcher:<pager id>:<position>", which the host activities look the pages up by, and
 * getItem hands back the same instance that the page shows.
 */
class PageAdapter(manager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(manager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
