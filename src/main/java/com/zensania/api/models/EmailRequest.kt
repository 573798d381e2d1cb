package com.zensania.api.models

/** The body of POST customlogin/: the address the sign-in code is sent to. */
data class EmailRequest(var email: String)
