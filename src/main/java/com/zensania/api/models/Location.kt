package com.zensania.api.models

/** The user's home coordinates, as strings (User.home.location). */
data class Location(
        var lat: String? = null,
        var lng: String? = null
)
