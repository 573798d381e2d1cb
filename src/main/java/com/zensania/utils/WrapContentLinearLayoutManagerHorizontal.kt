package com.zensania.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * List layout for the horizontal rails (callers pass the orientation) whose RecyclerView wraps its
 * content: LinearLayoutManager measures a wrap_content RecyclerView by its rows, so a rail takes
 * the height of its cards.
 */
class WrapContentLinearLayoutManagerHorizontal(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
