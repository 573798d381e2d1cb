package com.zensania.api.models

/** The answer to adding or updating a shipping address; status is "success" when saved. */
data class UserShippingAddressResponse(
        var status: String? = null,
        var message: String? = null
)
