package com.zensania.api.models

/** One schedule entry of an event (GET events/{id}/schedule). */
data class PojoSchedule(
        var date: String? = null,
        var start_time: String? = null,
        var end_time: String? = null
)
