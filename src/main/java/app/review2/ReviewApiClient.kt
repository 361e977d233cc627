package app.review2

import app.auth.MemberData
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import app.network.errorMessageOf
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
import kotlinx.serialization.decodeFromString

/**
 * Posting needs both apiDomains and memberData, so they are kept alongside the base service.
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
        // The gateway URL is joined with no separator, so it must end with "/"; domain and login
        // are read again on every call.
        val url = "${apiDomains().astroStarApiGatewayUrl}astro/v1/user/teldetra/review/${memberData().memberLogin}"
        // The server expects fields nested under "data", e.g. {"data":{"astro_id":…,"rating":…}}.
        val data = mapOf(
            "data" to mapOf(
                "astro_id" to astroId,
                "rating" to rating,
                "description" to description,
                "conversation_id" to conversationId
            )
        )

        // The outer catch covers a request that yields no response; that becomes a Failure, not an
        // ErrorResult.
        val result: Resource2<DataWrapper<PostReviewResponse>> = try {
            val response = networkGateway.client().post(url) {
                for ((key, value) in this@ReviewApiClient.headers().toMap()) {
                    header(key, value)
                }
                contentType(ContentType.Application.Json)
                setRequestBody(this, data)
            }
            try {
                val responseBody = response.bodyAsText()
                println("API Response Body $responseBody")
                // Only 200–299 decodes as success; anything else is parsed as the server error
                // payload.
                if (response.status.value in 200 until 300) {
                    val json = BaseApiService.json
                    Success(json.decodeFromString<DataWrapper<PostReviewResponse>>(response.bodyAsText()), response.status)
                } else {
                    // Non-2xx responses carry the server's error payload
                    val json = BaseApiService.json
                    val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    ErrorResult(
                        status = response.status,
                        serverError = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (e: SerializationException) {
                // A body that fits neither model lands here, and the real response status is not
                // kept.
                e.printStackTrace()
                ErrorResult(status = HttpStatusCode.InternalServerError, message = errorMessageOf(e), exception = e)
            } catch (e: Exception) {
                // Other errors while reading the body keep the actual response status.
                ErrorResult(status = response.status, message = errorMessageOf(e), exception = e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Failure(status = HttpStatusCode.InternalServerError, message = errorMessageOf(e), exception = e)
        }

        // Callers receive the PostReviewResponse without its DataWrapper envelope.
        return result.transform { it.data }
    }
}
