/*
 * Gives an EditText a font loaded from the app's assets, chosen by a font-family string read from
 * a styled attribute. It also shows the text cursor when focus arrives, and hides the cursor and
 * drops focus when the back key is released before the keyboard handles it. Every constructor
 * passes through configure. In the layout editor preview, configure skips both the font and the
 * focus setup.
 */
package com.zensania.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText
import com.zensania.activities.R

/**
 * Custom [EditText] that applies the custom Roboto fonts
 */
class CustomEditText : EditText {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        configure(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        configure(context,attrs)
    }

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure(context,attrs)
    }

    constructor(context: Context) : super(context) {
        // Passing null attrs takes configure's first branch, so code-built instances always get
        // the regular font.
        configure(context,null)
    }

    /**
     * Method to configure this view with given custom fonts
     * @param context Current instance of activity
     * @param attrs the attributes through which we are reading the given font information
     */
    @SuppressLint("ResourceType")
    private fun configure(context: Context,attrs: AttributeSet?) {
        // In the layout editor preview the view keeps its default typeface and is not made
        // focusable in touch mode.
        if (isInEditMode) {
            return
        }
        val typeface = if(attrs==null){
            Typeface.createFromAsset(context.assets,ROBOTO_NORMAL)
        } else {
            // Index 0 is the first attribute declared in the CustomTextView styleable, and it is
            // read as the font family string.
            val attrArray = context.obtainStyledAttributes(attrs,R.styleable.CustomTextView)
            val fontFamily = attrArray.getString(0)
            // Matching is exact and case-sensitive. For example, "bold" picks Roboto-Bold, but
            // "Bold", any unknown value or a missing attribute (null) falls to Roboto-Regular.
            val type = when {
                LIGHT == fontFamily -> Typeface.createFromAsset(context.assets, ROBOTO_LIGHT)
                MEDIUM == fontFamily -> Typeface.createFromAsset(context.assets, ROBOTO_MEDIUM)
                BOLD == fontFamily -> Typeface.createFromAsset(context.assets, ROBOTO_BOLD)
                else -> Typeface.createFromAsset(context.assets, ROBOTO_NORMAL)
            }
            // The typeface is already built, so the pooled TypedArray can be recycled before the
            // value is returned.
            attrArray.recycle()
            type
        }
       this.typeface = typeface
        // This lets a tap give the field focus directly, which then triggers onFocusChanged to
        // show the cursor.
        isFocusableInTouchMode = true
    }

    /**
     * Clear focus and hide the cursor when the back key is released
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Reacting only to ACTION_UP handles each back press once. Returning super's result keeps
        // the event flowing so the keyboard still closes.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
            isCursorVisible = false
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * On focus changed set the cursor to visible
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // This restores the cursor that onKeyPreIme hid. Losing focus does not hide the cursor
        // here.
        if (hasFocus()) {
            isCursorVisible = true
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    companion object{
        /**
         * These are file names relative to the assets folder. They are public, while the style
         * keywords below are private.
         */
        val ROBOTO_LIGHT = "Roboto-Light.ttf"
        val ROBOTO_BOLD = "Roboto-Bold.ttf"
        val ROBOTO_MEDIUM = "Roboto-Medium.ttf"
        val ROBOTO_NORMAL = "Roboto-Regular.ttf"
        private val LIGHT = "light"
        private val MEDIUM = "medium"
        private val BOLD = "bold"
    }
}
