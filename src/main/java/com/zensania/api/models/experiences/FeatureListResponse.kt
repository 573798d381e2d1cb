package com.zensania.api.models.experiences

import com.zensania.api.models.ClsHomeFeatured

/** The featured home banners (GET experiences/curated-list?list_name=...). */
data class FeatureListResponse(var results: List<ClsHomeFeatured>? = null)
