package com.zensania.api.models.experiences

import com.zensania.api.models.ClsMapPojo

/** The experiences the map shows. */
data class MapListResponse(var results: List<ClsMapPojo>? = null)
