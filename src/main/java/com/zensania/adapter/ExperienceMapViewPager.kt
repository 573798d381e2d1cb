/*
 * Shows a horizontally paged set of experience cards, one page per ClsMapPojo, in a ViewPager.
 * instantiateItem inflates a card, fills it through setViewData and adds it to the container. The
 * inflated View itself is the page key that isViewFromObject compares and destroyItem removes.
 * setExeperiences appends items to the shared list and, because getItemPosition always answers
 * POSITION_NONE, every live page is rebuilt and bound again. Taps on a card or its bookmark block
 * go to the supplied click listener, along with the page position.
 */
package com.zensania.adapter

import android.app.Activity
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.zensania.R
import com.zensania.api.models.ClsMapPojo
import com.zensania.interface_.RecyclerViewItemClickListener
import com.zensania.utils.AdapterUtils
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility
import com.squareup.picasso.Picasso

/**
 * The experience list is held by reference, so appends made by setExeperiences show up in the
 * caller's list too. The activity supplies the inflater, the preferences, string resources and the
 * intent extras that decide how distance is shown.
 */
class ExperienceMapViewPager(
    val activity: Activity,
    private val experienceList: MutableList<ClsMapPojo>,
    val recyclerViewItemClickListener: RecyclerViewItemClickListener
) : PagerAdapter() {

    /**
     * Inflating with attachToRoot false and then calling addView by hand lets the same View be
     * returned as the page key. destroyItem later casts that key back to View and removes it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.item_experience_map_view, container, false)
        setViewData(view, experienceList[position], position)
        container.addView(view)
        return view
    }

    /**
     * Appends the new items and does not replace the old ones. Calling this twice with the same
     * list shows those items twice.
     */
    fun setExeperiences(experienceList: List<ClsMapPojo>) {
        this.experienceList.addAll(experienceList)
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE tells ViewPager that no existing page keeps its place. After
     * notifyDataSetChanged every page is destroyed and created again, so click positions and bound
     * data stay in step with the list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        return experienceList.size
    }

    /**
     * Works because instantiateItem returns the inflated View itself as the key.
     */
    override fun isViewFromObject(view: View, objectView: Any): Boolean {
        return view == objectView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    /**
     * With two or more items each page takes 90% of the width, so part of the next card shows at
     * the edge. A single item fills the whole pager.
     */
    override fun getPageWidth(position: Int): Float {
        return if (experienceList.size > 1) .9f else 1f
    }

    /**
     * Binds one experience into the card views in a fixed order: clicks, bookmark, text, image,
     * booking and kids badges, distance, price icons, categories and ages.
     */
    private fun setViewData(view: View, pojoList: ClsMapPojo, position: Int) {
        // Both click handlers pass the view that was tapped and this page's position. The listener
        // can tell a card tap from a bookmark tap by the view's id.
        view.findViewById<CardView>(com.zensania.activities.R.id.cardWish).setOnClickListener { v: View? -> recyclerViewItemClickListener.onItemClick(view.findViewById(com.zensania.activities.R.id.cardWish), position) }
        view.findViewById<LinearLayout>(com.zensania.activities.R.id.block_det_img_bookmark).setOnClickListener { v: View? ->
            recyclerViewItemClickListener.onItemClick(
                view.findViewById(
                    com.zensania.activities.R.id.block_det_img_bookmark
                ), position
            )
        }
        // The bookmark icon is set in both branches, so a page that is bound again never keeps the
        // icon from an earlier state.
        if (pojoList.getBookmark()) {
            view.findViewById<ImageView>(com.zensania.activities.R.id.det_img_bookmark).setImageResource(com.zensania.activities.R.drawable.wish_list_small)
        } else {
            view.findViewById<ImageView>(com.zensania.activities.R.id.det_img_bookmark).setImageResource(com.zensania.activities.R.drawable.wish_list)
        }
        view.findViewById<CustomTextView>(com.zensania.activities.R.id.title).text = pojoList.title

        view.findViewById<CustomTextView>(com.zensania.activities.R.id.txtDescription).text = pojoList.brief_address
        val imageUrl: String? = pojoList.image_url
        // The image is loaded only for a non-null, non-blank URL. Otherwise the ImageView keeps
        // whatever the layout gives it.
        if (imageUrl != null && imageUrl.isNotBlank()) {
            Picasso.get().load(imageUrl).into(view.findViewById<ImageView>(com.zensania.activities.R.id.imageView))
        }
        // Comparing with true treats a null flag as false. A null booking_required therefore shows
        // the drop-in badge, and a null kids_only hides the kids badge.
        if (pojoList.getBooking_required() == true) {
            view.findViewById<CardView>(com.zensania.activities.R.id.drop_in).setVisibility(View.GONE)
            view.findViewById<CardView>(com.zensania.activities.R.id.booking).setVisibility(View.VISIBLE)
        } else {
            view.findViewById<CardView>(com.zensania.activities.R.id.drop_in).visibility = View.VISIBLE
            view.findViewById<CardView>(com.zensania.activities.R.id.booking).visibility = View.GONE
        }
        if (pojoList.getKids_only() == true) {
            view.findViewById<CardView>(com.zensania.activities.R.id.kids).visibility = View.VISIBLE
        } else {
            view.findViewById<CardView>(com.zensania.activities.R.id.kids).visibility = View.GONE
        }
        PrefsManager.get(activity).getString("currentlat", "")
        PrefsManager.get(activity).getString("currentlong", "")
        // Without a current location, distance is measured from the saved address
        if (PrefsManager.get(activity).getString("currentlat", "").equals("")) {
            // Any NumberFormatException from stored coordinate strings that do not parse is caught
            // here. The distance text then keeps its layout value.
            try {
                val lat1: Double?
                val lng1: Double?
                lat1 = if (pojoList.getLocation() === null) {
                    null
                } else {
                    pojoList.getLocation()?.lat
                }
                lng1 = if (pojoList.getLocation() === null) {
                    null
                } else {
                    pojoList.getLocation()?.lon
                }
                var lat2 = PrefsManager.get(activity).getString("addresslat", "0.0")
                var lng2 = PrefsManager.get(activity).getString("addresslong", "0.0")
                // A distance is computed only when the experience has both coordinates and both
                // stored strings pass Utility.isValueNull. If any is missing, the text is left
                // untouched.
                if (lat1 != null && lng1 != null && !Utility.isValueNull(lat2) && !Utility.isValueNull(lng2)) {
                    val `val` = AdapterUtils.distance(lat1!!, lng1!!, lat2!!.toDouble(), lng2!!.toDouble())
                    view.findViewById<CustomTextView>(com.zensania.activities.R.id.distance).text = AdapterUtils.getDistanceFormatInKM(`val`)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        } else {
            try {
                val lat1: Double?
                val lng1: Double?
                lat1 = if (pojoList.getLocation() === null) {
                    null
                } else {
                    pojoList.getLocation()?.lat
                }
                lng1 = if (pojoList.getLocation() === null) {
                    null
                } else {
                    pojoList.getLocation()?.lon
                }
                // This branch runs only when "currentlat" holds a non-empty value, so the device's
                // current position is the reference point.
                var lat2 = PrefsManager.get(activity).getString("currentlat", "0.0")
                var lng2 = PrefsManager.get(activity).getString("currentlong", "0.0")
                if (lat1 != null && lng1 != null && !Utility.isValueNull(lat2) && !Utility.isValueNull(lng2)) {
                    val `val` = AdapterUtils.distance(lat1!!, lng1!!, lat2!!.toDouble(), lng2!!.toDouble())

                    view.findViewById<CustomTextView>(com.zensania.activities.R.id.distance).text = AdapterUtils.getDistanceFormatInKM(`val`)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        // Runs after the block above and can override it. With "show" set, it works out the
        // distance again and replaces the text: "home" uses the saved address and no "home" uses
        // the current position. Without "show", the distance view is hidden whatever was written.
        if (activity.intent.getBooleanExtra("home", false)) {
            if (activity.intent.getBooleanExtra("show", false)) {
                try {
                    val lat1: Double?
                    val lng1: Double?
                    lat1 = if (pojoList.getLocation() === null) {
                        null
                    } else {
                        pojoList.getLocation()?.lat
                    }
                    lng1 = if (pojoList.getLocation() === null) {
                        null
                    } else {
                        pojoList.getLocation()?.lon
                    }
                    var lat2 = PrefsManager.get(activity).getString("addresslat", "0.0")
                    var lng2 = PrefsManager.get(activity).getString("addresslong", "0.0")
                    if (lat1 != null && lng1 != null && !Utility.isValueNull(lat2) && !Utility.isValueNull(lng2)) {
                        val `val` = AdapterUtils.distance(lat1, lng1, lat2!!.toDouble(), lng2!!.toDouble())

                        view.findViewById<CustomTextView>(com.zensania.activities.R.id.distance).text = AdapterUtils.getDistanceFormatInKM(`val`)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            } else {
                view.findViewById<CustomTextView>(com.zensania.activities.R.id.distance).visibility = View.GONE

            }
        } else {
            if (activity.intent.getBooleanExtra("show", false)) {
                try {
                    val lat1: Double?
                    val lng1: Double?
                    lat1 = if (pojoList.getLocation() === null) {
                        null
                    } else {
                        pojoList.getLocation()?.lat
                    }
                    lng1 = if (pojoList.getLocation() === null) {
                        null
                    } else {
                        pojoList.getLocation()?.lon
                    }
                    var lat2 = PrefsManager.get(activity).getString("currentlat", "0.0")
                    var lng2 = PrefsManager.get(activity).getString("currentlong", "0.0")
                    if (lat1 != null && lng1 != null && !Utility.isValueNull(lat2) && !Utility.isValueNull(lng2)) {
                        val `val` = AdapterUtils.distance(lat1!!, lng1!!, lat2!!.toDouble(), lng2!!.toDouble())

                        view.findViewById<CustomTextView>(com.zensania.activities.R.id.distance).text = AdapterUtils.getDistanceFormatInKM(`val`)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            } else {
                view.findViewById<CustomTextView>(com.zensania.activities.R.id.distance).visibility = View.GONE

            }
        }
        // Lights as many price icons as price_range says, from left to right. For example, a value
        // of 3 makes txtOne to txtThree active and txtFour disabled. Null, 0 or any value above 4
        // leaves all four disabled.
        if (pojoList.getPrice_range() != null && pojoList.getPrice_range() == 1) {
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtOne).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtTwo).setImageResource(com.zensania.activities.R.drawable.price_disabled)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtThree).setImageResource(com.zensania.activities.R.drawable.price_disabled)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtFour).setImageResource(com.zensania.activities.R.drawable.price_disabled)
        } else if (pojoList.getPrice_range() != null && pojoList.getPrice_range() == 2) {
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtOne).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtTwo).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtThree).setImageResource(com.zensania.activities.R.drawable.price_disabled)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtFour).setImageResource(com.zensania.activities.R.drawable.price_disabled)
        } else if (pojoList.getPrice_range() != null && pojoList.getPrice_range() == 3) {
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtOne).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtTwo).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtThree).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtFour).setImageResource(com.zensania.activities.R.drawable.price_disabled)
        } else if (pojoList.getPrice_range() != null && pojoList.getPrice_range() == 4) {
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtOne).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtTwo).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtThree).setImageResource(com.zensania.activities.R.drawable.price_active)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtFour).setImageResource(com.zensania.activities.R.drawable.price_active)
        } else {
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtOne).setImageResource(com.zensania.activities.R.drawable.price_disabled)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtTwo).setImageResource(com.zensania.activities.R.drawable.price_disabled)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtThree).setImageResource(com.zensania.activities.R.drawable.price_disabled)
            view.findViewById<ImageView>(com.zensania.activities.R.id.txtFour).setImageResource(com.zensania.activities.R.drawable.price_disabled)
        }
        // Joins each category's alternative_name with " / " between names. For example, A, B, C
        // gives "A / B / C", and a null or empty list gives an empty title.
        var catName = ""
        if (pojoList.getCategories() != null) {
            val categoriesSize: Int = pojoList.getCategories()!!.size
            if (categoriesSize > 0) {
                var iInc = 0
                while (iInc < categoriesSize) {
                    // The separator is left off after the last element, so the title never ends in
                    // " / ".
                    if (iInc == pojoList.getCategories()!!.size - 1) {
                        catName += pojoList.getCategories()!![iInc].alternative_name
                    } else {
                        catName += pojoList.getCategories()!![iInc].alternative_name + " / "
                    }
                    iInc++
                }
            }
        }
        view.findViewById<CustomTextView>(com.zensania.activities.R.id.categoryTitle).text = catName
        var agePlaceHolder = ""
        // A null or empty ages list yields an empty placeholder, so the label reads just the ages
        // text and a space.
        val orderedList = pojoList.getAges_display()?.sorted().orEmpty()
        when {
            orderedList.size > 1 -> {
                // When the oldest age is exactly 18, the upper bound is written as the adult
                // string. So [4, 10, 18] gives "4-" plus that string, while [4, 10] gives "4-10".
                // A single age such as [7] gives just "7".
                agePlaceHolder = if (orderedList.last() == 18) {
                    orderedList.first().toString() + "-" + activity.getString(R.string.adult)
                } else {
                    orderedList.first().toString() + "-" + orderedList.last().toString()
                }
            }
            orderedList.size == 1 -> {
                agePlaceHolder = orderedList.first().toString()
            }
        }
        // The SpannableString carries no spans here, so the label shows as plain text.
        val spanText: SpannableString = SpannableString(activity.getString(R.string.ages) + " " + agePlaceHolder)
        view.findViewById<CustomTextView>(com.zensania.activities.R.id.ageTitle).text = spanText
    }

}
