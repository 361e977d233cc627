package com.zaltedor.data.wallet_balance.model

import kotlinx.serialization.Serializable

/**
 * The member's astro wallet balance: the amount, its currency symbol and the amount as shown.
 */
@Serializable
data class WalletBalance(
    val amount: Double = 0.0,
    val currencySymbol: String = "",
    val formattedWallet: String = "",
)
