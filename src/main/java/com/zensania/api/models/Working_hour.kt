package com.zensania.api.models

/** Opening hours of a venue for a weekday (or a date). */
data class Working_hour(
        var day: String? = null,
        var open: String? = null,
        var close: String? = null,
        var date: String? = null
)
