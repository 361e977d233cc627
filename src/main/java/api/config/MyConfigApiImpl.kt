/*
 * Fetches the member's configuration by building the URL from the SOA domain and member login,
 * sending a GET with the given field sets through safeRequest, and unwrapping the DataWrapper
 * payload into a Resource2<MyConfig>.
 */
package api.config

import com.zaltedor.data.my_config.model.MyConfig
import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.data.network.model.DataWrapper

class MyConfigApiImpl(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData,
) : BaseApiService(networkGateway, headers, apiDomains), MyConfigApi {
    override suspend fun fetchMyConfig(fieldSets: String): Resource2<MyConfig> {
        // The domain and member providers are invoked on each call, so a changed domain or login
        // applies to the next request.
        val url = "${apiDomains().soaUrl}astro/v1/user/my-config/${memberData().memberLogin}"

        // 1. Fetch data from API
        val result = safeRequest<DataWrapper<MyConfig>> {
            getWithFieldSet(requestUrl = url, fieldSet = fieldSets)
        }
        return result.transform {
            it.data
        }
    }
}
