package com.zensania.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Pager for the image, video and banner pages of experiences. It pages as a ViewPager does;
 * callers set its adapter and offscreen page limit and attach a ScrollingPagerIndicator to it.
 */
class EventViewPager : ViewPager {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
