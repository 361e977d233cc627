/*
 * Sends profile-option requests for a member login to the API and turns each HTTP outcome into a
 * Resource2 value. Each public method builds a URL from apiDomains.baseUrl(), takes fresh SOA
 * headers with the current access token copied in, and encodes the option into a metadata/data map
 * through buildRequestBody. It then opens a new client from the gateway, sends one request and
 * closes it. Codes 200..299 decode into Success and other codes decode the body as AppServerError
 * into Unsuccessful. Undecodable bodies give Unsuccessful with only the code, failures while
 * sending give NetworkError, and coroutine cancellation is rethrown.
 */
package app.profile.remote2

import app.network.toJsonElement
import app.member.block.ProfileOptionRequest
import app.member.block.ProfileMisuseNetworkModel
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.getJson
import app.network2.logException
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import engagement.metadata.Metadata
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import profile.option.model.ProfileOption
import java.util.concurrent.CancellationException

/**
 * Keeps no mutable state of its own; soaHeaders is a function invoked on every call, so each
 * request reads current header values and the token held by accessTokenProvider at that moment.
 */
class ProfileIntentApi(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
) : ProfileOptionApi {

    /**
     * POSTs the option to api/misuse/{memberLogin} and, unlike the other three methods, decodes a
     * success body as DataWrapper of ProfileMisuseNetworkModel. No separator is inserted, so login
     * "m1" yields baseUrl() followed directly by "api/misuse/m1".
     */
    override suspend fun fetchProfileOptions(profileOption: ProfileOption, memberLogin: String): Resource2<DataWrapper<ProfileMisuseNetworkModel>> {
        val url = "${apiDomains.baseUrl()}api/misuse/${memberLogin}"
        // Headers and the body are built before the try, so an exception from soaHeaders, the
        // token provider, toHeaders or buildRequestBody reaches the caller instead of becoming a
        // NetworkError.
        val headers = soaHeaders
            .invoke()
            .copy(accessToken = accessTokenProvider.accessToken)
            .toHeaders()
        val requestBody = buildRequestBody(profileOption)

        return try {
            // A new client is created for every request, and use closes it once the request block
            // returns.
            val client = gateway.createHttpClient()
            val response = client.use { it.post(url) {
                // The map from buildRequestBody is turned into one JsonElement so the JSON content
                // type set below matches the body.
                setBody(requestBody.toJsonElement())
                contentType(ContentType.parse("application/json"))
                headers {
                    // Inside this block, headers still names the local value built above, so each
                    // of its key/value pairs is appended to the request.
                    headers.forEach { (key, value: String) ->
                        append(key, value)
                    }
                }
            } }
            // Status and text body are captured together so the branches below can decide on the
            // code and decode the text.
            val responseData = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )
            try {
                // Only 2xx counts as success. A 204 with an empty body still takes this branch;
                // decoding the empty text then throws, and the inner catch returns Unsuccessful
                // with code 204.
                if (responseData.code in 200..299) {
                    Success(
                        code = responseData.code,
                        data = getJson().decodeFromString(DataWrapper.serializer(ProfileMisuseNetworkModel.serializer()), responseData.body!!),
                    )
                } else {
                    // Non-2xx bodies are expected to match AppServerError, whose nested error
                    // message becomes the result's message.
                    val appServerError = getJson().decodeFromString(AppServerError.serializer(), responseData.body!!)
                    Unsuccessful(
                        message = appServerError.error.message,
                        code = responseData.code,
                        error = appServerError
                    )
                }
            } catch (e: Exception) {
                // Reached when a body is not valid JSON for the expected type, such as an HTML
                // error page. The HTTP code is kept, but no error object is attached.
                logException(e)
                Unsuccessful(
                    message = getErrorMessage(e),
                    code = responseData.code
                )
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this catch must come before the general
            // one; rethrowing lets coroutine cancellation propagate instead of being reported as a
            // network failure.
            throw e
        } catch (e: Exception) {
            logException(e)
            // No response exists on this path, so the result carries the exception and its message
            // but no status code.
            NetworkError(
                exception = e,
                message = getErrorMessage(e)
            )
        }
    }

    /**
     * POSTs to api/intents/{memberLogin}; a success body is decoded as a plain JsonObject, and the
     * error handling matches fetchProfileOptions.
     */
    override suspend fun updateProfileOption(profileOption: ProfileOption, memberLogin: String): Resource2<JsonObject> {
        val url = "${apiDomains.baseUrl()}api/intents/${memberLogin}"
        val headers = soaHeaders
            .invoke()
                .copy(accessToken = accessTokenProvider.accessToken)
            .toHeaders()
        val requestBody = buildRequestBody(profileOption)
        return try {
            val client = gateway.createHttpClient()
            // Same single-use client and header copying as in fetchProfileOptions; only the URL
            // and the success type differ.
            val response = client.use { it.post(url) {
                setBody(requestBody.toJsonElement())
                contentType(ContentType.parse("application/json"))
                headers {
                    headers.forEach { (key, value: String) ->
                        append(key, value)
                    }
                }
            } }

            val responseData = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )
            try {
                if (responseData.code in 200..299) {
                    Success(
                        code = responseData.code,
                        data = getJson().decodeFromString(JsonObject.serializer(), responseData.body!!)
                    )
                } else {
                    val appServerError = getJson().decodeFromString(AppServerError.serializer(), responseData.body!!)
                    Unsuccessful(
                        message = appServerError.error.message,
                        code = responseData.code,
                        error = appServerError
                    )
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(
                    message = getErrorMessage(e),
                    code = responseData.code
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(
                exception = e,
                message = getErrorMessage(e)
            )
        }
    }

    /**
     * Uses the misuse path like fetchProfileOptions but sends DELETE, with the option still
     * carried as a JSON request body.
     */
    override suspend fun removeProfileOption(profileOption: ProfileOption, memberLogin: String): Resource2<JsonObject> {
        val url = "${apiDomains.baseUrl()}api/misuse/${memberLogin}"
        val headers = soaHeaders
            .invoke()
            .copy(accessToken = accessTokenProvider.accessToken)
            .toHeaders()
        val requestBody = buildRequestBody(profileOption)
        return try {
            val client = gateway.createHttpClient()
            // Ktor's delete builder accepts setBody, so the server receives the same metadata/data
            // payload the POST calls send.
            val response = client.use { it.delete(url) {
                setBody(requestBody.toJsonElement())
                contentType(ContentType.parse("application/json"))
                headers {
                    headers.forEach { (key, value: String) ->
                        append(key, value)
                    }
                }
            } }
            val responseData = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )
            try {
                if (responseData.code in 200..299) {
                    Success(
                        code = responseData.code,
                        data = getJson().decodeFromString(JsonObject.serializer(), responseData.body!!),
                    )
                } else {
                    val appServerError = getJson().decodeFromString(AppServerError.serializer(), responseData.body!!)
                    Unsuccessful(
                        message = appServerError.error.message,
                        code = responseData.code,
                        error = appServerError
                    )
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(
                    message = getErrorMessage(e),
                    code = responseData.code
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(
                exception = e,
                message = getErrorMessage(e)
            )
        }
    }

    /**
     * Sends PUT to the intents path after adjusting listIds for the blocked list type, then
     * handles the response like updateProfileOption.
     */
    override suspend fun resetProfileOption(profileOption: ProfileOption, memberLogin: String): Resource2<JsonObject> {
        val url = "${apiDomains.baseUrl()}api/intents/${memberLogin}"
        val headers = soaHeaders
            .invoke()
            .copy(accessToken = accessTokenProvider.accessToken)
            .toHeaders()
        // a blocked option is sent with its single id wrapped in the ids list
        if (profileOption.data.profileListType == "blocked") {
            // This rewrites the caller's own profileOption before the body is built, so the change
            // stays on that object after the call. profileId wins when present; otherwise the first
            // entry of listIds is used.
            profileOption.data.listIds = listOf(profileOption.data.profileId ?: profileOption.data.listIds?.get(0).toString())
        }
        // Built only after the rewrite above, so a blocked option is sent with the single-id list
        // rather than its earlier listIds.
        val requestBody = buildRequestBody(profileOption)
        return try {
            val client = gateway.createHttpClient()
            // The PUT carries the same header and body setup as the other methods.
            val response = client.use { it.put(url) {
                setBody(requestBody.toJsonElement())
                contentType(ContentType.parse("application/json"))
                headers {
                    headers.forEach { (key, value: String) ->
                        append(key, value)
                    }
                }
            } }
            val responseData = NetworkResponseData(
                code = response.status.value,
                body = response.bodyAsText()
            )
            try {
                if (responseData.code in 200..299) {
                    Success(
                        code = responseData.code,
                        data = getJson().decodeFromString(JsonObject.serializer(), responseData.body!!),
                    )
                } else {
                    val appServerError = getJson().decodeFromString(AppServerError.serializer(), responseData.body!!)
                    Unsuccessful(
                        message = appServerError.error.message,
                        code = responseData.code,
                        error = appServerError
                    )
                }
            } catch (e: Exception) {
                logException(e)
                Unsuccessful(
                    message = getErrorMessage(e),
                    code = responseData.code
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException(e)
            NetworkError(
                exception = e,
                message = getErrorMessage(e)
            )
        }
    }

    /**
     * Shared by all four methods: it serializes data with ProfileOptionRequest's serializer and
     * metadata with Metadata's serializer through the same getJson() instance used for decoding.
     */
    private fun buildRequestBody(profileOption: ProfileOption): Map<String, JsonElement> {
        val optionData = getJson().encodeToJsonElement(ProfileOptionRequest.serializer(), profileOption.data)
        val metadata = getJson().encodeToJsonElement(Metadata.serializer(), profileOption.metadata)
        // The server receives an object with exactly two keys, "metadata" and "data", whatever the
        // option type.
        return mapOf(
            "metadata" to metadata,
            "data" to optionData
        )
    }


    internal companion object
}
