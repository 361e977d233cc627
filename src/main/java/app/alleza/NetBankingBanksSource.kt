/*
 * Declares a suspending lookup that, given a net-banking gateway, returns its supported banks
 * wrapped in a Resource2.
 */
package app.alleza

import app.network.resource.Resource2
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.api_response.NetBankingSupportingBanks

interface NetBankingBanksSource {
    suspend fun getNetBankingBanks(gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking): Resource2<NetBankingSupportingBanks>
}
