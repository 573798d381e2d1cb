package com.zensania.api.models.tv

/** Where the user stopped watching a video, as "h:m:ss" (POST tv/continue_watching). */
data class ContinueWatchingRequest(var video_id: Int, var start_time: String)
