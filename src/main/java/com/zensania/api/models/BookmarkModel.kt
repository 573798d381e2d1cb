package com.zensania.api.models

/** The wishlist's experience ids, stored with Gson under bookmarkList. */
data class BookmarkModel(var mList: MutableList<Int>? = ArrayList())
