package com.zensania.api.models

/** The categories list, stored with Gson under PREF_CATEGORY. */
data class CategoryModel(
        var mCategory: MutableList<PojoCategory> = ArrayList(),
        var mArea: MutableList<PojoAreas> = ArrayList()
)
