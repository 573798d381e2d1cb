package com.zensania.api.models

/** The areas list (GET areas), stored with Gson under PREF_AREA. */
data class AreaModel(var mArea: MutableList<PojoAreas> = ArrayList())
