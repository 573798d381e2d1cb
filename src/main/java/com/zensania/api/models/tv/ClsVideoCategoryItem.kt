package com.zensania.api.models.tv

/** A TV video category (GET tv/video_category), shown in sort_order. */
data class ClsVideoCategoryItem(
        var id: Int? = null,
        var name: String? = null,
        var sort_order: Int? = null
)
