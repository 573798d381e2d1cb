package com.zensania.api.models

/** A blog post (blog API posts); categories is the post's category names as one string. */
data class ClsBlogResponseItem(
        val categories: String = "",
        val excerpt: String = "",
        val id: Int = 0,
        val title: String = "",
        val link: String = "",
        val image_url: String = "",
        val date_gmt: String = ""
)
