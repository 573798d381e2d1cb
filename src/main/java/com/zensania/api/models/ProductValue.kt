package com.zensania.api.models

/** One product price under a PojoPriceListHeaderItem. */
data class ProductValue(
        var type: String? = null,
        var small_text_type: String? = null,
        var final_price: Double = 0.0,
        var orginal_price: Double = 0.0,
        var currency: String? = null,
        var show_final_price: Boolean = false
)
