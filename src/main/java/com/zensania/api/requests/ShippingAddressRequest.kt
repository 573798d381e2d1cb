package com.zensania.api.requests

import java.io.Serializable

/**
 * A shipping address to add (id 0) or update; city is a city id, code the landmark. Serializable,
 * as EditShippingAddressActivity passes it in an Intent.
 */
data class ShippingAddressRequest(
        var id: Int = 0,
        var name: String? = null,
        var email: String? = null,
        var phone: String? = null,
        var address_line_1: String? = null,
        var address_line_2: String? = null,
        var city: Int = 0,
        var code: String? = null
) : Serializable
