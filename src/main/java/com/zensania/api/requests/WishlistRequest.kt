package com.zensania.api.requests

/** The body of POST user/wishlist. */
data class WishlistRequest(var experience_id: Int? = null)
