/*
 * Sends a registration-event tracking POST for a given page and turns the outcome into a
 * Resource2. Each call builds the URL from the base domain and the member login. It attaches SOA
 * headers that carry a freshly fetched access token and describes the device in a nested JSON
 * body. The HTTP status then decides how the response text is decoded. The result is Success,
 * Unsuccessful with a parsed server error, Unsuccessful from a decode failure, or NetworkError
 * when building or sending the request throws.
 */
package app.brilefen

import com.zalvara.kmm.core.data.network.model.DataWrapper
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import app.network.toJsonElement
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import auth.AuthSession
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.cancellation.CancellationException

class RegEventTrackerImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
    private val regCredentialRepo: AuthSession
) : RegEventTracker {

    override suspend fun fetchPage(page: String): Resource2<DataWrapper<String>> {
        // No separator is added after the base URL, so it must end with a slash; a member login
        // "m1" yields "<base>api/track/m1/reg-events".
        val url = "${apiDomains.getBaseUrl()}api/track/${regCredentialRepo.getMemberLogin()}/reg-events"
        // The access token is requested on every call and copied into the SOA headers, whose
        // toHeaders pairs are appended one by one below.
        val requestHeaders = soaHeaders().copy(accessToken = accessTokenProvider.getAccessToken()).toHeaders()
        // This second soaHeaders() result is used only for the device fields of the body, never
        // for request headers.
        val deviceHeaders = soaHeaders()
        val body = mapOf(
            "data" to mapOf(
                "page" to page,
                "platform" to (deviceHeaders.deviceConstants.platformName),
                "source" to (deviceHeaders.deviceConstants.platformName),
                "pref_score" to 0,
                "metadata" to mapOf(
                    "device_id" to (deviceHeaders.deviceId ?: ""),
                    "device" to deviceHeaders.deviceConstants.deviceName,
                    "app_version" to deviceHeaders.deviceConstants.appVersionName,
                    "app_type" to "zalvara",
                    "os_version" to deviceHeaders.deviceConstants.deviceOSVersion,
                    "os_name" to deviceHeaders.deviceConstants.deviceOSName,
                    "device_type" to deviceHeaders.deviceConstants.deviceModel,
                    "device_vendor" to deviceHeaders.deviceConstants.deviceVendor,
                )
            )
        )

        // Everything up to reading the body text is guarded here, so client creation, connection
        // and read failures become NetworkError.
        return try {
            val client = gateway.createHttpClient()
            val response = client.post(url) {
                setBody(toJsonElement(body))
                headers {
                    contentType(ContentType.parse("application/json"))
                    requestHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }

            // The body is read once and paired with the status, so both decode branches and the
            // fallback below use the same code.
            val resp = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Only 2xx statuses are decoded as DataWrapper; any other status is expected to
                // carry an AppServerError body.
                if (resp.code in 200..299) {
                    val data =
                        json.decodeFromString(DataWrapper.serializer(String.serializer()), resp.body!!)
                    Success(data, resp.code)
                } else {
                    val error = json.decodeFromString(AppServerError.serializer(), resp.body!!)
                    Unsuccessful(
                        error = error,
                        message = error.error.message,
                        code = resp.code,
                    )
                }
            } catch (e: Exception) {
                e.logException()
                // Decode failures keep the HTTP status but carry no AppServerError, only a message
                // derived from the exception.
                Unsuccessful(
                    code = resp.code,
                    message = NetworkErrorMessages.getErrorMessage(e),
                )
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // reported as a NetworkError.
            throw e
        } catch (e: Exception) {
            e.logException()
            NetworkError(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
        }
    }
}
