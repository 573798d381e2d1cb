package com.zensania.api.models

/** The cities with their areas, stored with Gson under CITY_OBJECT. */
data class CitiesModel(var mCities: MutableList<CitiesWithAreasResponse> = ArrayList())
