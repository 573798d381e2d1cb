package com.zensania.api.models

/** GET thingshappeningnow: whether anything is on today. */
data class ClsHappeningNow(var message: Boolean? = null)
