package com.zensania.api.models.cashbackwallet

/** Named by ApiClient; nothing in the app builds or reads its fields yet. */
class CashBackCalculateResponse
