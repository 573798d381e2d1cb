package com.zensania.api.models

/** The profile as GET/PUT user return it. */
data class PojoProfile(
        var id: Int? = null,
        var email: String? = null,
        var first_name: String? = null,
        var last_name: String? = null,
        var phone: String? = null,
        var phone_prefix: String? = null,
        var profile_picture_url: String? = null,
        var platform: String? = null,
        var home: Home? = null,
        var is_qrcode_redeemer: Boolean? = null
)
