/*
 * Fetches the current member's profile from the API gateway and converts the first entry of the
 * returned list into UserDetails.
 */
package app.userdetails

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.HttpClientSource
import app.network.Resource2
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.APIConstants
import com.zaltedor.data.user_form_detail.model.UserDetails
import com.zalvara.kmm.core.data.network.model.DataWrapper
import user.details.UserProfileData
import user.details.toUserDetails

class ProfileDataSource(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    apiDomainsFactory: () -> ApiDomains,
    memberData: () -> MemberData
): BaseApiService(
    gateway = networkGateway,
    soaHeaders = headers,
    apiDomains = apiDomainsFactory
), UserDetailsProvider {

    /**
     * The factory is called once, at construction, so this object never sees later gateway URLs;
     * memberData, by contrast, is called again on every request.
     */
    private val apiDomains = apiDomainsFactory()
    private val memberDataProvider = memberData

    override suspend fun getUserDetails(): Resource2<UserDetails> {
        // Self details of the logged-in member, decorated for the astro view
        val networkResult =
            doGet<DataWrapper<List<UserProfileData>>>(
            url = "${apiDomains.zalvaraApiGatewayUrl}v1/profiles/selfdetails/${memberDataProvider().memberLogin}",
            params = mapOf(APIConstants.DECORATOR.value to "self_astro_details_mobile"))
        // first() throws NoSuchElementException if the wrapped list is empty, and any profiles
        // after the first are ignored.
        return networkResult.transform { data ->
            data.data.first().toUserDetails()
        }
    }
}
