package com.zensania.api.models.tv

/** A featured TV video (GET tv/featured/videos). */
data class ClsTrendingVideosItem(
        var id: Int = 0,
        var name: String? = null,
        var description: String? = null,
        var video: String? = null,
        var compressed_video: String? = null,
        var video_thumbnail: String? = null,
        var comments_count: Int = 0,
        var likes_count: Int = 0,
        var liked: Boolean = false,
        var wishlisted: Boolean = false
)
