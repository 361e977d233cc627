package wallet2

import com.zaltedor.data.wallet_balance.model.WalletBalance
import app.network.Resource2

/**
 * Wallet balance lookup; failures are returned inside the Resource2, not thrown.
 */
interface WalletBalanceApi {
    suspend fun fetchWalletBalance(): Resource2<WalletBalance>
}
