package com.zensania.api.models

/**
 * A price header of a booking (e.g. tickets, meals) with its values; for time-slot bookings the
 * chosen slot is kept in time_slot_id/_start_time/_end_time.
 */
data class DeliveryTypeBookingPriceHeader(
        var header: String? = null,
        var description: String? = null,
        var values: List<Value> = ArrayList(),
        var currency: String? = null,
        var cashBackEnabled: Boolean? = null,
        var cashback_total: Double? = null,
        var cashback_currency: String? = null,
        var option_group_id: Int = 0,
        var is_rayna_time_slot: Boolean = false,
        var time_slot_id: Int? = null,
        var time_slot_start_time: String? = null,
        var time_slot_end_time: String? = null
)
