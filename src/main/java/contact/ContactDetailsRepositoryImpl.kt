/*
 * Fetches a member's contact details with a Ktor GET request and turns the reply into a Resource2.
 * fetchContactDetails builds the URL and headers, sends the request and passes the status and body
 * to parseResponse. Transport failures become NetworkError, decoding failures become Unsuccessful,
 * and coroutine cancellation is rethrown.
 */
package contact

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.ContactDetailsResponse
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.decodeFromString
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getJson
import app.network2.logException
import app.network2.networkErrorMessage
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.session5.AccessTokenProvider
import app.session5.ApiDomains

class ContactDetailsRepositoryImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider
) : ContactDetailsRepository {

    override suspend fun fetchContactDetails(memberLogin: String): Resource2<ContactDetailsResponse> {
        // No slash is added between the base URL and the path, so apiBaseUrl() must supply it.
        // memberLogin goes into the path and is also sent as the profileids parameter.
        val url = "${apiDomains.apiBaseUrl()}api/contact/$memberLogin"
        // soaHeaders and the access token are read again on every call, so a refreshed token is
        // used without rebuilding the repository.
        val requestHeaders =
            soaHeaders().copy(accessToken = accessTokenProvider.getAccessToken()).toHeaders()

        return try {
            val response = gateway.createHttpClient().get(url) {
                parameter("profileids", memberLogin)
                parameter("decorator_name", "mobile_native_reg")
                headers {
                    contentType(ContentType.parse("application/json"))
                    for (header in requestHeaders) {
                        append(header.key, header.value)
                    }
                }
            }
            val statusCode = response.status.value
            val result = NetworkResponseData(statusCode, response.bodyAsText())

            parseResponse(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = networkErrorMessage(e))
        }
    }

    /**
     * Any 2xx code decodes the body as ContactDetailsResponse. Other codes decode it as
     * AppServerError and carry its message, so a 404 with a JSON error body gives
     * Unsuccessful(404, error). A null body or malformed JSON throws inside the try and gives
     * Unsuccessful with only the code and a generic message.
     */
    private fun parseResponse(networkResponseData: NetworkResponseData): Resource2<ContactDetailsResponse> {
        return try {
            val bodyString = networkResponseData.body!!
            if (networkResponseData.code in 200..299) {
                Success(getJson().decodeFromString<ContactDetailsResponse>(bodyString), networkResponseData.code)
            } else {
                val failure = getJson().decodeFromString<AppServerError>(bodyString)
                val msg = failure.error.message
                Unsuccessful(code = networkResponseData.code, error = failure, message = msg)
            }
        } catch (e: Exception) {
            logException(e)
            Unsuccessful(code = networkResponseData.code, message = networkErrorMessage(e))
        }
    }

    companion object
}
