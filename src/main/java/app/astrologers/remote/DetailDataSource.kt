package app.astrologers.remote

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.APIConstants
import com.zaltedor.data.astrollogers.model.Teldetra
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import com.zalvara.kmm.core.data.network.model.DataWrapper

/**
 * Asks the astro gateway for one teldetra's profile, for the logged-in member (the last path
 * segment), as the listing and review clients beside it do.
 */
class DetailDataSource(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData
) : BaseApiService(networkGateway, headers, apiDomains), TeldetraDetailsApi {

    override suspend fun fetchTeldetraDetails(astroId: String): Resource2<Teldetra> {
        val url = apiDomains().astroStarApiGatewayUrl + "astro/v1/user/teldetra/details/" + memberData().memberLogin
        return safeRequest<DataWrapper<Teldetra>> {
            get(url) {
                addSoaHeaders()
                parameter(APIConstants.ASTRO_ID.value, astroId)
            }
        }.transform { it.data }
    }
}
