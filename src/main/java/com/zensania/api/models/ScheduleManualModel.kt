package com.zensania.api.models

/** A named block of opening times, with each day's time. */
data class ScheduleManualModel(
        var name: String? = null,
        var days: List<ScheduleDay> = ArrayList()
)

data class ScheduleDay(
        var name: String? = null,
        var time: String? = null
)
