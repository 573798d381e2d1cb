package com.zensania.utils

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.IOException

/**
 * Turns picked images into files the app can read and upload, and names the request codes of the
 * camera and gallery results.
 */
object ImageUtils {
    const val REQ_CODE_CAMERA_PICTURE = 601
    const val REQ_CODE_GALLERY_PICTURE = 602
    const val REQ_CODE_GALLERY_MULTIPLE_PICTURE = 603

    /** The file that a camera picture is taken into. */
    fun getFile(context: Context): File? = context.getExternalFilesDir(null)?.let { File(it, "camera_picture.jpg") }

    fun getImagePathFromGallery(context: Context, uri: Uri): File? =
        getImagePathFromGalleryMultiple(context, uri)?.let { File(it) }

    /**
     * The path of a file uri, or for a content uri the path of a copy in the cache; null when the
     * uri cannot be read.
     */
    fun getImagePathFromGalleryMultiple(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        return try {
            val name = (uri.lastPathSegment ?: "image").substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
            val copy = File(context.cacheDir, "picked_${System.currentTimeMillis()}_$name")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> copy.outputStream().use { stream.copyTo(it) } }
            copy.path
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }
}
