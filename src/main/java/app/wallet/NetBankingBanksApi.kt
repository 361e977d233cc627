/*
 * Fetches the banks that support net banking from the SOA lookup endpoint with a GET, adding a
 * vendor filter only for the Juspay gateway. Filters travel as query parameters, and the
 * DataWrapper envelope is removed with transform before the Resource2 is returned.
 */
package app.wallet

import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.model.NetBankingSupportingBanks2
import com.zaltedor.data.payment.model.NetBankingPayment
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

class NetBankingBanksApi(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains
    ) :
    BaseApiService(networkGateway, headers, apiDomains),
    NetBankingStatusService {
    override suspend fun fetchNetBankingStatus(
        gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking
    ): Resource2<NetBankingSupportingBanks2> {
        val url = apiDomains().soaUrl  + "api/lookup"
        // fieldset names the lookup set; the map is mutable so the filter below can be added.
        val params = mutableMapOf("fieldset" to "netbanking_banks")
        // Juspay only supports a subset of banks, so filter the lookup by vendor
        if(gatewayForNetBanking == NetBankingPayment.GatewayForNetBanking.JUSPAY){
            // fq carries a JSON filter; for any other gateway it is absent and the lookup is
            // unfiltered.
            params["fq"] ="""{"netbanking_banks":{"vendor":"juspay"}}"""
        }
        val responseResult = safeRequest<DataWrapper<NetBankingSupportingBanks2>> {
            get(url) {
                addSoaHeaders()
                contentType(ContentType.Application.Json)
                addQueries(params)
            }
        }
        // The lookup wraps its payload in DataWrapper, so callers receive only the inner data.
        return responseResult.transform { data -> data.data }


    }
}
