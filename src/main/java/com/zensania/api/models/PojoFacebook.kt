package com.zensania.api.models

/** The answer to POST user (sign-in): the API token and the user. */
data class PojoFacebook(
        var token: String? = null,
        var user: User? = null
)
