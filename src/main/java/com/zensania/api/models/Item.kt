package com.zensania.api.models

/** A line of a booking: count tickets (or products) of a type at unit_price. */
data class Item(
        var type: String? = null,
        var small_text_type: String? = null,
        var count: Int = 0,
        var unit_price: Double = 0.0,
        var total: Double = 0.0,
        var currency: String? = null
)
