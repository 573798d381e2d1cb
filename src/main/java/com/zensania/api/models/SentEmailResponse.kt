package com.zensania.api.models

/** The answer to POST customlogin/ and custom_logout/: message "EMAIL SENT" when the link went out. */
data class SentEmailResponse(
        var status: Boolean = false,
        var message: String? = null
)
