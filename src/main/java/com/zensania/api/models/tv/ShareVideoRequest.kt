package com.zensania.api.models.tv

/** The video shared (POST tv/share). */
data class ShareVideoRequest(var video_id: Int)
