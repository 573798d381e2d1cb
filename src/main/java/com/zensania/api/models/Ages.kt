package com.zensania.api.models

/** An age group (GET ages, user/ages): age is "below 1", "1" … "12-16" or "All Ages". */
data class Ages(
        var id: Int? = null,
        var age: String? = null,
        var selected: Boolean = false
)
