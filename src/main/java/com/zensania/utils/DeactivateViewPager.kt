/*
 * A ViewPager that ignores all touch input, so the user cannot swipe between pages.
 */
package com.zensania.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** ViewPager that deactivates the swipe function */
class DeactivateViewPager : ViewPager {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  /**
   * Returning false here never takes gestures from children, and onTouchEvent consumes none, so no
   * swipe starts.
   */
  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    return false
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    return false
  }
}
