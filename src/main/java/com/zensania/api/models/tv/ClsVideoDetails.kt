package com.zensania.api.models.tv

import java.io.Serializable

/** The video handed to the video details screen in an Intent; duration is the start position. */
data class ClsVideoDetails(
        var comments_count: Int,
        var compressed_video: String?,
        var description: String?,
        var id: Int,
        var liked: Boolean,
        var likes_count: Int,
        var name: String?,
        var video: String?,
        var duration: String,
        var wishlisted: Boolean
) : Serializable
