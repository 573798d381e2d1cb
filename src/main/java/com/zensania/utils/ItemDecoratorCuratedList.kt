package com.zensania.utils

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets the first card of a horizontal rail by [firstElementPadding] from the rail's start edge,
 * so the rail lines up with the screen's content while the later cards scroll to the edge.
 */
class ItemDecoratorCuratedList(private val firstElementPadding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                outRect.right = firstElementPadding
            } else {
                outRect.left = firstElementPadding
            }
        }
    }
}
