package com.zensania.customPhotoPicker

import android.app.Activity
import android.content.Intent

import com.zensania.customPhotoPicker.utils.PickerOptions

/**
 * The app's media picker. The caller's onActivityResult gets, under request code 10, the picked
 * items' uri strings in the ArrayList<String> extra "PICKED_MEDIA_LIST".
 */
object Picker {
    internal const val REQUEST_CODE = 10
    internal const val PICKED_MEDIA_LIST = "PICKED_MEDIA_LIST"

    fun startPicker(activity: Activity, options: PickerOptions) {
        activity.startActivityForResult(
            Intent(activity, PickerActivity::class.java)
                .putExtra(PickerActivity.MAX_COUNT, options.maxCount)
                .putExtra(PickerActivity.EXCLUDE_VIDEOS, options.excludeVideos),
            REQUEST_CODE
        )
    }
}
