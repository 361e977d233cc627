package wallet2

import com.zaltedor.data.wallet_balance.model.WalletBalance
import network.Resource

/**
 * Wallet balance lookup; failures are returned inside the Resource, not thrown.
 */
internal interface WalletBalanceApi {
    suspend fun fetchWalletBalance(): Resource<WalletBalance>
}
