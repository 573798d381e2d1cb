package com.zensania.api.requests

/** The ages chosen for the signed-in user (POST user/ages). */
data class AgeIdsModel(var age_ids: List<Int>)
