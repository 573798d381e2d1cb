package com.zensania.api.models

/** The curated lists, stored with Gson under currated. */
data class CurratedModel(var mCategory: MutableList<PojoSearchList> = ArrayList())
