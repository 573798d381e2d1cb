/*
 * Supplies ViewPager pages that each show a featured item's image, loaded by Picasso, and its
 * title, with no video handling. Each page view is its own key: instantiateItem adds and returns
 * it, isViewFromObject matches it by equality and destroyItem removes it.
 */
package com.zensania.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.zensania.R
import com.zensania.api.models.ClsHomeFeatured
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.list_item_home_featured.view.*

class FeatureHomeAdapterOld(private val activity: Activity, private val imageList: List<ClsHomeFeatured>, private val onClick: (view: View, position: Int) -> Unit) : PagerAdapter() {

    override fun isViewFromObject(view: View, objectView: Any) = view == objectView

    override fun getCount() = imageList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(activity).inflate(R.layout.list_item_home_featured, container, false)
        view.imgEventDetail.visibility = View.VISIBLE
        Picasso.get().load(imageList[position].image_url).into(view.imgEventDetail)
        // The position is captured per page, so a tap reports the index in imageList of the page
        // that was tapped.
        view.imgEventDetail.setOnClickListener {
            onClick.invoke(it, position)
        }
        view.textViewTitleOfExperience.text = imageList[position].title
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as ConstraintLayout)
    }
}
