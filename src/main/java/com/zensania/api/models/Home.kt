package com.zensania.api.models

/** The user's home (or current) address; address_type is "HOME" or "CURRENT". */
data class Home(
        var address: String? = null,
        var address_type: String? = null,
        var city: String? = null,
        var country: String? = null,
        var location: Location? = null
)
