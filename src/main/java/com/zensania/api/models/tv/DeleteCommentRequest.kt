package com.zensania.api.models.tv

/** The body of DELETE review/{id}/upvote and tv/videos/{id}/upvote: the comment to remove. */
data class DeleteCommentRequest(var comment_id: Int)
