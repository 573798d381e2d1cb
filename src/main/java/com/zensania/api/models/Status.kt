package com.zensania.api.models

/** GET status: the lowest Android app version still allowed and the latest one. */
data class Status(
        var minAndroidVersion: String? = null,
        var latestAndroidVersion: String? = null
)
