package com.zensania.models

import com.zensania.api.models.User

/** A review of an experience (GET experiences/{id}/reviews/); dateAdded is in epoch seconds. */
data class Review(
        var title: String? = null,
        var review: String? = null,
        var rating: Int? = null,
        var showName: Boolean? = null,
        var user: User? = null,
        var dateAdded: Long? = null
)
