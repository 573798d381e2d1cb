package com.zensania.api.models

/** A featured home banner (GET experiences/curated-list), an image or a video. */
data class ClsHomeFeatured(
        var id: Int = 0,
        var title: String? = null,
        var image_url: String? = null,
        var video: String? = null,
        var transcodedvideo: String? = null,
        var use_video_as_cover: Boolean? = null,
        var impression: String? = null
)
