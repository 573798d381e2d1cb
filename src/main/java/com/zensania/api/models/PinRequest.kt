package com.zensania.api.models

/** The body of POST bookings/{id}/redeem: the venue's PIN. */
data class PinRequest(var pin: String)
