package com.zensania.ViewPagerIndicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zensania.activities.R
import kotlin.math.abs

/**
 * Page dots for a ViewPager: one dot a page, the current page's dot larger and in the primary
 * colour. With more pages than [VISIBLE_DOTS], the row of dots scrolls to keep the current one in
 * view. By default the dots glide along with the finger while a page is swiped; with
 * setDeafultBehavior(true) they behave as a plain page indicator and move only once a page has
 * been selected.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val dotSize = DOT_SIZE_DP * density
    private val selectedDotSize = SELECTED_DOT_SIZE_DP * density
    private val dotSpacing = DOT_SPACING_DP * density
    private val dotColor = ContextCompat.getColor(context, R.color.gray_B7B7B7)
    private val selectedDotColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colorEvaluator = ArgbEvaluator()

    private var pager: ViewPager? = null
    private var dotCount = 0
    // The current page; between two pages while the dots follow a swipe
    private var position = 0f
    private var defaultBehavior = false

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(page: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (!defaultBehavior) moveTo(page + positionOffset)
        }

        override fun onPageSelected(page: Int) {
            if (defaultBehavior) moveTo(page.toFloat())
        }
    }

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            updateDots()
        }
    }

    fun setDeafultBehavior(defaultBehavior: Boolean) {
        this.defaultBehavior = defaultBehavior
    }

    /** Shows the pages of [pager] and its current page, and follows its page changes. */
    fun attachToPager(pager: ViewPager) {
        this.pager?.let {
            it.removeOnPageChangeListener(pageChangeListener)
            it.adapter?.unregisterDataSetObserver(dataSetObserver)
        }
        this.pager = pager
        pager.addOnPageChangeListener(pageChangeListener)
        pager.adapter?.registerDataSetObserver(dataSetObserver)
        updateDots()
    }

    private fun updateDots() {
        dotCount = pager?.adapter?.count ?: 0
        position = (pager?.currentItem ?: 0).toFloat()
        requestLayout()
        invalidate()
    }

    private fun moveTo(newPosition: Float) {
        position = newPosition
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val shownDots = minOf(dotCount, VISIBLE_DOTS)
        val contentWidth = if (shownDots == 0) 0f else (shownDots - 1) * dotSpacing + selectedDotSize
        setMeasuredDimension(
            resolveSize(contentWidth.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(selectedDotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (dotCount == 0) return
        val shownDots = minOf(dotCount, VISIBLE_DOTS)
        // The first dot in view: scrolled so that the current page sits in the middle where it can
        val firstDot = (position - (VISIBLE_DOTS - 1) / 2f).coerceIn(0f, (dotCount - shownDots).toFloat())
        val startX = paddingLeft + (width - paddingLeft - paddingRight - (shownDots - 1) * dotSpacing) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (dot in 0 until dotCount) {
            val x = startX + (dot - firstDot) * dotSpacing
            if (x < 0f || x > width) continue
            // 1 for the current page's dot, falling to 0 a page away
            val closeness = (1f - abs(dot - position)).coerceIn(0f, 1f)
            paint.color = colorEvaluator.evaluate(closeness, dotColor, selectedDotColor) as Int
            canvas.drawCircle(x, centerY, (dotSize + (selectedDotSize - dotSize) * closeness) / 2f, paint)
        }
    }

    companion object {
        private const val VISIBLE_DOTS = 5
        private const val DOT_SIZE_DP = 6f
        private const val SELECTED_DOT_SIZE_DP = 8f
        private const val DOT_SPACING_DP = 12f
    }
}
