package com.zensania.api.models

/**
 * An event's schedule, stored with Gson under eventScedule for the calendar (responseList) and
 * schedule (mList) screens.
 */
data class PojoSchduleModel(
        var responseList: ArrayList<PojoSchedule> = ArrayList(),
        var mList: List<ScheduleManualModel> = ArrayList()
)
