package com.zensania.api.models

import com.google.gson.JsonObject

/** A sign-in attempt's outcome with its details, for the server's log (POST debug/logs/). */
data class ShareLoginLogRequest(
        var user_id: Int = 0,
        var email: String? = null,
        var status: String? = null,
        var data: JsonObject? = null
)
