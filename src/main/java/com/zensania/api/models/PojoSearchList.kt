package com.zensania.api.models

/** One curated list's experiences (CurratedFragment). */
data class PojoSearchList(var mlist: MutableList<PojoList> = ArrayList())
