/*
 * Defines a Button that sets its own typeface from font files in the app's assets while it is
 * being constructed. Every constructor passes its context and attributes to configure. That method
 * reads the textFont attribute of the CustomTextView styleable and chooses the light, medium, bold
 * or regular Roboto file.
 */
package com.zensania.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button

import com.zensania.activities.R

class CustomButton : Button {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        configure(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configure(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure(context, attrs)

    }

    constructor(context: Context) : super(context) {
        configure(context, null)
    }

    /**
     * Returns early in the layout editor preview and leaves the default typeface. With no
     * attributes, a missing textFont or an unknown value, the regular font is used. The match is
     * case-sensitive: "bold" loads Roboto-Bold.ttf, while "Bold" falls back to regular. A new
     * Typeface is read from assets on every call.
     */
    private fun configure(context: Context, attrs: AttributeSet?) {
        if (isInEditMode) {
            return
        }
        var typeface: Typeface? = null
        if (attrs == null) {
            typeface = Typeface.createFromAsset(context.assets, ROBOTO_NORMAL)
        } else {
            val myAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)

            val fontName = myAttrs.getString(R.styleable.CustomTextView_textFont)

            if (LIGHT == fontName) {
                typeface = Typeface.createFromAsset(context.assets, ROBOTO_LIGHT)
            } else if (MEDIUM == fontName) {
                typeface = Typeface.createFromAsset(context.assets, ROBOTO_MEDIUM)
            } else if (BOLD == fontName) {
                typeface = Typeface.createFromAsset(context.assets, ROBOTO_BOLD)
            } else

            // default case and also for *regular* case
                typeface = Typeface.createFromAsset(context.assets, ROBOTO_NORMAL)

            // The TypedArray is recycled once the font name has been read and must not be used
            // after this.
            myAttrs.recycle()

        }
        this.typeface = typeface
    }

    companion object {

        private val LIGHT = "light"
        private val MEDIUM = "medium"
        private val BOLD = "bold"
        val ROBOTO_LIGHT = "Roboto-Light.ttf"
        val ROBOTO_BOLD = "Roboto-Bold.ttf"
        val ROBOTO_MEDIUM = "Roboto-Medium.ttf"
        val ROBOTO_NORMAL = "Roboto-Regular.ttf"
    }

}
