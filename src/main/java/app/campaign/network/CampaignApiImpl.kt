/*
 * Fetches the logged-in member's A/B experiment data from the API gateway and wraps the outcome in
 * Resource2. The gateway URL, headers and member login are read from supplier functions at call
 * time. The request is built by hand and run as an HttpStatement. The response is then sorted into
 * Success, Failure or ErrorResult by its status code and by which exception, if any, is thrown.
 * Coroutine cancellation is rethrown rather than turned into a result.
 */
package app.campaign.network

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.network.ErrorMessageMapper
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import com.zaltedor.data.APIConstants
import experiment.model.GaldeRixExperimentResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

/**
 * Domains and member data arrive as functions, not values, so each fetch sees their current state;
 * the network source and headers go to the base service.
 */
class CampaignApiImpl(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData,
) : BaseApiService(networkGateway, headers, apiDomains), CampaignApi {

    override suspend fun fetchAbExperiments(
        campaignIds: String
    ): Resource2<GaldeRixExperimentResponse> {
        // Nothing is inserted between the gateway value and "astro", so the gateway URL needs a
        // trailing slash; the member login becomes the last path segment.
        val url = "${apiDomains().astroStarApiGatewayUrl}astro/v1/user/ab-exp/${memberData().memberLogin}"

        // The outer try covers client creation, request building and execution, whose failures
        // become ErrorResult with 500; errors after a response exists are handled by the inner
        // try.
        val result: Resource2<GaldeRixExperimentResponse> = try {
            val client = gateway.createHttpClient()

            // Copies every pair from the current SOA headers, sets the JSON content type and sends
            // the campaign IDs string as given in a single query parameter.
            val configureRequest: HttpRequestBuilder.() -> Unit = {
                for ((key, value) in soaHeaders().toHeaders()) {
                    header(key, value)
                }
                contentType(ContentType.Application.Json)
                parameter(APIConstants.CAMPAIGN_IDS.value, campaignIds)
            }

            // The builder is filled in this order: the URL first, then headers and the query
            // parameter, and GET as the method last.
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(url)
            requestBuilder.configureRequest()
            requestBuilder.method = HttpMethod.Get

            val call = HttpStatement(requestBuilder, client)

            // A connection or timeout failure thrown here skips the inner try and reaches the
            // outer catch, so it gets the fixed 500 code rather than a real status.
            val response = call.execute()

            try {
                // This read only feeds the log line; bodyAsText is called again below for decoding.
                val body = response.bodyAsText()

                println("API Response Body $body")

                val statusCode = response.status.value

                // Only 2xx bodies decode as GaldeRixExperimentResponse; every other status is parsed as
                // AppServerError.
                if (statusCode in 200..299) {

                    val model = json.decodeFromString<GaldeRixExperimentResponse>(
                        response.bodyAsText()
                    )

                    // The real response status, for example 200 or 204, is kept as the result
                    // code.
                    Success(
                        data = model,
                        code = response.status
                    )

                } else {

                    // An error body that is not AppServerError JSON ends in the
                    // SerializationException branch.
                    val error = json.decodeFromString<AppServerError>(
                        response.bodyAsText()
                    )

                    // For example, a 404 with an AppServerError body gives a Failure with code 404
                    // and the server's own error text as its message.
                    Failure(
                        code = response.status,
                        error = error,
                        message = error.error.message
                    )
                }

            } catch (e: SerializationException) {

                e.printStackTrace()

                // A body that fails to decode in either branch is reported as 500, whatever status
                // the server actually returned.
                Failure(
                    code = HttpStatusCode.InternalServerError,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e
                )

            } catch (e: Exception) {

                // Rethrown so that cancelling the coroutine is not swallowed into a Failure
                // result.
                if (e is CancellationException) throw e

                // Other failures after the response arrived, such as an error while reading the
                // body, keep the real response status.
                Failure(
                    code = response.status,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e
                )
            }

        } catch (e: Exception) {

            if (e is CancellationException) throw e

            e.printStackTrace()

            // Reached when the call fails before any response could be handled, so there is no
            // status to report.
            ErrorResult(
                code = HttpStatusCode.InternalServerError,
                message = ErrorMessageMapper.toUserMessage(e),
                exception = e
            )
        }

        // The parsed data is passed through unchanged
        return result.transform { it }
    }
}
