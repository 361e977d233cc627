/*
 * Posts a member's review and turns the outcome into a Resource2. submitReview builds the URL from
 * the current ApiDomains and MemberData, sends the fields as a nested JSON map with the SOA
 * headers, then decodes either a DataWrapper success body or an AppServerError. Decoding and read
 * errors become Failure, send errors become ErrorResult, and cancellation is rethrown in both
 * cases.
 */
package app.review2

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import app.network.ErrorMessageMapper
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.review3.PostReviewResponse
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString

/**
 * apiDomains and memberData are suppliers invoked on every call, so a changed domain or logged-in
 * member applies to the next submit.
 */
class ReviewApiClient(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData
) : BaseApiService(networkGateway, headers, apiDomains), ReviewSubmitter {

    override suspend fun submitReview(
        astroId: String,
        rating: String,
        description: String,
        conversationId: String
    ): Resource2<PostReviewResponse> {
        // The path is joined to astroStarApiGatewayUrl with no separator, so that value must end
        // with a slash; the member's login is the last path segment.
        val url = "${apiDomains().astroStarApiGatewayUrl}astro/v1/user/teldetra/review/${memberData().memberLogin}"
        // Every field, rating included, is sent as a string under a single top-level "data" key.
        val data = mapOf(
            "data" to mapOf(
                "astro_id" to astroId,
                "rating" to rating,
                "description" to description,
                "conversation_id" to conversationId
            )
        )

        // The outer catch covers a request that yields no response; that becomes an ErrorResult, not
        // a Failure.
        val result: Resource2<DataWrapper<PostReviewResponse>> = try {
            val response = gateway.createHttpClient().post(url) {
                // Headers are read from soaHeaders() at send time and set one by one on the
                // request.
                for ((key, value) in soaHeaders().toHeaders()) {
                    header(key, value)
                }
                contentType(ContentType.Application.Json)
                setRequestBody(data)
            }
            try {
                val responseBody = response.bodyAsText()
                println("API Response Body $responseBody")
                // Any status from 200 to 299 counts as success; a 204, for example, still goes
                // through JSON decoding of its body.
                if (response.status.value in 200 until 300) {
                    val json = BaseApiService.json
                    Success(json.decodeFromString<DataWrapper<PostReviewResponse>>(response.bodyAsText()), response.status)
                } else {
                    // Non-2xx responses carry the server's error payload
                    val json = BaseApiService.json
                    val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: SerializationException) {
                e.printStackTrace()
                // A body that doesn't match the expected type is reported as 500 rather than the
                // actual HTTP status.
                Failure(code = HttpStatusCode.InternalServerError, message = ErrorMessageMapper.toUserMessage(e), exception = e)
            } catch (e: Exception) {
                // Rethrowing here keeps a cancelled coroutine from being turned into a Failure.
                if (e is CancellationException) throw e
                // Other read errors keep the response's real status code.
                Failure(code = response.status, message = ErrorMessageMapper.toUserMessage(e), exception = e)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(code = HttpStatusCode.InternalServerError, message = ErrorMessageMapper.toUserMessage(e), exception = e)
        }

        // Callers receive the PostReviewResponse without its DataWrapper envelope.
        return result.transform { it.data }
    }
}
