/*
 * Fetches the signed-in member's remote configuration over HTTP and turns the result into a
 * Resource2<ConfigData>. ConfigFetcher implements ConfigService on top of BaseApiService.
 * fetchConfig builds the URL from the current domains and member login, sends a GET through a
 * newly created client, then decodes the body according to the status. A 2xx body becomes Success
 * holding a DataWrapper, and a non-2xx body becomes Failure holding AppServerError. Exceptions
 * become Failure or ErrorResult depending on whether a response exists, and a final transform
 * unwraps the wrapper.
 */
package app.config3

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorMessageMapper
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.config.model.ConfigData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import com.zalvara.kmm.core.data.network.model.DataWrapper

/**
 * apiDomains and memberData are lambdas called on each fetch, so changed domains or login apply to
 * the next call without a new fetcher.
 */
internal class ConfigFetcher(
    private val networkGateway: HttpClientSource,
    private val headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData,
) : BaseApiService(networkGateway, headers, apiDomains), ConfigService {
    override suspend fun fetchConfig(): Resource2<ConfigData> {
        val domains = apiDomains()

        // If astroStarApiGatewayUrl is G and memberLogin is M, the URL is G +
        // "astro/v1/user/config/" + M; no slash is inserted, so G must end with its own.
        val url =
            domains.astroStarApiGatewayUrl +
                "astro/v1/user/config/${memberData().memberLogin}"

        // This catch covers client creation and the request itself. No response exists here, so
        // the result is ErrorResult with HttpStatusCode.InternalServerError.
        return try {
            // A client is created on every fetch; a failure here goes to the outer catch.
            val httpClient = networkGateway.createHttpClient()

            val httpResponse =
                httpClient.get(url) {
                    // * HEADERS
                    soaHeaders.invoke().toHeaders().forEach { (key, value) ->
                        header(key, value)
                    }
                    headers {
                        contentType(
                            ContentType
                                .parse("application/json"),
                        )
                    }
                }

            // Once a response exists, failures keep its status code
            try {
                val responseBody = httpResponse.bodyAsText()

                println("API Response Body $responseBody")

                // Only 200 to 299 count as success, so a 304 or a 404, for example, takes the
                // AppServerError path.
                if (httpResponse.status.value in 200..299) {
                    // The body is read again with bodyAsText rather than reusing responseBody; the
                    // decoded DataWrapper stays wrapped until transform at the end.
                    val responseData =
                        json.decodeFromString(
                            DataWrapper.serializer(ConfigData.serializer()),
                            httpResponse.bodyAsText(),
                        )
                    // Success
                    Success(

                        data = responseData,
                        code = httpResponse.status,
                    )
                } else {
                    // Custom error model if available
                    val errorResponse =
                        json.decodeFromString(
                            AppServerError.serializer(),
                            httpResponse.bodyAsText(),
                        )

                    // A non-2xx body must parse as AppServerError. If it doesn't, the
                    // SerializationException branch handles it instead.
                    Failure(
                        code = httpResponse.status,
                        error = errorResponse,
                        message = errorResponse.error.message,
                    )
                }
            } catch (e: SerializationException) {
                e.printStackTrace()
                // Decode failures report HttpStatusCode.InternalServerError, not the real status, even when the
                // status was 2xx.
                Failure(
                    code = HttpStatusCode.InternalServerError,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e,
                )
            } catch (e: CancellationException) {
                // CancellationException is itself an Exception, so it must be rethrown before the
                // generic catch, or coroutine cancellation would turn into a Failure.
                throw e
            } catch (e: Exception) {
                // Other failures after a response keep the real status; for example, a 404 whose
                // body read throws is reported as 404.
                Failure(
                    code = httpResponse.status,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e,
                )
            }
        } catch (e: CancellationException) {
            // The same rethrow at the outer level covers cancellation during client creation or
            // the request.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResult(
                code = HttpStatusCode.InternalServerError,
                message = ErrorMessageMapper.toUserMessage(e),
                exception = e,
            )
        }.transform {
            // The lambda takes the DataWrapper from the Success branch and returns its data,
            // giving the declared Resource2<ConfigData>.
            it.data
        }
    }
}
