package com.zensania.api.models

/** A curated list (GET lists). */
data class PojoCurrated(
        var id: Int? = null,
        var name: String? = null,
        var internal_name: String? = null
)
