package com.zensania.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.PagerAdapter

import com.zensania.R
import com.zensania.activities.databinding.ActivityImageListCropBinding
import com.zensania.activities.databinding.ItemPagerImageListBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONArray
import org.json.JSONException

import timber.log.Timber

/**
 * The photos picked for a review, one page each. "Crop" cuts the shown photo to its centred square
 * (a new JPEG in the cache folder takes its place); "Done" hands the list back to ReviewActivity as
 * the local broadcast "imageList" (a JSON array of file paths) and closes. Back closes without
 * changing the review's photos. Input: the extra "data", a JSON array of file paths.
 */
class ImageListCropActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityImageListCropBinding
    private val images: MutableList<String> = ArrayList()
    private val pagerAdapter = ImagePagerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageListCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            val paths = JSONArray(savedInstanceState?.getString("images") ?: intent.getStringExtra("data") ?: "[]")
            for (i in 0 until paths.length()) images.add(paths.getString(i))
        } catch (e: JSONException) {
            Timber.e(e)
        }
        binding.header.txtTitle.text = getString(R.string.crop_photos)
        binding.header.back.setOnClickListener(this)
        binding.activityImageListCropCV.setOnClickListener(this)
        binding.activityImageListDoneCV.setOnClickListener(this)
        binding.activityImageListCropViewPager.adapter = pagerAdapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("images", JSONArray(images).toString())
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.activityImageListCropCV -> cropCurrentImage()
            R.id.activityImageListDoneCV -> {
                LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(Intent("imageList").putExtra("imageList", JSONArray(images).toString()))
                finish()
            }
        }
    }

    private fun cropCurrentImage() {
        val index = binding.activityImageListCropViewPager.currentItem
        val path = images.getOrNull(index) ?: return
        // Large photos are decoded at a power-of-two fraction, at most about MAX_SIDE px wide.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        if (bitmap == null) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        val side = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        val file = File(cacheDir, "crop_${System.currentTimeMillis()}_$index.jpg")
        try {
            FileOutputStream(file).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            images[index] = file.absolutePath
            pagerAdapter.notifyDataSetChanged()
        } catch (e: IOException) {
            Timber.e(e)
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        // Every page is rebuilt on a change, so a cropped photo replaces the one shown.
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ItemPagerImageListBinding.inflate(layoutInflater, container, false)
            page.itemPagerImageListSDV.setImageURI(Uri.fromFile(File(images[position])))
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        private const val MAX_SIDE = 2048
    }
}
