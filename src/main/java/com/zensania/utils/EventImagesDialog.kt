package com.zensania.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.zensania.adapter.FullScreenImageAdapter
import com.zensania.activities.databinding.LayoutEventImagesBinding

/**
 * Full-screen pager over [images] (layout_event_images), with the page number ("2/5") at the
 * bottom and a close button. The views are set up at construction, so the page can be set, and
 * the pager found, before show().
 */
class EventImagesDialog(activity: Activity, private val images: List<String>) :
    Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val binding = LayoutEventImagesBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        // Images only: with isVideoAvailable false the adapter creates no player to report
        binding.viewPagerEventImages.adapter = FullScreenImageAdapter(activity, images, false, null, updateVideoIndex = {})
        binding.viewPagerEventImages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPageNumber(position)
            }
        })
        binding.imgClose.setOnClickListener { dismiss() }
        showPageNumber(0)
    }

    fun setCurrentPosition(position: Int) {
        binding.viewPagerEventImages.currentItem = position
        showPageNumber(binding.viewPagerEventImages.currentItem)
    }

    private fun showPageNumber(position: Int) {
        binding.txtPageNumber.text = "${position + 1}/${images.size}"
    }
}
