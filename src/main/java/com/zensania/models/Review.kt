package com.zensania.models

/** A review of an experience (GET experiences/{id}/reviews/); dateAdded is in epoch seconds. */
data class Review(
        var title: String? = null,
        var review: String? = null,
        var rating: Int? = null,
        var showName: Boolean? = null,
        var user: ReviewUser? = null,
        var dateAdded: Long? = null
)

/** The author of a review, as far as a review shows it. */
data class ReviewUser(var first_name: String? = null)
