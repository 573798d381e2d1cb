package com.zensania.models

import java.util.Date

/** A merged run of schedule entries, from its first start to its last end (CalendarActivity). */
data class Schedule(var startDateTime: Date, var endDateTime: Date)
