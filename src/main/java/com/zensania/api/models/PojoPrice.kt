package com.zensania.api.models

/** One price of an experience; showToApp marks the one the list shows. */
data class PojoPrice(
        var orginalPrice: Double? = null,
        var finalPrice: Double? = null,
        var currency: String? = null,
        var showToApp: Boolean? = null,
        var showFinalPrice: Boolean? = null
)
