/*
 * Declares a suspending lookup that returns the net banking banks for one gateway, wrapped in
 * Resource2.
 */
package app.wallet

import app.network.Resource2
import app.payment.model.NetBankingSupportingBanks2
import com.zaltedor.data.payment.model.NetBankingPayment

interface NetBankingStatusService {
    suspend fun fetchNetBankingStatus(
        gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking
    ): Resource2<NetBankingSupportingBanks2>
}
