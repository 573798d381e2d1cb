package com.zensania.adapter.tv

import androidx.appcompat.app.AppCompatActivity

import com.zensania.api.models.tv.ClsCategoryVideosItem
import com.zensania.interface_.RecyclerViewItemClickListener

/**
 * The user's wish-listed videos, the category list's cards with the wish-list button shown. A tap
 * on the thumbnail, the play button or the wish-list button goes to the listener with that view and
 * the row's position; the listener removes the video on the wish-list button.
 */
class WishListTVAdapter(activity: AppCompatActivity, wishList: ArrayList<ClsCategoryVideosItem>, recyclerViewItemClickListener: RecyclerViewItemClickListener) :
    VideoCategoryVerticalAdapter(activity, wishList, recyclerViewItemClickListener) {

    override val showsWishListButton = true
}
