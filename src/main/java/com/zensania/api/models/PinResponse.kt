package com.zensania.api.models

/** Named by ApiClient; nothing in the app builds or reads its fields yet. */
class PinResponse
