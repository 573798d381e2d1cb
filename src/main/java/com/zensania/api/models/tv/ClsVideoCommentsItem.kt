package com.zensania.api.models.tv

import com.zensania.api.models.User

/** A comment on a video; date_added in epoch seconds. */
data class ClsVideoCommentsItem(
        var id: Int = 0,
        var comment: String? = null,
        var date_added: Long = 0,
        var user: User? = null
)
