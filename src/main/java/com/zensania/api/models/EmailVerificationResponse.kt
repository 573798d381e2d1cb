package com.zensania.api.models

/** The answer to POST custom_email_authentication/: the API token once the email is verified. */
data class EmailVerificationResponse(
        var status: Boolean = false,
        var access_token: String? = null
)
