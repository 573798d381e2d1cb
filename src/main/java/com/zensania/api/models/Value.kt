package com.zensania.api.models

/**
 * One price under a DeliveryTypeBookingPriceHeader: selection is the count the user picks
 * (between min and max), saved the count kept across rebinds.
 */
data class Value(
        var type: String? = null,
        var small_text_type: String? = null,
        var price: Double = 0.0,
        var unit_price: Float = 0f,
        var currency: String = "",
        var min: Int = 0,
        var max: Int = 0,
        var count: Int = 0,
        var selection: Int = 0,
        var saved: Int = 0,
        var payment_method: String? = null,
        var cashBackEnabled: Boolean? = null,
        var is_cashback_active: Boolean? = null,
        var cashback_amount: Double? = null
)
