package com.zensania.api.models.tv

/** The video to take off continue watching (DELETE tv/continue_watching). */
data class DeleteContinueWatchingRequest(var video_id: Int)
