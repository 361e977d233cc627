/*
 * Posts a member's digital ID details as JSON over Ktor and maps the HTTP result to a Resource2.
 * Headers come from the SoaHeaders supplier on each call, and the body wraps type, name and number
 * in DataWrapper. The status code decides how the body is decoded: 2xx gives Success, any other
 * code gives Unsuccessful, and decode or transport failures are caught rather than thrown.
 */
package app.digitalid2

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.json
import app.network2.logException
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import member.verification.digitalid.VerificationRequest
import member.verification.digitalid.VerificationResponse
import java.util.concurrent.CancellationException

class DigitalIdApiClient(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : DigitalIdApi {
    override suspend fun verifyDigitalId(
        memberlogin: String,
        type: String,
        name: String,
        number: String
    ): Resource2<VerificationResponse> {
        // The base URL is joined with no separator, so it must already end with a slash for the
        // path to be well formed.
        val url = "${apiDomains.getBaseUrl()}api/verification/$memberlogin?type=digitalid"
        return try {
            val client = gateway.createHttpClient()
            val response = client.post(url) {
                headers {
                    // The supplier is invoked per request, so header values reflect the session
                    // state at the moment of the call.
                    soaHeaders().toHeaders().forEach {
                        append(it.key, it.value)
                    }
                }
                contentType(ContentType.parse("application/json"))
                setBody(DataWrapper(VerificationRequest(type, name, number)))
            }

            // Reading the body here, outside the inner try, means a failure while reading it is
            // reported as NetworkError, not Unsuccessful.
            val responseWrapper = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                when (responseWrapper.code) {
                    in 200..299 -> {
                        // A 204 with an empty body fails to decode here and falls to the catch
                        // below, giving Unsuccessful with code 204.
                        val data = json.decodeFromString<VerificationResponse>(responseWrapper.body!!)
                        Success(data, responseWrapper.code)
                    }
                    else -> {
                        val errorBody = json.decodeFromString<AppServerError>(responseWrapper.body!!)
                        Unsuccessful(code = responseWrapper.code, error = errorBody, message = errorBody.error.message)
                    }
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(code = responseWrapper.code, message = getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine actually stops instead of
            // receiving a NetworkError.
            throw e
        } catch (e: Exception) {
            logException(e)
            // Any other failure before a response is read, such as a connection error, becomes
            // NetworkError holding the exception.
            NetworkError(exception = e, message = getErrorMessage(e))
        }
    }
}
