package com.zensania.api.models.tv

/** The video to take off the TV wishlist (DELETE tv/videos/wishlist). */
data class DeleteFromWishListVideoRequest(var video_id: Int)
