package com.zensania.api.models

/** A category an experience belongs to (PojoList.categories, ClsMapPojo.categories). */
data class Category(
        var id: Int? = null,
        var name: String? = null,
        var alternative_name: String? = null
)
