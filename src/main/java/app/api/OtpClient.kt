/*
 * Sends and validates one-time passcodes by POSTing JSON to an API gateway, then turns each HTTP
 * outcome into a Resource2 result. Both methods build the URL from the apiDomains and memberData
 * lambdas, which are invoked again on every call. Each method nests the request fields under a
 * "data" key, copies the SOA headers onto the request, logs the body and decodes it. The
 * DataWrapper is then unwrapped through transform. Errors land in three layers: a non-2xx body
 * decoded as AppServerError, a decode failure reported as 500, and a failure before any response
 * becomes an ErrorResult with 500.
 */
package app.api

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
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.network.toJsonElement
import app.otp.OTPRequest
import app.otp.OTPResponse
import app.otp.VerifyOTPRequest
import app.otp.VerifyOTPResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.SerializationException
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

/**
 * OTP Client using HttpClient for network operations
 */
class OtpClient(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData
) : BaseApiService(networkGateway, headers, apiDomains), ApiService {

    override suspend fun sendOtp(request: OTPRequest): Resource2<OTPResponse> {
        // No slash is inserted before "astro", so the gateway URL must end with one: a base of gw/
        // and login m1 give gw/astro/v1/user/otp/send/m1.
        val url = "${apiDomains.invoke().astroStarApiGatewayUrl}astro/v1/user/otp/send/${memberData.invoke().memberLogin}"
        // Keys mix styles as the server expects them: country_code is snake case while the other
        // three keys are single words.
        val requestBody = mapOf("data" to mapOf("country" to request.country, "mobile" to request.mobile, "type" to request.type, "country_code" to request.countryCode))
        val result: Resource2<DataWrapper<OTPResponse>> = try {
            val response = gateway.createHttpClient().post(url) {
                // Every SOA header pair is added one by one, and soaHeaders() is read fresh for
                // this request.
                for ((key, value) in soaHeaders().toHeaders()) {
                    header(key, value)
                }
                setBody(requestBody.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                }
            }
            // Failures after a response was received keep that response's status
            try {
                // The body is read before the status check, so it is logged for successes and
                // errors alike.
                val body = response.bodyAsText()
                println("API Response Body $body")
                // Only 200 through 299 count as success; a 404, for example, goes to the else
                // branch and is decoded as a server error.
                if (response.status.value in 200 until 300) {
                    Success(
                        json.decodeFromString(DataWrapper.serializer(OTPResponse.serializer()), response.bodyAsText()),
                        response.status
                    )
                } else {
                    // A non-2xx body must parse as AppServerError, and the user-facing message is
                    // taken from its nested error.message.
                    val serverError = json.decodeFromString(AppServerError.serializer(), response.bodyAsText())
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (exception: SerializationException) {
                // Any body that fails to decode is reported as 500, not as the real status: a 404
                // with a non-JSON body ends as a 500 Failure.
                exception.printStackTrace()
                Failure(
                    code = HttpStatusCode.InternalServerError,
                    exception = exception,
                    message = ErrorMessageMapper.toUserMessage(exception)
                )
            } catch (exception: Exception) {
                // Other failures after a response arrived keep that response's real status code.
                Failure(
                    code = response.status,
                    exception = exception,
                    message = ErrorMessageMapper.toUserMessage(exception)
                )
            }
        } catch (exception: Exception) {
            // Failures before any response arrives are caught here, such as connection errors or
            // errors while building the request. They are reported with ErrorResult, which is a
            // different result type from Failure.
            exception.printStackTrace()
            ErrorResult(
                code = HttpStatusCode.InternalServerError,
                exception = exception,
                message = ErrorMessageMapper.toUserMessage(exception)
            )
        }
        // The lambda picks the wrapper's data field, so callers get the bare payload type rather
        // than the DataWrapper.
        return result.transform { it.data }
    }

    override suspend fun validateOtp(request: VerifyOTPRequest): Resource2<VerifyOTPResponse> {
        val url = "${apiDomains.invoke().astroStarApiGatewayUrl}astro/v1/user/otp/validate/${memberData.invoke().memberLogin}"
        // Unlike sendOtp, this payload has no country, and the code is sent under the camel-case
        // key otpText.
        val requestBody = mapOf("data" to mapOf("type" to request.type, "otpText" to request.otpText, "mobile" to request.mobile, "country_code" to request.countryCode))
        val result: Resource2<DataWrapper<VerifyOTPResponse>> = try {
            val response = gateway.createHttpClient().post(url) {
                for ((key, value) in soaHeaders().toHeaders()) {
                    header(key, value)
                }
                setBody(requestBody.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                }
            }
            // Failures after a response was received keep that response's status
            try {
                val body = response.bodyAsText()
                println("API Response Body $body")
                // The same 2xx rule and three error layers apply as in sendOtp.
                if (response.status.value in 200 until 300) {
                    Success(
                        json.decodeFromString(DataWrapper.serializer(VerifyOTPResponse.serializer()), response.bodyAsText()),
                        response.status
                    )
                } else {
                    val serverError = json.decodeFromString(AppServerError.serializer(), response.bodyAsText())
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message
                    )
                }
            } catch (exception: SerializationException) {
                exception.printStackTrace()
                Failure(
                    code = HttpStatusCode.InternalServerError,
                    exception = exception,
                    message = ErrorMessageMapper.toUserMessage(exception)
                )
            } catch (exception: Exception) {
                Failure(
                    code = response.status,
                    exception = exception,
                    message = ErrorMessageMapper.toUserMessage(exception)
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorResult(
                code = HttpStatusCode.InternalServerError,
                exception = exception,
                message = ErrorMessageMapper.toUserMessage(exception)
            )
        }
        // The validation payload is unwrapped from the wrapper's data field in the same way.
        return result.transform { it.data }
    }
}
