package com.zensania.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensania.activities.databinding.ListItemFullSizeSpinnerBinding
import com.zensania.activities.databinding.ListItemFullSizeSpinnerWithDividerBinding
import com.zensania.activities.databinding.SpinnerDropDownPopupBinding

/**
 * Spinner drawn as a text field: a tap opens a drop-down list of its items, as wide as the field,
 * under it (spinner_drop_down_popup, rows split by dividers). Picking an item closes the list and
 * tells the listener which item was picked; the caller shows the choice with setText. Closing the
 * list without a pick tells the listener that nothing was selected.
 */
class FullSizeSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(parent: FullSizeSpinner?, clickedView: View?, position: Int, item: String?)
        fun onNothingSelected(parent: FullSizeSpinner?)
    }

    private var items: Array<String> = arrayOf()
    private var onItemClickListener: OnItemClickListener? = null

    init {
        setOnClickListener { showDropDown() }
    }

    fun setItems(items: Array<String>) {
        this.items = items
    }

    fun setOnItemSelectedListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    private fun showDropDown() {
        if (items.isEmpty()) return
        val shownItems = items
        val binding = SpinnerDropDownPopupBinding.inflate(LayoutInflater.from(context))
        val popup = PopupWindow(binding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        var picked = false
        binding.recyclerSpinner.layoutManager = LinearLayoutManager(context)
        binding.recyclerSpinner.adapter = ItemAdapter(shownItems) { row, position ->
            picked = true
            popup.dismiss()
            onItemClickListener?.onItemClick(this, row, position, shownItems[position])
        }
        popup.setOnDismissListener {
            if (!picked) onItemClickListener?.onNothingSelected(this)
        }
        // The list is as tall as its rows, but no taller than the room the screen leaves
        binding.root.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(popup.getMaxAvailableHeight(this), MeasureSpec.AT_MOST)
        )
        popup.height = binding.root.measuredHeight
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popup.elevation = DROP_DOWN_ELEVATION_DP * resources.displayMetrics.density
        popup.isOutsideTouchable = true
        popup.showAsDropDown(this)
    }

    private class ItemAdapter(
        private val items: Array<String>,
        private val onPick: (View, Int) -> Unit
    ) : RecyclerView.Adapter<ItemAdapter.ItemHolder>() {

        class ItemHolder(view: View, val text: TextView) : RecyclerView.ViewHolder(view)

        // Every row but the last has a divider under it
        override fun getItemViewType(position: Int) = if (position < items.size - 1) WITH_DIVIDER else LAST

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == WITH_DIVIDER) {
                val row = ListItemFullSizeSpinnerWithDividerBinding.inflate(inflater, parent, false)
                ItemHolder(row.root, row.txtSpinnerItemWithDivider)
            } else {
                val row = ListItemFullSizeSpinnerBinding.inflate(inflater, parent, false)
                ItemHolder(row.root, row.txtSpinnerItem)
            }
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.text.text = items[position]
            holder.itemView.setOnClickListener { onPick(it, position) }
        }

        override fun getItemCount() = items.size

        companion object {
            private const val WITH_DIVIDER = 0
            private const val LAST = 1
        }
    }

    companion object {
        private const val DROP_DOWN_ELEVATION_DP = 8f
    }
}
