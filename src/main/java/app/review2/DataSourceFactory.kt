/*
 * Builds a GET for one page of reviews with a fresh client and maps the result by stage. A 2xx
 * body decodes into Success, and any other status decodes as AppServerError into Failure. Errors
 * raised before a response exists become ErrorResult, and only CancellationException escapes.
 */
package app.review2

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
import pagination.PagingData2
import app.review3.ReviewRatingResponse
import com.zaltedor.data.APIConstants
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString

/**
 * Fetches one page of teldetra reviews and turns every outcome, including thrown errors, into a
 * Resource2 instead of propagating.
 */
class DataSourceFactory (
    private val networkGateway: HttpClientSource,
    private val headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData

): BaseApiService(
    networkGateway,
    headers,
    apiDomains,
    ),
    ReviewPageFetcher {

    override suspend fun fetchReviews(
        pagingData: PagingData2,
        astroId: String
    ): Resource2<ReviewRatingResponse> {
        // The member login goes in the path, while astroId travels as a query parameter.
        val url = apiDomains().astroStarApiGatewayUrl +
                "astro/v1/user/teldetra/review/${memberData().memberLogin}"

        return try {
            val httpClient = networkGateway.createHttpClient()

            val response = httpClient.get(url) {

                // The qualified this picks the constructor's headers lambda, because inside the
                // request builder an unqualified headers resolves to the builder's own member.
                this@DataSourceFactory.headers().toHeaders().forEach { (key, value) ->
                    header(key, value)
                }

                parameter(
                    APIConstants.PAGE.value,
                    pagingData.pageToLoad
                )
                // Page size is fixed at 10 items regardless of pagingData.
                parameter(
                    APIConstants.LIMIT_PER_PAGE.value,
                    10
                )
                parameter(
                    APIConstants.ASTRO_ID.value,
                    astroId,
                )

                headers {
                    contentType(ContentType.parse("application/json"))
                }
            }

            // This inner try separates failures after a response exists, which keep its status,
            // from request failures caught by the outer try.
            try {
                println("API Response Body ${response.bodyAsText()}")
                // Only statuses 200 to 299 take this branch. For example, a 204 with an empty body
                // lands here, fails decoding and ends as an InternalServerError Failure.
                if (response.status.value in 200 until 300) {
                    Success(
                        data = json.decodeFromString<ReviewRatingResponse>(response.bodyAsText()),
                        code = response.status,
                    )
                } else {
                    // Error bodies must match AppServerError, and its nested error message becomes
                    // the Failure message.
                    val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message,
                    )
                }
            } catch (e: SerializationException) {
                // This catch comes before the generic one because SerializationException is also
                // an Exception.
                e.printStackTrace()
                // Decode failures report HttpStatusCode.InternalServerError rather than the response status.
                Failure(
                    code = HttpStatusCode.Companion.InternalServerError,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e,
                )
            } catch (e: Exception) {
                // Rethrowing keeps the coroutine's cancellation from being reported as a Failure.
                if (e is CancellationException) throw e
                Failure(
                    code = response.status,
                    message = ErrorMessageMapper.toUserMessage(e),
                    exception = e,
                )
            }

        } catch (e: Exception) {
            // This is reached when client creation or the request itself fails, so no status
            // exists and InternalServerError is used.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                code = HttpStatusCode.Companion.InternalServerError,
                message = ErrorMessageMapper.toUserMessage(e),
                exception = e,
            )
        }
    }

}
