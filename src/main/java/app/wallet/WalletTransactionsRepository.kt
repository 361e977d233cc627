/*
 * Fetches the current member's wallet transactions with a GET to the gateway host, implementing
 * TransactionsGateway. The member login is appended to the path, and the decoded
 * TransactionsApiResponse is returned without further unwrapping.
 */
package app.wallet

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.model.TransactionsApiResponse
import pagination.PagingData2

class WalletTransactionsRepository(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains : () -> ApiDomains,
    private val memberData: () -> MemberData
) :  BaseApiService(networkGateway ,headers,apiDomains) , TransactionsGateway{

    override suspend fun fetchTransactions(pagingData: PagingData2): Resource2<TransactionsApiResponse>{
        val url = apiDomains().astroStarApiGatewayUrl +
                "astro/v1/user/wallet/transactions/" + memberData().memberLogin

        // Page size is fixed at 10 whatever the caller wants; only pageToLoad is taken from
        // pagingData.
        val params = mapOf(
            "limit" to 10,
            "page" to pagingData.pageToLoad
        )
        return doGet<TransactionsApiResponse>(
            url = url,
            params = params
        )
    }
}
