package com.zensania.api.models

/** The body of PUT user. invited_by is the id of the user whose invitation brought this one. */
data class UpdateProfile(
        var email: String? = null,
        var first_name: String? = null,
        var last_name: String? = null,
        var phone: String? = null,
        var phone_prefix: String? = null,
        var profile_picture_url: String? = null,
        var home_address_type: String? = null,
        var home_address: String? = null,
        var home_city: String? = null,
        var home_country: String? = null,
        var home_lat: Double? = null,
        var home_lng: Double? = null,
        var invited_by: Int? = null
)
