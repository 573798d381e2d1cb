package com.zensania.api.models

/** A city with its areas (GET cities?include_areas=true). */
data class CitiesWithAreasResponse(
        var id: Int? = null,
        var name: String? = null,
        var areas: List<PojoAreas>? = null
)
