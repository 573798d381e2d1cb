package com.zensania.api.models

/** A sponsor of a delivery booking. */
data class DeliverySponsors(
        var name: String? = null,
        var sponsor_logo: String? = null
)
