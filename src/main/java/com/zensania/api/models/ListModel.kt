package com.zensania.api.models

/** The wishlist's experiences, stored with Gson under wishlist. */
data class ListModel(var mCategory: MutableList<PojoList> = ArrayList())
