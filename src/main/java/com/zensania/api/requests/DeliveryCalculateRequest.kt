package com.zensania.api.requests

/** Named by ApiClient; nothing in the app builds or reads its fields yet. */
class DeliveryCalculateRequest
