/*
 * Sends member requests over Ktor: sendRequest POSTs and sendRequestWithParams PUTs to the same
 * api/requests/{memberLogin} path, and the PUT also adds query parameters. Both build a JSON body
 * from the payload, attach SOA headers, get a client from the gateway and fold the outcome into a
 * Resource2. A 2xx body parsed as JsonObject gives Success, a non-2xx body parsed as
 * AppServerError gives Unsuccessful with its message, and a parse failure gives Unsuccessful with
 * only the status. A failure before any response gives NetworkError, and coroutine cancellation is
 * rethrown.
 */
package app.memberrequest.network

import app.network.toJsonElement
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import app.relationship2.RelationshipUseCase
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import engagement.metadata.ActionSource
import engagement.metadata.Metadata
import engagement.metadata.RelationshipPostData
import engagement.metadata.RelationshipPutData
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject

/**
 * Ktor-based implementation of [MemberRequestApi].
 */
class MemberRequestApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val orchestrationHeaders: () -> OrchestrationHeaders,
    private val apiDomains: ApiDomains
) : MemberRequestApi {

    /**
     * Send a member request with memberLogin in URL path.
     *
     * Endpoint: POST api/requests/{memberLogin}
     */
    override suspend fun sendRequest(
        memberLogin: String,
        payload: RelationshipUseCase.RelationshipPayload
    ): Resource2<JsonObject> {
        // Build URL: {baseUrl}api/requests/{memberLogin}
        val baseUrl = apiDomains.baseUrl()
        // The template adds no separator, so baseUrl() must end with a slash; memberLogin goes in
        // as given, so "abc" yields {baseUrl}api/requests/abc.
        val url = "${baseUrl}api/requests/$memberLogin"

        // The headers come from the provider on every call, so each request sees the current
        // values rather than values captured at construction.
        val headers = soaHeaders().toHeaders()

        // Build request body
        // The body structure: data (metaKey), message, metadata (engagement metadata)
        val requestBody = mapOf(
            "data" to json.encodeToJsonElement(
                RelationshipPostData.serializer().nullable,
                payload.metaKey as? RelationshipPostData
            ),
            "message" to json.encodeToJsonElement(ActionSource.serializer(), payload.message),
            "metadata" to json.encodeToJsonElement(Metadata.serializer(), payload.metadata)
        )

        // The outer try covers client creation and the HTTP exchange and reports failures as
        // NetworkError with no status; the inner try covers body parsing once a status is known.
        return try {
            val httpClient = gateway.createHttpClient()
            // Make POST request with headers and body
            val response = httpClient.post(url) {
                // Inside this block the local headers val shadows the builder's own property, so
                // forEach walks the SOA headers; contentType resolves against the enclosing
                // request builder.
                headers {
                    contentType(ContentType.parse("application/json"))
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                // When payload.metaKey is not a RelationshipPostData, the safe cast gives null and
                // the nullable serializer encodes "data" as JSON null instead of failing.
                setBody(requestBody.toJsonElement())
            }

            // Wrap in NetworkResponseData for proper error handling
            val networkResponse = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )

            // Because the status is already known here, parse failures become Unsuccessful with
            // that code instead of falling through to NetworkError.
            try {
                // Handle success
                if (networkResponse.code in 200 until 300) {
                    // The range 200 until 300 covers 200–299; a 204 with an empty body lands here,
                    // the decode throws, and the caller gets Unsuccessful with code 204.
                    val contactResponse = json.decodeFromString(
                        JsonObject.serializer(),
                        networkResponse.body!!
                    )
                    Success(
                        data = contactResponse,
                        code = networkResponse.code
                    )
                } else {
                    // Handle non-2xx response - return Unsuccessful with AppServerError
                    val error = json.decodeFromString(
                        AppServerError.serializer(),
                        networkResponse.body!!
                    )
                    // The message is read from the error nested inside AppServerError, and the
                    // whole parsed error is kept for callers that need more than the text.
                    Unsuccessful(
                        code = networkResponse.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                // Response body could not be parsed
                logException(e)
                // This is reached when the body is null (the !! throws), is not valid JSON or does
                // not match the expected shape, so no error object is attached.
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(e)
                )
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // CancellationException extends Exception, so without this clause the generic catch
            // below would turn cancellation into a NetworkError.
            throw e // Must re-throw CancellationException
        } catch (e: Exception) {
            logException(e)
            // This covers failures where no HTTP status exists; the exception travels with a
            // message derived from it.
            NetworkError(
                error = e,
                message = NetworkErrorMessages.getErrorMessage(e)
            )
        }
    }

    /**
     * Send a member request with dynamic query params and memberLogin in URL path.
     *
     * Endpoint: PUT api/requests/{memberLogin}?query_param_1=value_1
     */
    override suspend fun sendRequestWithParams(
        memberLogin: String,
        params: Map<String, String>,
        payload: RelationshipUseCase.RelationshipPayload
    ): Resource2<JsonObject> {
        // Build URL: {baseUrl}api/requests/{memberLogin}
        val baseUrl = apiDomains.baseUrl()
        val url = "${baseUrl}api/requests/$memberLogin"

        val headers = soaHeaders().toHeaders()

        // The body has the same shape as in sendRequest but is typed with RelationshipPutData, so
        // any metaKey of another type encodes "data" as null.
        val requestBody = mapOf(
            "data" to json.encodeToJsonElement(
                RelationshipPutData.serializer().nullable,
                payload.metaKey as? RelationshipPutData
            ),
            "message" to json.encodeToJsonElement(ActionSource.serializer(), payload.message),
            "metadata" to json.encodeToJsonElement(Metadata.serializer(), payload.metadata)
        )

        return try {
            val httpClient = gateway.createHttpClient()

            val response = httpClient.put(url) {
                // Each entry becomes a query parameter, so mapOf("source" to "list") adds
                // ?source=list, and an empty map leaves the URL unchanged.
                params.forEach { (key, value) ->
                    parameter(key, value)
                }
                headers {
                    contentType(ContentType.parse("application/json"))
                    // As in sendRequest, headers here is the local SOA header set, not the
                    // builder's property.
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
                setBody(requestBody.toJsonElement())
            }

            // Wrap in NetworkResponseData for proper error handling
            val networkResponse = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )

            try {
                // Handle success
                if (networkResponse.code in 200 until 300) {
                    val contactResponse = json.decodeFromString(
                        JsonObject.serializer(),
                        networkResponse.body!!
                    )
                    Success(
                        data = contactResponse,
                        code = networkResponse.code
                    )
                } else {
                    val error = json.decodeFromString(
                        AppServerError.serializer(),
                        networkResponse.body!!
                    )
                    Unsuccessful(
                        code = networkResponse.code,
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                // Response body could not be parsed
                logException(e)
                Unsuccessful(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.getErrorMessage(e)
                )
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // This clause is rethrown for the same reason as in sendRequest.
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(
                error = e,
                message = NetworkErrorMessages.getErrorMessage(e)
            )
        }
    }
}
