package com.zensania.interface_

/**
 * Tells the wishlist screen that its list has become empty.
 */
interface WishlistInterface {
    fun emptyList()
}
