package com.zensania.api.models

/** A branch of a venue (GET linked_venues/{id}); selected is the radio button's state. */
data class LinkedVenuesResponse(
        var id: Int? = null,
        var brief_address: String? = null,
        var selected: Boolean = false
)
