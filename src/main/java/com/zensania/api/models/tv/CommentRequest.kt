package com.zensania.api.models.tv

/** A comment on a video (POST tv/videos/{id}/upvote). */
data class CommentRequest(var comment: String)
