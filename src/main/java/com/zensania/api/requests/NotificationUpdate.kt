package com.zensania.api.requests

/** The device's notification settings (PUT/GET devices/{token}), also stored under notification. */
data class NotificationUpdate(
        var setting_best_of_weekend: Boolean? = null,
        var setting_booking_reminders: Boolean? = null,
        var setting_recommended: Boolean? = null,
        var setting_special_offers: Boolean? = null
)
