package com.zensania.api.models.cashbackwallet

/** A group of wallet transactions (one day) in a WalletTransactionResponse page. */
data class Result(
        var date: String? = null,
        var transactions: List<Transaction>? = null
)
