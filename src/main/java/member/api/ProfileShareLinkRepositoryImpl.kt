/*
 * Fetches a member's profile share link data over HTTP with Ktor and turns every outcome into a
 * Resource2. fetchProfile builds the URL and headers and sends a GET. A decoded 2xx payload
 * becomes Success, a decoded error body becomes Unsuccessful, and a failure before any reply
 * becomes NetworkError. The DataWrapper envelope is removed only at the end, so callers receive
 * Resource2<ProfileResponse>.
 */
package member.api

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.profilelink.ProfileResponse
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.errorMessage
import app.network2.json
import app.network2.logException

class ProfileShareLinkRepositoryImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider
) : ProfileApi {
    override suspend fun fetchProfile(memberLogin: String, profileId: String): Resource2<ProfileResponse> {

        // No slash is added before "api", so for login abc the result is baseUrl followed by
        // api/profiles/abc/profile-share-link, and memberLogin goes into the path as given.
        val url =
            apiDomains.baseUrl() +
                    "api/profiles" +
                    "/$memberLogin" +
                    "/profile-share-link"

        // The session headers are copied with the access token read at call time, so each request
        // carries the current token.
        val apiHeaders = soaHeaders().copy(
            accessToken = accessTokenProvider.accessToken
        ).toHeaders()

        val resource: Resource2<DataWrapper<ProfileResponse>> = try {
            val response = gateway.client.request {
                url(url)
                headers {
                    contentType(ContentType.parse("application/json"))
                    // profileId is sent as a request header, not in the path or query.
                    header("profileId", profileId)
                    for ((key, value) in apiHeaders) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Get
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // 2xx carries the wrapped payload, anything else a server error body
                if (responseData.code in 200..299) {
                    val data = json.decodeFromString<DataWrapper<ProfileResponse>>(responseData.body!!)
                    Success(data, responseData.code)
                } else {
                    val error = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(code = responseData.code, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseData.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }

        return resource.map { dataWrapper -> dataWrapper.data }
    }
}
