package com.zensania.api.models

/**
 * An area of a city (PojoList.area), and a blog category (RetrofitBlogs categories), whose select
 * flag the blog filter toggles. clone() gives an independent copy.
 */
data class Area(
        var id: Int? = null,
        var name: String? = null,
        var select: Boolean = false
) : Cloneable {
    public override fun clone(): Area = copy()
}
