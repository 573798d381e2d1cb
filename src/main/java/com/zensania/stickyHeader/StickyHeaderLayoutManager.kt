package com.zensania.stickyHeader

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list layout that keeps the header row of the section at the top of the screen pinned
 * there while the section's rows scroll under it; the next section's header pushes it out. Header
 * rows are the ones for which an adapter that implements [HeaderAdapter] answers true. With any
 * other adapter this is a plain vertical list.
 */
class StickyHeaderLayoutManager : RecyclerView.LayoutManager() {

    /** Implemented by an adapter whose rows are grouped in sections, each under a header row. */
    interface HeaderAdapter {
        fun isHeader(position: Int): Boolean
    }

    private var headerAdapter: HeaderAdapter? = null

    // The first row whose bottom is below the top edge, and how far its top lies above that edge
    // (0 or less)
    private var anchorPosition = 0
    private var anchorShift = 0

    // The last row laid out, its bottom, and the height of the rows laid out (for the scroll bar)
    private var lastPosition = RecyclerView.NO_POSITION
    private var lastBottom = 0
    private var laidRows = 0
    private var laidHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        headerAdapter = view.adapter as? HeaderAdapter
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        headerAdapter = newAdapter as? HeaderAdapter
        anchorPosition = 0
        anchorShift = 0
    }

    override fun canScrollVertically() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (anchorPosition >= state.itemCount) {
            anchorPosition = maxOf(state.itemCount - 1, 0)
            anchorShift = 0
        }
        fill(recycler, state)
        // A list that has lost rows at its end is moved down to close the gap under its last row
        val gap = height - paddingBottom - lastBottom
        if (lastPosition == state.itemCount - 1 && gap > 0 && (anchorPosition > 0 || anchorShift < 0)) {
            scrollVerticallyBy(-gap, recycler, state)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dy == 0) return 0
        var pos: Int
        var room: Int
        if (dy > 0) {
            // Room below: what the laid-out rows and the rows after them reach under the bottom edge
            pos = lastPosition
            room = lastBottom - (height - paddingBottom)
            while (room < dy && pos < state.itemCount - 1) {
                pos++
                room += rowHeight(pos, recycler)
            }
        } else {
            // Room above: the hidden part of the anchor row and the rows before it
            pos = anchorPosition
            room = -anchorShift
            while (room < -dy && pos > 0) {
                pos--
                room += rowHeight(pos, recycler)
            }
        }
        val consumed = if (dy > 0) minOf(dy, maxOf(room, 0)) else -minOf(-dy, maxOf(room, 0))
        anchorShift -= consumed
        while (anchorShift > 0 && anchorPosition > 0) {
            anchorPosition--
            anchorShift -= rowHeight(anchorPosition, recycler)
        }
        while (anchorPosition < state.itemCount - 1) {
            val anchorHeight = rowHeight(anchorPosition, recycler)
            if (anchorShift + anchorHeight > 0) break
            anchorShift += anchorHeight
            anchorPosition++
        }
        if (anchorPosition == 0 && anchorShift > 0) anchorShift = 0
        fill(recycler, state)
        return consumed
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int =
        if (childCount == 0) 0 else height - paddingTop - paddingBottom

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int =
        if (childCount == 0) 0 else anchorPosition * averageRowHeight() - anchorShift

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int =
        if (childCount == 0) 0 else maxOf(state.itemCount * averageRowHeight(), computeVerticalScrollExtent(state))

    private fun averageRowHeight() = if (laidRows == 0) 1 else maxOf(laidHeight / laidRows, 1)

    /**
     * Lays the rows out from the anchor down to the bottom edge, then the pinned header over them.
     */
    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        lastPosition = RecyclerView.NO_POSITION
        lastBottom = paddingTop
        laidRows = 0
        laidHeight = 0
        val count = state.itemCount
        if (count == 0) return
        val headerPosition = headerPositionFor(anchorPosition)
        var headerView: View? = null
        var nextHeaderTop = Int.MAX_VALUE
        var top = paddingTop + anchorShift
        var pos = anchorPosition
        while (pos < count && top < height) {
            val view = recycler.getViewForPosition(pos)
            addView(view)
            val rowHeight = measureRow(view)
            layoutRow(view, top, rowHeight)
            if (pos == headerPosition) headerView = view
            else if (pos > headerPosition && nextHeaderTop == Int.MAX_VALUE && isHeader(pos)) nextHeaderTop = top
            top += rowHeight
            lastPosition = pos
            lastBottom = top
            laidRows++
            laidHeight += rowHeight
            pos++
        }
        if (headerPosition != RecyclerView.NO_POSITION) {
            val header = headerView ?: recycler.getViewForPosition(headerPosition).also { addView(it) }
            val headerHeight = measureRow(header)
            layoutRow(header, minOf(paddingTop, nextHeaderTop - headerHeight), headerHeight)
            // Attached last, so it is drawn over the rows and gets touches first
            detachView(header)
            attachView(header)
        }
        for (holder in ArrayList(recycler.scrapList)) recycler.recycleView(holder.itemView)
    }

    private fun headerPositionFor(position: Int): Int {
        for (pos in position downTo 0) if (isHeader(pos)) return pos
        return RecyclerView.NO_POSITION
    }

    private fun isHeader(position: Int) = headerAdapter?.isHeader(position) == true

    /** The height of a row, from the laid-out view when there is one. */
    private fun rowHeight(position: Int, recycler: RecyclerView.Recycler): Int {
        findViewByPosition(position)?.let { return measureRow(it) }
        val view = recycler.getViewForPosition(position)
        val rowHeight = measureRow(view)
        recycler.recycleView(view)
        return rowHeight
    }

    private fun measureRow(view: View): Int {
        measureChildWithMargins(view, 0, 0)
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
    }

    private fun layoutRow(view: View, top: Int, rowHeight: Int) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val right = paddingLeft + getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
        layoutDecoratedWithMargins(view, paddingLeft, top, right, top + rowHeight)
    }
}
