package com.zensania.helper

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scrolling body of the experience description screen. It is a NestedScrollView, so the
 * AppBarLayout scrolling behaviour it is laid out with collapses the image header as it scrolls.
 */
class MyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr)
