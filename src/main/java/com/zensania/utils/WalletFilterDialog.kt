package com.zensania.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import com.zensania.activities.R
import com.zensania.activities.databinding.LayoutFilterBinding

/**
 * Wallet transaction filter (layout_filter): all, received or used. Apply hands the checked
 * filter, as WALLET_FILTER_ALL / WALLET_FILTER_RECEIVED / WALLET_FILTER_USED, to [onFilterSelected]
 * and closes the dialog.
 */
class WalletFilterDialog(activity: Activity, private val onFilterSelected: (String) -> Unit) : Dialog(activity) {

    private val binding = LayoutFilterBinding.inflate(LayoutInflater.from(activity))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.txtApply.setOnClickListener {
            onFilterSelected(
                when (binding.rgFilter.checkedRadioButtonId) {
                    R.id.rdoReceived -> FILTER_RECEIVED
                    R.id.rdoUsed -> FILTER_USED
                    else -> FILTER_ALL
                }
            )
            dismiss()
        }
    }

    /** Checks the option of [filter]; an unknown value checks "all". */
    fun setDefaultSelection(filter: String) {
        binding.rgFilter.check(
            when (filter) {
                FILTER_RECEIVED -> R.id.rdoReceived
                FILTER_USED -> R.id.rdoUsed
                else -> R.id.rdoAll
            }
        )
    }

    companion object {
        private const val FILTER_ALL = "WALLET_FILTER_ALL"
        private const val FILTER_RECEIVED = "WALLET_FILTER_RECEIVED"
        private const val FILTER_USED = "WALLET_FILTER_USED"
    }
}
