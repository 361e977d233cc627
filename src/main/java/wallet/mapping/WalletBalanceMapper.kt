/*
 * Maps a WalletBalance2 into a WalletBalance, carrying over amount, currency and formatted balance
 * under new names.
 */
package wallet.mapping

import app.teldetra.db.WalletBalance2
import com.zaltedor.data.wallet_balance.model.WalletBalance

fun WalletBalance2.toWalletBalance() = WalletBalance(
    amount = balanceAmount,
    currencySymbol = currency,
    formattedWallet = formattedBalanceAmount
)
