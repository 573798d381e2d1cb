package com.zensania.customPhotoPicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Has no view of its own: it opens the system's document picker for images (and videos unless
 * they are excluded), several at once when more than one may be picked, and returns at most
 * MAX_COUNT picks to Picker's caller as uri strings. Picking nothing cancels.
 */
class PickerActivity : Activity() {

    companion object {
        internal const val MAX_COUNT = "max_count"
        internal const val EXCLUDE_VIDEOS = "exclude_videos"
        private const val REQUEST_PICK = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(MAX_COUNT, 1) > 1)
        if (intent.getBooleanExtra(EXCLUDE_VIDEOS, false)) {
            pick.type = "image/*"
        } else {
            pick.type = "*/*"
            pick.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
        startActivityForResult(pick, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = ArrayList<String>()
        if (resultCode == RESULT_OK && data != null) {
            val clipData = data.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) clipData.getItemAt(i).uri?.let { picked.add(it.toString()) }
            } else {
                data.data?.let { uri: Uri -> picked.add(uri.toString()) }
            }
        }
        val max = intent.getIntExtra(MAX_COUNT, 1)
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putStringArrayListExtra(Picker.PICKED_MEDIA_LIST, ArrayList(picked.take(max))))
        }
        finish()
    }
}
