package com.zensania.api.models

/** The user's age groups, stored with Gson under AGE_OBJECT. */
data class AgesModel(var mAges: MutableList<Ages> = ArrayList())
