package com.zensania.api.models

/** An area as GET areas lists it. */
data class PojoAreas(
        var id: Int? = null,
        var name: String? = null
)
