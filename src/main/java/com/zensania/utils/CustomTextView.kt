/*
 * A TextView that sets its typeface from a font file in the app's assets, chosen by the fontAsset
 * layout attribute. Each constructor calls the superclass and then configure. configure maps the
 * attribute string to one of the file-name constants in the companion object. It falls back to the
 * Roboto regular file when there are no attributes or the string matches no key. In the layout
 * editor preview, configure does nothing, so the default typeface stays.
 */
package com.zensania.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.zensania.activities.R

class CustomTextView : TextView {
  companion object {
    val ROBOTO_LIGHT = "Roboto-Light.ttf"
    val ROBOTO_BOLD = "Roboto-Bold.ttf"
    val ROBOTO_MEDIUM = "Roboto-Medium.ttf"
    val ROBOTO_NORMAL = "Roboto-Regular.ttf"
    val SFUI_REGULAR = "SFUIText-Regular.otf"
    val SFPRO_LIGHT = "SF-Pro-Text-Light.otf"
    val SFPRO_BOLD = "SF-Pro-Text-Bold.otf"
    /**
     * These private values are the strings accepted in fontAsset; configure maps each one to one
     * public file-name constant.
     */
    private val LIGHT = "light"
    private val MEDIUM = "medium"
    private val BOLD = "bold"
    private val REGULAR = "sfui"
    private val SF_LIGHT = "sfui-light"
    private val SF_BOLD = "sfui-bold"
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
    context, attrs, defStyleAttr, defStyleRes
  ) {
    configure(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    configure(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    configure(context, attrs)
  }

  constructor(context: Context) : super(context) {
    // With no attributes there is no font key to read, so configure loads ROBOTO_NORMAL.
    configure(context, null)
  }

  private fun configure(context: Context, attrs: AttributeSet?) {
    if (!isInEditMode) {
      var tf: Typeface

      if (attrs == null) {
        tf = Typeface.createFromAsset(context.assets, ROBOTO_NORMAL)
      } else {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)

        // The attribute may be unset, in which case the value matches no key and the final else
        // loads ROBOTO_NORMAL; for example, "sfui-bold" loads SF-Pro-Text-Bold.otf.
        val customFont = typedArray.getString(R.styleable.CustomTextView_fontAsset)
        if (LIGHT == customFont) {
          tf = Typeface.createFromAsset(context.assets, ROBOTO_LIGHT)
        } else if (MEDIUM == customFont) {
          tf = Typeface.createFromAsset(context.assets, ROBOTO_MEDIUM)
        } else if (BOLD == customFont) {
          tf = Typeface.createFromAsset(context.assets, ROBOTO_BOLD)
        } else if (REGULAR == customFont) {
          tf = Typeface.createFromAsset(context.assets, SFUI_REGULAR)
        } else if (SF_LIGHT == customFont) {
          tf = Typeface.createFromAsset(context.assets, SFPRO_LIGHT)
        } else if (SF_BOLD == customFont) {
          tf = Typeface.createFromAsset(context.assets, SFPRO_BOLD)
        } else {
          tf = Typeface.createFromAsset(context.assets, ROBOTO_NORMAL)
        }
        // The TypedArray is recycled only after the font string has been read.
        typedArray.recycle()
      }

      this.typeface = tf
    }
  }
}
