package experiments

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.network.model.ExperimentNetworkResponse
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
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
import app.network.resource.NetworkError
import resource.Resource
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.session5.AccessTokenProvider
import app.session5.ApiDomains

class ExperimentServiceImpl (
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider
) : ExperimentApi {
    override suspend fun fetchExperiments(
        analyticalIds: List<String>,
        cIds: List<String>,
        memberLogin: String,
        accessToken: String?
    ): Resource<ExperimentNetworkResponse> {


        val url = "${apiDomains.apiBaseUrl}api/config/ab-exp/$memberLogin"
        // Fall back to the stored token when none is passed
        val headers = if (accessToken.isNullOrEmpty() && accessTokenProvider.accessToken.isNotEmpty()) {
           soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        } else {
            // Reached with a non-empty passed token, or when neither token is set; the header then
            // carries null or empty.
            soaHeaders().copy(accessToken = accessToken).toHeaders()
        }

        return try {
            // Ids are sent comma-joined, e.g. ["a", "b"] becomes "a,b"; an empty list sends an
            // empty value.
            val analyticalCids = analyticalIds.joinToString(",")
            val cids = cIds.joinToString(",")
            val response = gateway.httpClient.request(url) {
                parameter("analytical_cids", analyticalCids)
                parameter("cids", cids)
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in headers) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Get
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Only 2xx bodies are parsed as experiments; any other status is parsed as a
                // server error body.
                if (responseData.code in 200..299) {
                    val data = json.decodeFromString<ExperimentNetworkResponse>(responseData.body!!)
                    Success(data, responseData.code)
                } else {
                    val errorResponse = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(
                        code = responseData.code,
                        error = errorResponse,
                        message = errorResponse.error.message
                    )
                }
            } catch (e: Exception) {
                // A body that fails to parse, even on a 2xx status, yields Unsuccessful with that
                // status code rather than NetworkError.
                logException(e)
                Unsuccessful(code = responseData.code, message = errorMessage(e))
            }
        } catch (e: CancellationException) {
            // Must be caught before Exception so coroutine cancellation propagates instead of
            // becoming a NetworkError.
            throw e
        } catch (e: Exception) {
            // Failures while sending the request or reading the body land here and carry no HTTP
            // code.
            logException(e)
            NetworkError(exception = e, message = errorMessage(e))
        }
    }

    override suspend fun fetchVisitorExperiments(
        accessToken: String,
        sessionId: String
    ): Resource<ExperimentNetworkResponse> {
        val url = "${apiDomains.apiBaseUrl}api/config/visitor-ab-exp"
        // There is no stored-token fallback here: the caller's token and session id always go into
        // the headers.
        val headers = soaHeaders().copy(accessToken = accessToken, sessionId = sessionId).toHeaders()

        return try {
            val response = gateway.httpClient.request(url) {

                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in headers) {
                        append(key, value)
                    }
                }
                // Sent as POST without a request body; the inputs travel only in headers.
                method = HttpMethod.Post
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                if (responseData.code in 200..299) {
                    val data = json.decodeFromString<ExperimentNetworkResponse>(responseData.body!!)
                    Success(data, responseData.code)
                } else {
                    val errorResponse = json.decodeFromString<AppServerError>(responseData.body!!)
                    Unsuccessful(
                        code = responseData.code,
                        error = errorResponse,
                        message = errorResponse.error.message
                    )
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
    }
}
