/*
 * Sends a JSON POST to the member requests endpoint with the service headers and the current
 * access token, then turns the reply into a Result. A 2xx reply decodes into a Success carrying a
 * JsonObject. Any other status, or a body that fails to decode, becomes an Unsuccessful result
 * that keeps the status code. Transport failures become a NetworkError, while coroutine
 * cancellation is rethrown.
 */
package member.api

import kotlin.Result
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.getJson
import app.network2.logException
import auth2.AccessTokenProvider
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.session5.ApiDomains
import engagement.metadata.ActionSource
import engagement.metadata.Metadata
import engagement.metadata.PostBody2
import engagement.metadata.RelationshipPostData2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import app.json.JsonMapper
import java.util.concurrent.CancellationException

class MemberRequestsApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
) : MemberRequestsApi {


    override suspend fun postRequest(
        memberLogin: String,
        postBody: PostBody2,
    ): Result.Resource2<JsonObject> {
        // The base URL is joined directly to the path, so it must end with a slash for the
        // segments to join correctly.
        val endpoint = "${apiDomains.baseUrl}api/requests/$memberLogin"
        // The header factory is invoked and the token is fetched on every call, so each request
        // carries the token that is current at that moment.
        val headersMap: Map<String, String> = soaHeaders().copy(
            accessToken = accessTokenProvider.getAccessToken(),
        ).toHeaders()

        // Each part of the body is encoded with its own serializer, giving an object with exactly
        // the keys data, message and metadata.
        val bodyNode = mapOf(
            "data" to getJson().encodeToJsonElement<RelationshipPostData2>(postBody.data),
            "message" to getJson().encodeToJsonElement<ActionSource>(postBody.message),
            "metadata" to getJson().encodeToJsonElement<Metadata>(postBody.metadata),
        )

        return try {
            val client = gateway.createHttpClient()
            val request = HttpRequestBuilder().apply {
                url(endpoint)
                headers {
                    // This sits in the headers block but acts on the outer request builder: it
                    // serializes the map, marks the request as JSON and sets it as the body.
                    JsonMapper.toJsonBody(bodyNode)
                        .also {
                            contentType(ContentType.parse("application/json"))
                        }.let { body -> this@apply.setBody(body) }

                    // The headers are appended rather than set, so a key that is already present
                    // gains an extra value.
                    headersMap.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                method = HttpMethod.Post
            }
            // The status code and the full text body are captured first, so decoding happens after
            // the response has been read.
            HttpStatement(request, client)
                .execute()
                .run {
                    NetworkResponseData(
                        code = status.value,
                        body = bodyAsText()
                    )
                }.run {
                    var responseModel: JsonObject? = null

                    try {
                        // Only a 2xx status is decoded as JsonObject. Any other status is parsed as
                        // AppServerError, and its message is returned.
                        if (code in 200..299) {
                            responseModel =
                                getJson().decodeFromString<JsonObject>(body!!)
                        } else {
                            // An error body must match AppServerError; if it does not, decoding
                            // throws and the catch below returns the exception's message instead.
                            val errorModel = getJson().decodeFromString(AppServerError.serializer(), body!!)
                            return Result.Unsuccessful(
                                code = code,
                                errorBody = errorModel,
                                message = errorModel.error.message
                            )
                        }
                    } catch (jsonException: Exception) {
                        logException(jsonException)

                        // This keeps the real status code. For example, a 204 reply with an empty
                        // body fails to decode as JsonObject and ends up here with code 204.
                        return Result.Unsuccessful(
                            code = code,
                            message = jsonException.getErrorMessage()
                        )
                    }
                    Result.Success(responseModel, code)
                }
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // reported as a NetworkError.
            throw e
        } catch (e: Exception) {
            // This covers failures in creating the client, executing the request or reading the
            // body.
            logException(e)
            Result.NetworkError(
                e = e,
                message = e.getErrorMessage()
            )
        }
    }
}
