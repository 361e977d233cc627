/*
 * Sends three member phone-verification calls to the server: a contact update, an OTP send and an
 * OTP check. Each method follows the same path. It builds a URL from the base domain and the
 * member login, and builds the SOA header map with a fresh access token. It encodes the request
 * model to JSON, issues the request on a newly created client, and wraps the status code and body
 * text in a Resource2. Errors raised while sending or decoding become a NetworkError, while
 * cancellation is rethrown.
 */
package app.numberverification.api

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.number_verification.data.repository.network.model.SendOtpRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.UpdateContactRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpNetworkModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestModel
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import app.json.JsonMapper

/**
 * Holds two token providers: updateContact uses accessTokenProviderNative, while verifyOtp and
 * sendOtp use accessTokenProvider.
 */
class VerificationApiClient(
    private val apiDomains: ApiDomains,
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val accessTokenProviderNative: AccessTokenProvider,
    private val accessTokenProvider: AccessTokenProvider
): VerificationApi {
    /**
     * Used only to encode request bodies. explicitNulls = false leaves null properties out of the
     * JSON, and encodeDefaults = true still writes properties left at their default values.
     * Responses are decoded with the shared json instance instead.
     */
    private val jsonParser: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        encodeDefaults = true
        coerceInputValues = true
    }

    /**
     * PUTs the contact update and returns the response body as a raw JsonObject rather than a
     * typed model.
     */
    override suspend fun updateContact(
        memberLogin: String,
        updateContactRequestModel: UpdateContactRequestModel
    ): Resource2<JsonObject> {
        // The strings are joined directly, so no slash is added; for memberLogin "m1" the suffix
        // is "api/contacts/m1" and the base URL's own ending supplies the separator.
        val baseUrl =  apiDomains.baseUrl() + "api/contacts/$memberLogin"
        // The map is built before the try block, so an exception from soaHeaders() or
        // getAccessToken() reaches the caller instead of becoming a NetworkError.
        val headers: Map<String, String> = soaHeaders()
            .copy(accessToken = accessTokenProviderNative.getAccessToken())
            .toHeaders()

        val serializer = UpdateContactRequestModel.serializer()
        val requestBody: JsonElement = jsonParser.encodeToJsonElement(serializer, updateContactRequestModel)
        return try {
            val client = gateway.createHttpClient()
            val response: HttpResponse = client.request {
                method =HttpMethod.Put
                url(baseUrl)
                headers {
                    setBody(JsonMapper.mapElement(requestBody))
                    contentType(ContentType.parse("application/json"))
                    // append adds values rather than replacing them, so any key repeated in the
                    // SOA map is sent with several values.
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            val responseBody: String = response.bodyAsText()
            // The status code goes into NetworkResponseData together with the body, and the decode
            // lambda below runs inside toResource with the body text in scope.
            NetworkResponseData(code = response.status.value, body = responseBody)
                .toResource {
                    json.decodeFromString(JsonObject.serializer(), body!!)
                }
        } catch (exception: CancellationException) {
            // Cancellation must reach the calling coroutine
            throw exception
        } catch (exception: Exception) {
            // Any failure from client creation, the request, reading the body or JSON decoding
            // ends here and is returned as a value, not thrown.
            exception.logException()
            NetworkError(null, exception, NetworkErrorMessages.getErrorMessage(exception))
        }
    }

    /**
     * PUTs the OTP check. It is the only call whose response is decoded into a typed model,
     * VerifyOtpNetworkModel.
     */
    override suspend fun verifyOtp(
        memberLogin: String,
        verifyOtpRequestModel: VerifyOtpRequestModel
    ): Resource2<VerifyOtpNetworkModel> {
        val baseUrl =  apiDomains.baseUrl() + "api/verification/$memberLogin"
        // Uses accessTokenProvider, unlike updateContact, which takes its token from the native
        // provider.
        val headers: Map<String, String> = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        val serializer = VerifyOtpRequestModel.serializer()
        val requestBody: JsonElement = jsonParser.encodeToJsonElement(serializer, verifyOtpRequestModel)
        return try {
            val client = gateway.createHttpClient()
            val response: HttpResponse = client.request {
                method = HttpMethod.Put
                url(baseUrl)
                headers {
                    setBody(JsonMapper.mapElement(requestBody))
                    contentType(ContentType.parse("application/json"))
                    // Added before the SOA entries, so a "type" key in that map would be sent as a
                    // second value, not an override.
                    header("type", "phone")
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            val responseBody: String = response.bodyAsText()
            NetworkResponseData(code = response.status.value, body = responseBody)
                .toResource {
                    // A body that does not match VerifyOtpNetworkModel throws here and is turned
                    // into a NetworkError by the catch below.
                    json.decodeFromString(VerifyOtpNetworkModel.serializer(), body!!)
                }
        } catch (exception: CancellationException) {
            // Cancellation must reach the calling coroutine
            throw exception
        } catch (exception: Exception) {
            exception.logException()
            NetworkError(null, exception, NetworkErrorMessages.getErrorMessage(exception))
        }
    }

    /**
     * POSTs to request an OTP, unlike the other two methods, which use PUT.
     */
    override suspend fun sendOtp(
        memberLogin: String,
        sendOtpRequestModel: SendOtpRequestModel
    ): Resource2<JsonObject> {
        // Shares the "api/verification/" prefix with verifyOtp, adding the "save/" segment before
        // the login.
        val baseUrl =  apiDomains.baseUrl() + "api/verification/save/$memberLogin"
        val headers: Map<String, String> = soaHeaders()
            .copy(accessToken = accessTokenProvider.getAccessToken())
            .toHeaders()

        val serializer = SendOtpRequestModel.serializer()
        val requestBody: JsonElement = jsonParser.encodeToJsonElement(serializer, sendOtpRequestModel)
        return try {
            val client = gateway.createHttpClient()
            val response: HttpResponse = client.request {
                method = HttpMethod.Post
                url(baseUrl)
                headers {
                    setBody(JsonMapper.mapElement(requestBody))
                    contentType(ContentType.parse("application/json"))
                    // Sends "sms" where verifyOtp sends "phone", so the header value is what tells
                    // these requests apart beyond their paths.
                    header("type", "sms")
                    headers.forEach { (key, value) -> append(key, value) }
                }
            }
            val responseBody: String = response.bodyAsText()
            NetworkResponseData(code = response.status.value, body = responseBody)
                .toResource {
                    // Decoded as a generic JsonObject, so any JSON object body is accepted
                    // whatever fields it contains.
                    json.decodeFromString(JsonObject.serializer(), body!!)
                }
        } catch (exception: CancellationException) {
            // Cancellation must reach the calling coroutine
            throw exception
        } catch (exception: Exception) {
            exception.logException()
            NetworkError(null, exception, NetworkErrorMessages.getErrorMessage(exception))
        }
    }

    companion object
}
