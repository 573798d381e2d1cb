package com.zensania.api.models

/** A price header of an experience and its product prices; cashback_highest is its best cashback. */
data class PojoPriceListHeaderItem(
        var header: String? = null,
        var description: String? = null,
        var values: List<ProductValue> = ArrayList(),
        var cashback_highest: Double? = null,
        var cashback_currency: String? = null
)
