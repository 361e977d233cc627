/*
 * Fetches a paged listing and a conversation-permission check from the gateway with HTTP GET, and
 * wraps each reply in a Resource2. Both methods read the gateway URL, the member login and the SOA
 * headers from supplier lambdas on every call, and add the login as the last path segment. They
 * then follow the same path: a 2xx status decodes the expected model, and any other status decodes
 * an AppServerError. A body that won't parse becomes a Failure. An exception thrown while building
 * or sending the request becomes an ErrorResult.
 */
package teldetra.remote

import pagination.PagingData2

import com.zaltedor.data.APIConstants
import com.zaltedor.data.astrollogers.model.AllowCommunicationResponse
import com.zaltedor.data.astrollogers.model.TeldetraListingResponse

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

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.util.encodeBase64
import io.ktor.utils.io.core.toByteArray

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

/**
 * Because the suppliers are invoked inside each request, a changed login, domain or header set
 * takes effect on the next call without rebuilding this object.
 */
class ListDataSource(
    private val networkGateway: HttpClientSource,
    private val headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData
) : BaseApiService(networkGateway, headers, apiDomains), TeldetraListingApi {
    override suspend fun fetchAstrologers(
        pagingData: PagingData2, pageSize: Long
    ): Resource2<TeldetraListingResponse> {
        // Example: a login of abc gives the gateway URL followed by
        // astro/v1/user/teldetra/list/abc.
        val listingEndPoint = apiDomains().astroStarApiGatewayUrl + "astro/v1/user/teldetra/list/" + memberData().memberLogin
        try {
            val response = networkGateway.createHttpClient().get(listingEndPoint) {
                // The qualified this is needed because inside the request builder a bare headers
                // would resolve to Ktor's headers builder, not the constructor's supplier.
                this@ListDataSource.headers().toHeaders().forEach { (key, value) ->
                    header(key, value)
                }
                // The page number comes straight from pagingData.pageToLoad, with no check here.
                parameter(APIConstants.PAGE.value, pagingData.pageToLoad)
                // A page size of zero falls back to 10 items per page
                parameter(APIConstants.LIMIT_PER_PAGE.value, if (pageSize.toInt() == 0) 10L else pageSize)
                headers {
                    contentType(ContentType.parse("application/json"))
                }
            }
            try {
                val body = response.bodyAsText()
                println("API Response Body $body")
                // Every status from 200 to 299 counts as success, so a 204 with an empty body
                // fails to decode and ends in the SerializationException branch.
                if (response.status.value in 200..299) {
                    return Success(
                        json.decodeFromString<TeldetraListingResponse>(response.bodyAsText()),
                        code = response.status
                    )
                }
                // For a non-2xx reply, the message is taken from the nested error of the server's
                // JSON.
                val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                return Failure(
                    code = response.status,
                    error = serverError,
                    message = serverError.error.message
                )
            } catch (error: SerializationException) {
                error.printStackTrace()
                // This branch must stay before the general Exception catch to be reached. It
                // reports InternalServerError even when the server sent, say, a 404 with a
                // non-JSON body.
                return Failure(
                    code = HttpStatusCode.Companion.InternalServerError,
                    message = ErrorMessageMapper.toUserMessage(error),
                    exception = error
                )
            } catch (error: Exception) {
                // Any other failure while reading the body keeps the real HTTP status.
                return Failure(
                    code = response.status,
                    message = ErrorMessageMapper.toUserMessage(error),
                    exception = error
                )
            }
        } catch (error: Exception) {
            error.printStackTrace()
            val errorMessage = ErrorMessageMapper.toUserMessage(error)
            // Only failures before a response exists, such as a transport error, reach here. They
            // return ErrorResult instead of Failure, which lets callers tell them apart.
            return ErrorResult(code = HttpStatusCode.Companion.InternalServerError, message = errorMessage, exception = error)
        }
    }

    override suspend fun allowConversation(
        astroId: String,
        channel: String
    ): Resource2<AllowCommunicationResponse> {
        // The membership type label is sent Base64-encoded
        val membership = memberData().memberShipTypeLabel.toByteArray().encodeBase64()
        // The decoding and error mapping below are the same as in fetchAstrologers. Only the path,
        // the query parameters and the result type differ.
        val conversationEndPoint = apiDomains().astroStarApiGatewayUrl + "astro/v1/user/conversation/allow/" + memberData().memberLogin
        try {
            val response = networkGateway.createHttpClient().get(conversationEndPoint) {
                this@ListDataSource.headers().toHeaders().forEach { (key, value) ->
                    header(key, value)
                }
                parameter(APIConstants.ASTRO_ID.value, astroId)
                parameter(APIConstants.CHANNEL.value, channel)
                // This is the Base64 form of the membership label computed above. The astro id and
                // channel are sent as given.
                parameter(APIConstants.MEMBERSHIP.value, membership)
                headers {
                    contentType(ContentType.parse("application/json"))
                }
            }
            try {
                val body = response.bodyAsText()
                println("API Response Body $body")
                if (response.status.value in 200..299) {
                    return Success(
                        json.decodeFromString<AllowCommunicationResponse>(response.bodyAsText()),
                        code = response.status
                    )
                }
                val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                return Failure(
                    code = response.status,
                    error = serverError,
                    message = serverError.error.message
                )
            } catch (error: SerializationException) {
                error.printStackTrace()
                return Failure(
                    code = HttpStatusCode.Companion.InternalServerError,
                    message = ErrorMessageMapper.toUserMessage(error),
                    exception = error
                )
            } catch (error: Exception) {
                return Failure(
                    code = response.status,
                    message = ErrorMessageMapper.toUserMessage(error),
                    exception = error
                )
            }
        } catch (error: Exception) {
            error.printStackTrace()
            val errorMessage = ErrorMessageMapper.toUserMessage(error)
            return ErrorResult(code = HttpStatusCode.Companion.InternalServerError, message = errorMessage, exception = error)
        }
    }
}
