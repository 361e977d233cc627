/*
 * Implements MemberRepository with three GET requests, each built by
 * NetworkRequestUtility.getRequest from an ApiDomains base URL, a query map, headers, the shared
 * gateway and a pair of success and error serializers. The header suppliers are lambdas called on
 * every request, so each call reads the headers current at that moment. Two methods unwrap a
 * DataWrapper with map, and fetchProfileDetail returns its parsed response unchanged.
 */
package app.member.data

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.data.network.model.ZendHeaders
import app.session5.ApiDomains
import app.network2.HttpClientProvider
import search.properties.FetchSearchResponseData
import search.properties.GetSearchValidationRulesResponseData
import search.properties.MemberProfileResponse
import search.properties.ProfileDetailResponse
import search.properties.SmartSearch2
import kotlinx.serialization.builtins.ListSerializer

internal class SearchRemoteSource(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val zendHeaders: () -> ZendHeaders,
    private val apiDomains: ApiDomains,
) : MemberRepository {

    /**
     * Fixed query values; only fetchMemberSettings uses them.
     */
    private fun criteriaParams(): Map<String, String> {
        return mapOf("decorator_name" to "app_smart_search", "search_type" to "smart_search")
    }

    /**
     * The login appears both in the request path and here as profileids.
     */
    private fun searchParams(memberLogin: String): Map<String, String> {
        return mapOf("fieldset" to "smart_search", "profileids" to memberLogin)
    }

    /**
     * Requests the validation-rules endpoint, and the map step keeps only the smartSearch part of
     * the wrapped data as the result.
     */
    override suspend fun fetchMemberDetails(memberLogin: String): Resource2<MemberProfileResponse> {
        return NetworkRequestUtility.getRequest<DataWrapper<GetSearchValidationRulesResponseData>>(
            url = "${apiDomains.soaBaseUrl()}api/preferences/${memberLogin}/validation-rules",
            params = searchParams(memberLogin),
            headers = soaHeaders(),
            httpClientProvider = gateway,
            serializer = DataWrapper.serializer(GetSearchValidationRulesResponseData.serializer()),
            errorSerializer = AppServerError.serializer()
        ).map { it.data.smartSearch }
    }

    /**
     * Zend header values go in the query map and SOA headers in real headers. Map plus lets
     * right-hand keys win, so txtprofileid replaces any same-named header entry.
     */
    override suspend fun fetchProfileDetail(profileId: String): Resource2<ProfileDetailResponse> {
        return NetworkRequestUtility.getRequest<ProfileDetailResponse>(
            url = "${apiDomains.zendBaseUrl()}native-apps2/profile/index",
            // Zend headers travel as query parameters on this endpoint
            params = zendHeaders().toHeaders() + mapOf("txtprofileid" to profileId),
            headers = soaHeaders(),
            httpClientProvider = gateway,
            serializer = ProfileDetailResponse.serializer(),
            errorSerializer = AppServerError.serializer()
        )

    }

    /**
     * Only the first list entry's selectedCriteria is kept, and first() throws
     * NoSuchElementException when the list is empty.
     */
    override suspend fun fetchMemberSettings(memberLogin: String): Resource2<SmartSearch2> {
        return NetworkRequestUtility.getRequest<DataWrapper<List<FetchSearchResponseData>>>(
            url = "${apiDomains.soaBaseUrl()}api/searches/${memberLogin}/criteria",
            params = criteriaParams(),
            headers = soaHeaders(),
            httpClientProvider = gateway,
            serializer = DataWrapper.serializer(ListSerializer(FetchSearchResponseData.serializer())),
            errorSerializer = AppServerError.serializer()
        ).map { it.data.first().selectedCriteria }
    }

}
