/*
 * Sends the two steps of mobile-number registration by OTP to the server: first submitting the
 * mobile number, then validating the code the user entered. Both methods follow the same path.
 * They get a guest token, build SOA headers carrying its access token, and POST a JSON body
 * wrapped in a "data" object. The response is mapped to Success, Unsuccessful or NetworkError.
 * Each call creates its own HTTP client from the gateway, and the class keeps no state between
 * calls.
 */
package registration.mobile

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.guest.data.guest.repository.network.model.GuestToken
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.SubmitMobileNoNetworkResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.VerifyOTPNetworkResponse
import app.session5.ApiDomains
import guest.token.GuestTokenDataSource
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.json
import app.network2.logException
import app.json.JsonMapper
import kotlinx.coroutines.CancellationException

/**
 * Remote source for mobile OTP API calls (submit mobile number, verify OTP).
 * Requests are authorized with the guest token.
 */
class RegistrationOtpRemoteSource(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val guestRepository: GuestTokenDataSource,
    private val apiDomains: ApiDomains
) : MobileRegistrationApi {

    /**
     * Asks the server to send an OTP to the given number; id is passed through as the body's "id"
     * field and may be null.
     */
    override suspend fun submitMobileNo(
        country: String,
        countryCode: String,
        mobileNumber: String,
        id: String?
    ): Resource2<SubmitMobileNoNetworkResponse> {
        // The token is fetched on every call, and nothing is sent unless this returns Success.
        val token = guestRepository.getGuestToken()
        return if (token is Success) {
            // This cast runs outside the try blocks, so a null or non-GuestToken payload throws to
            // the caller instead of becoming a Resource2 result.
            val guestToken = token.data?.data as GuestToken
            // The base URL is joined with no separator, so baseUrl() must end in "/" for the path
            // to be valid.
            val url = "${apiDomains.baseUrl()}api/otp/regwithmobile/send"
            // Only the access token is replaced; all other SOA header values come from a fresh
            // call to the soaHeaders provider.
            val headersMap = soaHeaders().copy(accessToken = guestToken.accessToken).toHeaders()

            try {
                val httpClient = gateway.createHttpClient()
                val response = httpClient.request(url) {
                    setBody(JsonMapper.toJsonElement(
                        mapOf(
                            "data" to mapOf(
                                "country" to country,
                                "type" to "regwithmobile",
                                "id" to id,
                                "country_code" to countryCode,
                                "mobile" to mobileNumber
                            )
                        )
                    ))
                    headers {
                        contentType(ContentType.parse("application/json"))
                        // These are appended after Content-Type, so a Content-Type entry in
                        // headersMap would be added alongside the JSON one instead of replacing
                        // it.
                        headersMap.forEach { append(it.key, it.value) }
                    }
                    method = HttpMethod.Post
                }

                // The whole body is read as text here, so the decoding below works on a plain
                // string.
                val networkRawResponse = NetworkResponseData(response.status.value, response.bodyAsText())

                try {
                    // A null body throws here and falls into the inner catch, which still keeps
                    // the HTTP status.
                    val data = networkRawResponse.body!!
                    // The range is 200 to 299. For example, a 204 with an empty body fails to
                    // decode and returns Unsuccessful with code 204.
                    if (networkRawResponse.code in 200 until 300) {
                        val networkResponse = json.decodeFromString(SubmitMobileNoNetworkResponse.serializer(), data)
                        return Success(networkResponse, networkRawResponse.code)
                    } else {
                        // Any non-2xx body is expected to match AppServerError; its error.message
                        // becomes the result message.
                        val errorResponse = json.decodeFromString(AppServerError.serializer(), data)
                        return Unsuccessful(code = networkRawResponse.code, error = errorResponse, message = errorResponse.error.message)
                    }
                } catch (e: Exception) {
                    logException(e)
                    // Decoding failures give Unsuccessful with the real status, unlike transport
                    // failures, which give NetworkError.
                    return Unsuccessful(code = networkRawResponse.code, message = getErrorMessage(e))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logException(e)
                return NetworkError(message = getErrorMessage(e), exception = e)
            }
        } else {
            // No request is made when the guest token can't be obtained; the token result's
            // message is passed on.
            return Unsuccessful(null, 0, message = token.message)
        }
    }

    /**
     * Validates the user's OTP against the flow started by submitMobileNo. regFlowKey goes in the
     * "id" field and the OTP in "text". The error handling matches submitMobileNo.
     */
    override suspend fun verifyOtp(
        otp: String,
        regFlowKey: String
    ): Resource2<VerifyOTPNetworkResponse> {
        val token = guestRepository.getGuestToken()
        return if (token is Success) {
            val guestToken = token.data?.data as GuestToken
            // Same base URL rule as the send call, with the validate path.
            val url = "${apiDomains.baseUrl()}api/otp/regwithmobile/validate"
            val headersMap = soaHeaders().copy(accessToken = guestToken.accessToken).toHeaders()

            try {
                val httpClient = gateway.createHttpClient()
                val response = httpClient.request(url) {
                    setBody(JsonMapper.toJsonElement(
                        mapOf(
                            "data" to mapOf(
                                "type" to "regwithmobile",
                                "id" to regFlowKey,
                                "text" to otp
                            )
                        )
                    ))
                    headers {
                        contentType(ContentType.parse("application/json"))
                        headersMap.forEach { append(it.key, it.value) }
                    }
                    method = HttpMethod.Post
                }

                val networkRawResponse = NetworkResponseData(response.status.value, response.bodyAsText())

                try {
                    val data = networkRawResponse.body!!
                    // Same 200 to 299 success window as submitMobileNo, decoding into
                    // VerifyOTPNetworkResponse.
                    if (networkRawResponse.code in 200 until 300) {
                        val networkResponse = json.decodeFromString(VerifyOTPNetworkResponse.serializer(), data)
                        return Success(networkResponse, networkRawResponse.code)
                    } else {
                        val errorResponse = json.decodeFromString(AppServerError.serializer(), data)
                        return Unsuccessful(code = networkRawResponse.code, error = errorResponse, message = errorResponse.error.message)
                    }
                } catch (e: Exception) {
                    logException(e)
                    return Unsuccessful(code = networkRawResponse.code, message = getErrorMessage(e))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logException(e)
                return NetworkError(message = getErrorMessage(e), exception = e)
            }
        } else {
            return Unsuccessful(null, 0, message = token.message)
        }
    }
}
