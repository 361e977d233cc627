/*
 * Fetches reCAPTCHA toggle settings for a member with a GET request and turns every outcome into a
 * Resource2. The work runs in two stages. The transport stage builds and executes the request and
 * reads the body as text. If it throws, the function returns NetworkError at once. The decoding
 * stage parses the text by status code into Success or Unsuccessful. Decode failures are reported
 * as Unsuccessful with the HTTP status kept. Coroutine cancellation is rethrown in both stages
 * rather than reported.
 */
package app.recaptcha.toggle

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
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.RecaptchaNetworkModel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException

class RecaptchaToggleServiceImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : RecaptchaToggleService {

    override suspend fun fetchToggleSettings(memberId: String, accessToken: String): Resource2<DataWrapper<RecaptchaNetworkModel>> {
        // The path is concatenated directly, so any separating slash must come from baseUrl().
        // memberId is interpolated as-is.
        val url = "${apiDomains.baseUrl()}api/config/toggle-settings/$memberId"
        // Fresh SOA headers are built per call, with only accessToken replaced by the caller's
        // token.
        val headers = soaHeaders().copy(accessToken = accessToken).toHeaders()

        val response = try {
            // Create HTTP client from provider
            val httpClient = gateway.createHttpClient()

            // Build request
            val request = HttpRequestBuilder().apply {
                url(url)
                headers {
                    contentType(ContentType.parse("application/json"))
                    // This is the local SOA header collection, not the builder's own headers. Each
                    // entry is appended to the request.
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                method = HttpMethod.Get
            }

            // Execute request
            val httpStatement = HttpStatement(request, httpClient)
            val httpResponse: HttpResponse = httpStatement.execute()
            // The whole body is buffered as text so the later stage can decode it after the
            // response is done.
            val bodyAsText = httpResponse.bodyAsText()

            NetworkResponseData(
                code = httpResponse.status.value,
                body = bodyAsText
            )
        } catch (e: Exception) {
            // Rethrowing keeps cancellation propagating to the caller instead of becoming a
            // NetworkError.
            if (e is CancellationException) {
                throw e
            }
            e.logException()
            // Returns from the whole function, because no status code exists when the request
            // itself failed.
            return NetworkError(exception = e, message = getErrorMessage(e))
        }

        return try {
            // Any 2xx status is decoded as the success wrapper. For example, a 204 with an empty
            // body fails to decode and falls through to the catch as Unsuccessful with code 204.
            if (response.code in 200..299) {
                val success: DataWrapper<RecaptchaNetworkModel> = json.decodeFromString(
                    DataWrapper.serializer(RecaptchaNetworkModel.serializer()),
                    response.body!!
                )
                Success(code = response.code, data = success)
            } else {
                // Non-2xx bodies are expected to be an AppServerError, and its nested error
                // message becomes the result message.
                val severErrorResponse = json.decodeFromString(AppServerError.serializer(), response.body!!)
                Unsuccessful(code = response.code, error = severErrorResponse, message = severErrorResponse.error.message)
            }
        } catch (e: Exception) {
            // Malformed JSON or a null body ends up here. The inner try guards against logging or
            // message lookup throwing as well.
            try {
                e.logException()
                Unsuccessful<DataWrapper<RecaptchaNetworkModel>>(code = response.code, message = getErrorMessage(e))
            } catch (e2: Exception) {
                if (e2 is CancellationException) {
                    throw e2
                }
                e2.logException()
                // Only reached if building the Unsuccessful result itself failed.
                NetworkError(exception = e2, message = getErrorMessage(e2))
            }
        }
    }
}
