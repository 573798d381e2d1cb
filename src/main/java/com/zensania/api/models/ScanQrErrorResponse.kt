package com.zensania.api.models

/** The error body of a failed QR redemption. */
data class ScanQrErrorResponse(
        var title: String? = null,
        var description: String? = null,
        var message: String? = null
)
