package com.zensania.api.models

/** The body of POST custom_email_authentication/ and custom_logout/. */
data class EmailVerificationRequest(var email: String)
