package com.zensania.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled to within [VISIBLE_THRESHOLD] rows of its end.
 * After a request it waits until the list has grown before it asks again, and it starts counting
 * pages anew when the list shrinks (a refresh). Works with any LayoutManager: the last visible row
 * is the highest adapter position among the laid-out children.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: RecyclerView.LayoutManager) :
    RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        var lastVisibleItemPosition = RecyclerView.NO_POSITION
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            lastVisibleItemPosition = maxOf(lastVisibleItemPosition, layoutManager.getPosition(child))
        }
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    /** Called with the number of pages asked for so far and the rows the list now holds. */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    companion object {
        private const val VISIBLE_THRESHOLD = 5
    }
}
