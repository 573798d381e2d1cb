package com.zensania.api.models.tv

/** A like (1) or its withdrawal (0) of a video (POST tv/videos/{id}/upvote). */
data class UpvoteRequest(var like: Int)
