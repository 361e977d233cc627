/*
 * Loads payment page data for the logged-in member and reports the outcome as an ApiResult.
 * fetchPaymentPage merges SOA headers, caller params, the app version and an optional reg_logger
 * value into one map, then sends it through the lazily created Retrofit interface. HTTP errors
 * keep their status code, while parse and network failures give an ErrorResult without one.
 */
package app.alleza

import app.api.errors.asApiError
import app.member.profile.MemberRepository
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import device.DeviceConstants
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.payments.data.api.model.PP1PageData
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import marker.RuntimeMarker
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.GET

class PaymentPageService(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    private val deviceConstants: DeviceConstants,
    retrofit: Retrofit
) {

    /**
     * The Retrofit proxy is created on first access to api, not when the service is constructed.
     */
    private val apiLazy = lazy { retrofit.create(PaymentPageApi::class.java) }
    private val api get() = apiLazy.value

    suspend fun fetchPaymentPage(params: Map<String, String>): ApiResult<PP1PageData> {
        // These lines run outside the try, so a failure while reading the login, headers or
        // reg_logger reaches the caller instead of becoming an ErrorResult.
        val loginResponse = memberRepository.getMemberLogin()
        // Map plus lets the later map win on a duplicate key. A params entry named appver is
        // replaced by the app version, and params override SOA headers of the same name.
        var headers: Map<String, String> = soaHeaderBundle.get()
            .toHeaders() + params + mapOf("appver" to deviceConstants.appVersionName)
        val regLogger = memberRepository.getRegLogger()
        // The reg_logger key is only present when the repository returns a non-null value.
        if (regLogger != null) {
            headers = headers + mapOf("reg_logger" to regLogger)
        }
        return try {

            // the same map is sent both as headers and as query parameters
            val submitResult = api.getPaymentPage(
                memberLogin = loginResponse,
                headers = headers,
                queryMap = headers
            )
            SuccessResult(submitResult)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val gson = Gson()
                val json = e.response()?.errorBody()?.string()
                if (json.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    // parse server error data
                    val errorType = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    // Gson throws on a body that does not fit the wrapper, and the inner catch
                    // then returns an ErrorResult without the HTTP code. A wrapper whose error is
                    // null falls back to the generic message.
                    val errorResponse: ApiErrorNetworkModelWrapper =
                        gson.fromJson(json, errorType)
                    ErrorResult(
                        error = errorResponse.error?.asApiError() ?: ApiError(
                            message = ErrorMessages.messageFor(e)
                        ),
                        code = e.code(),
                        exception = e
                    )
                }
            } catch (e: Exception) {
                // unable to parse error data
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(e)),
                    exception = e
                )
            }
        } catch (e: Exception) {
            (e as? CancellationException)?.let { throw it }
            // handle network errors
            e.printStackTrace()
            ErrorResult(
                error = ApiError(
                    message = ErrorMessages.messageFor(e),
                ),
                exception = e
            )
        }
    }

    interface PaymentPageApi {
        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL's path. The
         * two fixed headers are sent alongside the dynamic header map.
         */
        @RuntimeMarker
        @GET("api/pages/getpayment/{memberlogin}")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        suspend fun getPaymentPage(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>,
            @QueryMap queryMap: Map<String, String>,
        ): PP1PageData
    }
}
