/*
 * Fetches the member's download link over HTTP. The gateway base URL and member login form the
 * path, and the device id and platform form a JSON body. The response envelope is then unwrapped.
 * Headers, domains and member data come from lambdas, so each call reads their current values.
 */
package migration.download

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.keyboard.PlatformInfo
import com.zaltedor.data.zalvara_migration.migration_api.DownloadLinkResponse
import com.zalvara.kmm.core.data.network.model.DataWrapper
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

class SocketConfig(
    networkGateway: HttpClientSource,
    private val headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData
):BaseApiService(networkGateway, headers, apiDomains),DownloadLinkApi {
    override suspend fun fetchDownloadLink(): Resource2<DownloadLinkResponse> {

        // The path is appended without a leading slash, so the gateway URL must already end with
        // one; for login abc the URL ends in astro/v1/user/download-link/abc.
        val url = apiDomains().astroStarApiGatewayUrl +
                "astro/v1/user/download-link/${memberData().memberLogin}"
        // The fields are nested under a data key, giving {"data":{"device_id":…,"platform":…}}.
        val body = mapOf(
            "data" to mapOf(
                "device_id" to headers().deviceId,
                "platform" to PlatformInfo().getPlatform()
            )
        )
        // The response is decoded as DataWrapper, and success or failure comes back as Resource2.
        val result = safeRequest<DataWrapper<DownloadLinkResponse>> {
            get(url) {
                addSoaHeaders()
                contentType(ContentType.Application.Json)
                setRequestBody(body)
            }
        }
        // Unwraps the data envelope, so callers receive DownloadLinkResponse directly.
        return result.transform {
            it.data
        }
    }
}
