package com.zensania.api.models.tv

/** Named by ApiClient; nothing in the app builds or reads its fields yet. */
class UpvoteRequest
