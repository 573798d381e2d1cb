package com.zensania.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView that starts collapsed to its first line and is opened and closed by the screen's own
 * more/less toggle. The full text stays laid out while collapsed, so getLineCount() tells how many
 * lines it has and the screen shows the toggle only when there is more than the first line.
 */
class ExpandableText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    var isExpanded = false
        private set

    init {
        maxLines = COLLAPSED_LINES
    }

    fun expand() {
        isExpanded = true
        maxLines = Int.MAX_VALUE
    }

    fun collapse() {
        isExpanded = false
        maxLines = COLLAPSED_LINES
    }

    companion object {
        private const val COLLAPSED_LINES = 1
    }
}
