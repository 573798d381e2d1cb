package com.zensania.api.models

/** An experience's map position. */
data class LocationList(
        var lat: Double = 0.0,
        var lon: Double = 0.0
)
