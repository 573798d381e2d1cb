package com.zensania.api.models

/** A sub-category (PojoCategory.sub_category, PojoList.subcategory); select is the chip's state. */
data class Sub_category(
        var id: Int? = null,
        var name: String? = null,
        var select: Boolean = false
)
