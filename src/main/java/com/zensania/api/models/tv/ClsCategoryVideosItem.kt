package com.zensania.api.models.tv

/** A TV video (GET tv/videos...); start_time is where continue-watching resumes. */
data class ClsCategoryVideosItem(
        var id: Int = 0,
        var name: String? = null,
        var description: String? = null,
        var video: String? = null,
        var compressed_video: String? = null,
        var video_thumbnail: String? = null,
        var comments_count: Int = 0,
        var likes_count: Int = 0,
        var liked: Boolean = false,
        var wishlisted: Boolean = false,
        var start_time: String? = null
)
