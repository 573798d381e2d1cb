package com.zensania.api.models.tv

/** The body of DELETE experiences/{id}/reviews: the review to remove. */
data class DeleteReviewRequest(var review_id: Int)
