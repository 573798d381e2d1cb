package com.zensania.api.models

/** A shipping address of the user (GET user/shipping/address); code is the landmark. */
data class UserShippingAddressItem(
        var id: Int? = null,
        var name: String? = null,
        var email: String? = null,
        var phone: String? = null,
        var address_line_1: String? = null,
        var address_line_2: String? = null,
        var city: Int? = null,
        var city_name: String? = null,
        var code: String? = null
)
