package com.zensania.api.models.experiences

import com.zensania.api.models.PojoList

/** A page of experiences (GET experiences/curated-list, user/wishlist, similar). */
data class ExperiencesListResponse(var results: List<PojoList>? = null)
