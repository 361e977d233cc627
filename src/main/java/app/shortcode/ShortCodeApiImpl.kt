/*
 * Performs the short code lookup as a Ktor GET request whose headers come from the SOA header
 * factory, a current access token and the requested version. The response status decides whether
 * the body is decoded as DataWrapper<ShortCodeData> for Success or as AppServerError for
 * Unsuccessful. Decode failures become Unsuccessful with the HTTP code kept, transport failures
 * become NetworkError, and coroutine cancellation is rethrown.
 */
package app.shortcode

import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.getJson
import app.network2.logException
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Unsuccessful
import app.network.resource.Success
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.url
import java.util.concurrent.CancellationException
import shortcode.network.model.ShortCodeData
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal class ShortCodeApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider
) : ShortCodeApi {

    override suspend fun lookupShortCode(shortCodeVersion: String): Resource2<DataWrapper<ShortCodeData>> {
        // Plain concatenation: the path has no leading slash, so ww4BaseUrl must supply the
        // separator.
        val url = apiDomains.ww4BaseUrl + "api/lookup/shortcodes"
        // soaHeaders is invoked and the access token read on every call, so a refreshed token is
        // used without rebuilding this class.
        val _soaHeaders =
            soaHeaders().copy(accessToken = accessTokenProvider.getAccessToken()).toHeaders()
        try {
            val engine = gateway.createHttpClient()
            val builder = HttpRequestBuilder()
            builder.url(url)
            // The caller's version travels as a request header, not a query parameter.
            builder.header("version", shortCodeVersion)
            builder.headers {
                builder.contentType(ContentType.parse("application/json"))
                _soaHeaders.forEach {
                    append(it.key, it.value)
                }
            }
            builder.method = HttpMethod.Get
            // The whole body is read as text before decoding, so both parse branches work from the
            // same string.
            val res = HttpStatement(builder, engine).execute()
            val responseData = NetworkResponseData(
                code = res.status.value,
                body = res.bodyAsText()
            )
            try {
                // Any 2xx code such as 200 counts as success; anything else, such as 404, is
                // parsed as a server error body.
                if (responseData.code in 200..299) {
                    val data = getJson().decodeFromString<DataWrapper<ShortCodeData>>(responseData.body!!)
                    return Success(data, responseData.code)
                }
                // The Unsuccessful message comes from the nested error object of the server
                // payload.
                val serverError = getJson().decodeFromString<AppServerError>(responseData.body!!)
                return Unsuccessful(
                    code = responseData.code,
                    error = serverError,
                    message = serverError.error.message
                )
            } catch (e: Exception) {
                // The body could not be read as the expected model
                logException(e)
                return Unsuccessful(
                    code = responseData.code,
                    message = NetworkErrorMessages.getErrorMessage(e)
                )
            }
        } catch (cancel: CancellationException) {
            // Rethrowing keeps cancellation working; without it, the generic Exception handler
            // below would swallow it and return NetworkError.
            throw cancel
        } catch (e: Exception) {
            logException(e)
            return NetworkError(
                exception = e,
                message = NetworkErrorMessages.getErrorMessage(e)
            )
        }
    }
}
