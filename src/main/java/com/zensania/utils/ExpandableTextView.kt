/*
 * Shows text cut to a set number of characters plus an ellipsis and switches between the short and
 * full text on each tap. Every text assignment stores the full text, rebuilds the shortened copy
 * and redraws, so the two views stay in step. Each tap also forwards to a registered
 * ExpandInterface.
 */
package com.zensania.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView

import com.zensania.activities.R
import com.zensania.interface_.ExpandInterface

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    private var originalText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    private var bufferType: BufferType? = null
    private var trim = true
    private var trimLength = 0

    var intre: ExpandInterface? = null
    fun setInterface( inter: ExpandInterface){
        intre = inter
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        // Reads the first attribute of the ExpandableTextView styleable, falling back to 150
        // characters.
        trimLength = typedArray.getInt(0, DEFAULT_TRIM_LENGTH)
        originalText = text
        trimmedText = getTrimmedText(originalText)
        typedArray.recycle()
        this.setBackgroundColor(Color.TRANSPARENT);
        // setInterface must be called before the first tap, because the listener dereferences
        // intre with a non-null assertion.
        setOnClickListener {
            trim = !trim
            setText()
            setBackgroundColor(Color.TRANSPARENT);
            intre!!.onClick()

        }
    }

    private fun getDisplayableText(): CharSequence? {
        return if (trim) trimmedText else originalText
    }

    private fun setText() {
        super.setText(getDisplayableText(), bufferType)
    }

    /**
     * Every external assignment lands here, so the view redraws in whichever mode it is in,
     * trimmed by default.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        originalText = text
        trimmedText = getTrimmedText(text)
        bufferType = type
        setText()
    }

    private fun getTrimmedText(text: CharSequence?): CharSequence? {
        // Works from the stored originalText, not the argument. With 150, a 151-char text keeps
        // 150 chars plus the ellipsis; 150 chars or fewer are shown whole.
        return if (originalText != null && originalText!!.length > trimLength) {
            SpannableStringBuilder(originalText, 0, trimLength).append(ELLIPSIS)
        } else {
            originalText
        }
    }

    fun getOriginalText(): CharSequence? {
        return originalText
    }

    /**
     * Rebuilds the shortened copy from the stored full text and redraws at once.
     */
    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        trimmedText = getTrimmedText(originalText)
        setText()
    }

    fun getTrimLength(): Int {
        return trimLength
    }

    companion object {
        private const val ELLIPSIS = "....."
        private const val DEFAULT_TRIM_LENGTH = 150
    }

}
