/*
 * Makes a ViewPager take the height of its tallest page when the parent leaves the height open. It
 * measures again whenever a new page is selected, so the height can follow the content.
 */
package com.zensania.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        initPageChangeListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPageChangeListener()
    }

    private fun initPageChangeListener() {
        addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }

        })
    }

    override fun onMeasure(widthMetchSpec: Int, heightMetchSpec: Int) {
        var heightMetchSpec = heightMetchSpec
        val mode = View.MeasureSpec.getMode(heightMetchSpec)

        // Wrap to the tallest child only when the parent does not fix the height
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            // This first measure pass lets the pager create and size its page views, so childCount
            // and getChildAt below can see them.
            super.onMeasure(widthMetchSpec, heightMetchSpec)
            val numberOfFrames = childCount
            var largestChild = 0
            var child: View
            var measureHeight: Int
            for (i in 0 until numberOfFrames) {
                child = getChildAt(i)
                // Each child is measured with unlimited height to learn its natural size; for
                // example, pages of 120 and 300 pixels give 300, and no children give 0.
                child.measure(widthMetchSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

                measureHeight = child.measuredHeight

                largestChild = if (measureHeight > largestChild) measureHeight else largestChild
            }
            heightMetchSpec = View.MeasureSpec.makeMeasureSpec(largestChild, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMetchSpec, heightMetchSpec)
    }
}
