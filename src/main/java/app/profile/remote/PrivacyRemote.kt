/*
 * Sets a member's horoscope privacy status with a PATCH request and wraps the outcome in a
 * Resource2. An inner try decodes a received reply into Success or Unsuccessful, both carrying the
 * HTTP code. The outer try turns a failed request into NetworkError and rethrows cancellation.
 */
package app.profile.remote

import app.astro.settings2.AstroPrivacyUpdate
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.errorMessage
import app.network2.json
import app.network2.logException
import app.network.toJsonElement
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException

class PrivacyRemote(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : PrivacyApi {

    override suspend fun updatePrivacy(memberLogin: String, privacyType: String): Resource2<AstroPrivacyUpdate> {
        // Nothing is inserted between the base URL and the path, so the base URL must end with a
        // slash.
        val url = "${apiDomains.ww4BaseUrl}api/preferences/$memberLogin"
        return try {
            val response = gateway.client.patch(url) {
                // For a privacyType of "hidden", this serialises to
                // {"data":{"privacy":{"horoscope_status":"hidden"}}}.
                val body = mapOf("data" to mapOf("privacy" to mapOf("horoscope_status" to privacyType)))
                headers {
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    // soaHeaders is invoked on every request, so each call picks up the current
                    // header values.
                    for ((key, value) in soaHeaders().toHeaders()) {
                        append(key, value)
                    }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Any 2xx status counts as success; a 204 with an empty body fails decoding and
                // ends up as Unsuccessful with code 204.
                if (responseData.code in 200..299) {
                    Success(
                        data = json.decodeFromString<AstroPrivacyUpdate>(responseData.body!!),
                        code = responseData.code
                    )
                } else {
                    val serverError = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(
                        code = responseData.code,
                        error = serverError, message = serverError.error.message
                    )
                }
            } catch (e: Exception) {
                logException(e)
                // Decoding failures, including a null body, keep the HTTP code, unlike the
                // transport errors caught below.
                Unsuccessful(code = responseData.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            // Rethrown before the general catch so that cancellation is not reported as a network
            // error.
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }
    }
}
