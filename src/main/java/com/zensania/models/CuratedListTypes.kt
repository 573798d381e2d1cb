package com.zensania.models

import com.zensania.api.models.City
import com.zensania.api.models.PojoCategory

/** A curated list (GET lists, lists/{id}); also the row model of the home and TV list adapters. */
data class CuratedListTypes(
        var id: Int? = null,
        var name: String? = null,
        var internalName: String? = null,
        var imageUrl: String? = null,
        var thumbnailUrl: String? = null,
        var description: String? = null,
        var city: City? = null,
        /** A button list's category: the button opens that category's search. */
        var buttonCategory: PojoCategory? = null
)
