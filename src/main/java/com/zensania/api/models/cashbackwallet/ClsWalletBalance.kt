package com.zensania.api.models.cashbackwallet

/** GET wallet_transactions/balance: the balance and the cashback about to expire, per currency. */
data class ClsWalletBalance(
        var balance: List<Balance>? = null,
        var expiring_balance: List<ExpiringBalance>? = null
)

data class Balance(
        var balance: Double? = null,
        var currency: String? = null
)

/** Cashback expiring in the coming period (expiring_balance_in, e.g. a month) and today. */
data class ExpiringBalance(
        var expiring_balance: Double? = null,
        var expiring_balance_today: Double? = null,
        var currency: String? = null,
        var expiring_balance_in: String? = null
)
