package com.zensania.api.models.tv

/** The video to put on the TV wishlist (POST tv/videos/wishlist). */
data class AddToWishListVideoRequest(var video_id: Int)
