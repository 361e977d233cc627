/*
 * Fetches and cancels a member's PTP cycle through Retrofit and turns each outcome into an
 * ApiResult. Both public methods follow the same path: read the member login, build headers from
 * the SoaHeaders provider, call PtpApi, and unwrap GenericData.data into a SuccessResult. An HTTP
 * error becomes an ErrorResult with the status code and an ApiError, which is parsed from the body
 * with Gson or falls back to a message from ErrorMessages. Any other failure becomes an
 * ErrorResult without a code, and coroutine cancellation is rethrown.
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
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.android.data.network.soa_api.payment.CancelPtpData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestData
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.payments.data.api.model.api_response.PTPResponse
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import marker.RuntimeMarker
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Thin data-source for PTP APIs.
 * Provide HTTP for fetching/canceling a PTP cycle as DTOs.
 */
class PtpService(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) {
    /**
     * Retrofit service interface for PTP endpoints.
     */
    interface PtpApi {
        /**
         * encoded = true inserts memberLogin into the path unescaped. Unlike CartApi, these paths
         * have no leading slash, so Retrofit resolves them under the base URL's own path rather
         * than from the host root.
         */
        @RuntimeMarker
        @GET("api/pages/ptp/{memberlogin}")
        suspend fun getPtp(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): GenericData<PTPResponse>

        @RuntimeMarker
        @PUT("api/pages/cancel-ptp/{memberlogin}")
        suspend fun cancelPtp(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body body: PtpCancelRequestModel
        ): GenericData<CancelPtpData>
    }

    // Lazily create Retrofit API
    private val api: PtpApi by lazy { retrofit.create(PtpApi::class.java) }

    /**
     * Fetch the current PTP cycle.
     */
    suspend fun getPtp(): ApiResult<PTPResponse> {
        return try {
            // This call sits inside the try, so a failure reading the login becomes an ErrorResult
            // rather than propagating.
            val memberLogin = memberRepository.getMemberLogin()
            val headers = soaHeaderBundle.get().toHeaders()
            val response = api.getPtp(memberLogin = memberLogin, headers = headers)
            // Only the data field of the GenericData envelope is kept in the result.
            SuccessResult(response.data)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val error = e.response()?.errorBody()?.string()
                if (error.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        exception = e,
                        code = e.code()
                    )
                } else {
                    // The anonymous TypeToken gives Gson the target type. If the body is not valid
                    // JSON for it, the inner catch produces an ErrorResult that carries no HTTP
                    // code.
                    val apiErrorModel = Gson()
                        .fromJson<ApiErrorNetworkModelWrapper>(error, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    // When the parsed wrapper has no error object, the message falls back to one
                    // derived from the HttpException.
                    ErrorResult(
                        error = apiErrorModel.error?.asApiError()
                            ?: ApiError(message = ErrorMessages.messageFor(e)),
                        exception = e,
                        code = e.code()
                    )
                }
            } catch (ex: Exception) {
                ErrorResult(error = ApiError(message = ErrorMessages.messageFor(ex)), exception = ex)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown before logging so that coroutine cancellation is not
            // reported as an ErrorResult.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), exception = e)
        }
    }

    /**
     * Cancel the current PTP cycle with a reason.
     */
    suspend fun cancelPtp(
        cancellationReason: String,
        recordId: String,
    ): ApiResult<CancelPtpData> {
        return try {
            val memberLogin = memberRepository.getMemberLogin()
            val headers = soaHeaderBundle.get().toHeaders()

            // PtpCancelRequestData takes its arguments by position, so recordId must stay first
            // and cancellationReason second.
            val body = PtpCancelRequestModel(
                PtpCancelRequestData(
                    recordId,
                    cancellationReason
                )
            )
            val response = api.cancelPtp(memberLogin = memberLogin, headers = headers, body = body)
            SuccessResult(response.data)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val error = e.response()?.errorBody()?.string()
                if (error.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        exception = e,
                        code = e.code()
                    )
                } else {
                    val apiErrorModel = Gson()
                        .fromJson<ApiErrorNetworkModelWrapper>(error, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    ErrorResult(
                        error = apiErrorModel.error?.asApiError()
                            ?: ApiError(message = ErrorMessages.messageFor(e)),
                        exception = e,
                        code = e.code()
                    )
                }
            } catch (ex: Exception) {
                // As in getPtp, a failure while reading or parsing the error body yields an
                // ErrorResult without the status code.
                ErrorResult(error = ApiError(message = ErrorMessages.messageFor(ex)), exception = ex)
            }
        } catch (e: Exception) {
            // Same cancellation rule as getPtp: cancellation is rethrown rather than wrapped.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), exception = e)
        }
    }
}
