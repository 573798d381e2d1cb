package com.zensania.utils

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that holds its text to maxLines lines. A plain EditText only stops growing at
 * maxLines; this one refuses an edit (a typed line break or a paste) that would give the text
 * more lines than that. Without maxLines the text is not limited.
 */
class LimitedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        filters = filters + InputFilter { source, start, end, dest, dstart, dend ->
            val limit = maxLines
            val lines = dest.subSequence(0, dstart).count { it == '\n' } +
                source.subSequence(start, end).count { it == '\n' } +
                dest.subSequence(dend, dest.length).count { it == '\n' } + 1
            // Returning the replaced part of dest keeps the text as it was
            if (limit in 1 until lines) dest.subSequence(dstart, dend) else null
        }
    }
}
