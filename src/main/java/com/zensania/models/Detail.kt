package com.zensania.models

/** One row of DetailRecyclerAdapter: an icon resource, its label, and whether the row shows. */
data class Detail(
        var id: Int = 0,
        var image: Int = 0,
        var title: String? = null,
        var visibility: Boolean = true
)
