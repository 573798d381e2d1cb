package com.zensania.api.requests

/** The body of POST experiences/{id}/suggestions: what the user reports as wrong. */
data class SuggestionRequest(
        var event_stoped: Boolean? = null,
        var not_families: Boolean? = null,
        var website_not_working: Boolean? = null,
        var wrong_date_time: Boolean? = null,
        var wrong_age_range: Boolean? = null,
        var wrong_address: Boolean? = null,
        var notes: String? = null
)
