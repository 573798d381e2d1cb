package com.zensania.interface_

import android.view.View

/**
 * A tap on a list row or on one of its views; view tells which view was tapped.
 */
interface RecyclerViewItemClickListener {
    fun onItemClick(view: View, position: Int)
}
