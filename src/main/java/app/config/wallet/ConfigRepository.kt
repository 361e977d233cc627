package app.config.wallet

import kotlinx.coroutines.flow.Flow
import app.network.Resource2
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.wallet_balance.model.WalletBalance

/**
 * Repository for the app configuration and the wallet balance.
 */
interface ConfigRepository {

    /**
     * @return a flow of resources holding the app configuration
     */
    suspend fun observeConfig(): Flow<Resource2<ConfigData>>

    /**
     * Emits the configuration and wallet balance together as one Pair per resource.
     */
    suspend fun observeConfigAndWallet(): Flow<Resource2<Pair<ConfigData, WalletBalance>>>

    suspend fun refreshConfig()

    suspend fun refreshWalletBalance()

    /**
     * Synchronous, unlike the suspend members, and returns a non-null ConfigData.
     */
    fun getCachedConfig(): ConfigData
}
