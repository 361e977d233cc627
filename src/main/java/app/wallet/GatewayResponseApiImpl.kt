/*
 * Sends the given parameters as a JSON POST to the gateway-response page of the SOA domain and
 * returns the decoded transaction status wrapped in Resource2. The class implements
 * PaytmVerifyOrderApi by way of BaseApiService, which supplies safeRequest and addSoaHeaders.
 */
package app.wallet

import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import payment.PaytmTransactionStatus
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class GatewayResponseApiImpl(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains
) :
    BaseApiService(networkGateway, headers, apiDomains),
    PaytmVerifyOrderApi {
    override suspend fun fetchGatewayResponse(params: Map<String, String>): Resource2<PaytmTransactionStatus> {
        // apiDomains is read on each call, and the path is joined with no separator, so soaUrl
        // must end with a slash.
        val url = apiDomains().soaUrl  + "api/pages/gateway-response"
        // This response is decoded directly as PaytmTransactionStatus, with no DataWrapper2
        // around it, unlike the bank lookup.
        return safeRequest<PaytmTransactionStatus> {
            post(url) {
                addSoaHeaders()
                contentType(ContentType.Application.Json)
                setBody(params)

            }
        }


    }

}
