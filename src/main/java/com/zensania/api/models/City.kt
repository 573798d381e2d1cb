package com.zensania.api.models

/** A city (GET cities, PojoList.city) and its country. */
data class City(
        var id: Int? = null,
        var name: String? = null,
        var country: Country? = null
)

data class Country(var name: String? = null)
