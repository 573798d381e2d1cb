package com.zensania.api.requests

/** The body of POST devices: registers this device for notifications. */
data class NotificaitonRequest(
        var app_version: String? = null,
        var device_model: String? = null,
        var device_name: String? = null,
        var device_platform: String? = null
)
