package com.zensania.helper

import android.content.Context
import android.util.AttributeSet

/**
 * The same pull-to-refresh container as com.zensania.utils.CustomSwipeToRefresh, under the name
 * that search_inner_view uses.
 */
class CustomSwipeToRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.zensania.utils.CustomSwipeToRefresh(context, attrs)
