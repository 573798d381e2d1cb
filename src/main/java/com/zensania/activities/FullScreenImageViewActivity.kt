/*
 * Shows a list of image strings from the launching intent in an EventImagesDialog, starting at a
 * given page, and closes the activity when that dialog is dismissed. The activity only hosts the
 * dialog. initControls reads the list and the start page and shows the dialog. onSaveInstanceState
 * reads the current page from the dialog's ViewPager, so a recreated activity reopens on the same
 * image.
 */
package com.zensania.activities

import android.content.DialogInterface
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.zensania.utils.EventImagesDialog

class FullScreenImageViewActivity : BaseActivity(), DialogInterface.OnDismissListener {
    private val SELECTED_ITEM_POSITION = "ItemPosition"
    var position = 0

    private var mPosition = 0
    lateinit var imageList: List<String>

    /**
     * Built on first access and copies imageList at that moment, so imageList must be assigned
     * first, as initControls does; touching it earlier throws because imageList is lateinit.
     */
    private val eventImagesDialog: EventImagesDialog by lazy { EventImagesDialog(this, imageList.toList()) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_image)
        initControls(savedInstanceState)
    }

    private fun initControls(savedInstanceState: Bundle?) {
        if (intent.extras != null) {
            // The !! throws if the extras exist but hold no "carlous_image" list.
            imageList = intent.extras?.getStringArrayList("carlous_image")!!
            // After recreation, the saved page takes priority over the intent's page. For example,
            // if the user had swiped to page 4, they return to page 4 and not to the page first
            // requested.
            if (savedInstanceState == null) {
                position = intent.extras?.getInt("position")!!
            } else {
                position = savedInstanceState.getInt(SELECTED_ITEM_POSITION)
            }
            eventImagesDialog.setCurrentPosition(position)
            eventImagesDialog.show()
        } else {
            // With no images there is nothing to show, and the screen only hosts the dialog.
            finish()
            return
        }
        // Once the dialog is dismissed, onDismiss finishes the activity.
        eventImagesDialog.setOnDismissListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // currentItem is zero-based, so the third image stores 2, and initControls reads that
        // value back on recreation.
        outState.putInt(SELECTED_ITEM_POSITION, eventImagesDialog.findViewById<ViewPager>(R.id.viewPagerEventImages).currentItem)
        eventImagesDialog.setCurrentPosition(eventImagesDialog.findViewById<ViewPager>(R.id.viewPagerEventImages).currentItem)
        position = eventImagesDialog.findViewById<ViewPager>(R.id.viewPagerEventImages).currentItem
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mPosition = savedInstanceState.getInt(SELECTED_ITEM_POSITION)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        finish()
    }
}
