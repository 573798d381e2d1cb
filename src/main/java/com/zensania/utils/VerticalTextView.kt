package com.zensania.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * TextView turned a quarter turn clockwise, so its text reads from top to bottom. It measures with
 * width and height swapped and draws its text layout rotated, keeping the vertical gravity of the
 * unturned text (which lies across the view's width once turned).
 */
class VerticalTextView : TextView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(heightMeasureSpec, widthMeasureSpec)
    setMeasuredDimension(measuredHeight, measuredWidth)
  }

  override fun onDraw(canvas: Canvas) {
    val textLayout = layout ?: return
    paint.color = currentTextColor
    paint.drawableState = drawableState
    // The unturned text box is as tall as this view is wide
    val box = width - extendedPaddingTop - extendedPaddingBottom
    val offset = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
      Gravity.BOTTOM -> box - textLayout.height
      Gravity.CENTER_VERTICAL -> (box - textLayout.height) / 2
      else -> 0
    }
    canvas.save()
    canvas.translate(width.toFloat(), 0f)
    canvas.rotate(90f)
    canvas.translate(compoundPaddingLeft.toFloat(), (extendedPaddingTop + offset).toFloat())
    textLayout.draw(canvas)
    canvas.restore()
  }
}
