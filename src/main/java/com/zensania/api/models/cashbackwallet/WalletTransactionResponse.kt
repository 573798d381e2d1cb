package com.zensania.api.models.cashbackwallet

/** GET wallet_transactions: one page of results; next is the next page's URL, null on the last. */
data class WalletTransactionResponse(
        var next: String? = null,
        var results: List<Result>? = null
)
