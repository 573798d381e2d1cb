package com.zensania.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zensania.activities.databinding.LayoutCustomNumberPickerBinding

/**
 * Count picker of layout_custom_number_picker: "-" and "+" step the shown count by one within
 * minValue..maxValue. Like a NumberPicker, the listener hears the user's steps, not values set
 * from code.
 */
class CustomNumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = LayoutCustomNumberPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var onValueChanged: ((Int) -> Unit)? = null

    var minValue = 0
        set(value) {
            field = value
            currentValue = currentValue
        }

    var maxValue = Int.MAX_VALUE
        set(value) {
            field = value
            currentValue = currentValue
        }

    /** The shown count, kept within minValue..maxValue (minValue wins if they cross). */
    var currentValue = 0
        set(value) {
            field = maxOf(minOf(value, maxValue), minValue)
            binding.txtNo.text = field.toString()
        }

    init {
        currentValue = minValue
        binding.txtDeduct.setOnClickListener { step(-1) }
        binding.txtAdd.setOnClickListener { step(1) }
    }

    fun setOnValueChangedListener(listener: (Int) -> Unit) {
        onValueChanged = listener
    }

    private fun step(by: Int) {
        val old = currentValue
        currentValue = old + by
        if (currentValue != old) onValueChanged?.invoke(currentValue)
    }
}
