/*
 * Sends a consultation request as a POST for the current member and turns the outcome into an
 * ApiResult. requestConsultation reads the member login and a fresh header bundle, calls the
 * Retrofit interface and wraps the response in SuccessResult. HTTP failures go to httpFailure,
 * which tries to read a server error from the error body, and other exceptions become an
 * ErrorResult with a message shortcode. Coroutine cancellation is rethrown rather than turned into
 * a result.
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
import com.zalvara.payments.data.api.model.RequestConsultationAPIRequest
import com.zalvara.payments.data.api.model.RequestConsultationAPIResponse
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class ConsultationClient(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit,
) {

    /**
     * Built on first use, so Retrofit creates the service only when the first request is made.
     */
    private val api by lazy { retrofit.create<ConsultationApi>() }

    suspend fun requestConsultation(
        request: RequestConsultationAPIRequest,
    ): ApiResult<RequestConsultationAPIResponse> {
        return try {
            val memberLogin = memberRepository.getMemberLogin()
            // The provider is asked on every call, so each request carries the header bundle
            // current at that moment.
            val soaHeaders = soaHeaderBundle.get().toHeaders()

            val response = api.postLeadData(memberLogin, soaHeaders, request)
            SuccessResult(response)
        } catch (e: HttpException) {
            httpFailure(e)
        } catch (e: Exception) {
            // Coroutine cancellation arrives as this exception type; rethrowing it lets the
            // caller's cancellation go through instead of being reported as a failed request.
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            ErrorResult(
                error = ApiError(messageShortcode = ErrorMessages.messageFor(e)),
                exception = e,
            )
        }
    }

    private fun httpFailure(
        e: HttpException,
    ): ApiResult<RequestConsultationAPIResponse> {
        e.printStackTrace()
        return try {
            // The error body may be absent; a null or blank body falls back to a message derived
            // from the exception itself.
            val body = e.response()?.errorBody()?.string()
            val error = if (body.isNullOrBlank()) {
                ApiError(messageShortcode = ErrorMessages.messageFor(e))
            } else {
                // Gson fills the wrapper from the JSON body; if the wrapper carries no error
                // object, the shortcode fallback on the next line is used.
                val parsed = Gson()
                    .fromJson<ApiErrorNetworkModelWrapper>(body, ErrorWrapperType().type)
                    .error
                parsed?.asApiError() ?: ApiError(messageShortcode = ErrorMessages.messageFor(e))
            }
            // Only this path keeps the HTTP status code; the catch below reports the parsing
            // exception without one.
            ErrorResult(error = error, code = e.code(), exception = e)
        } catch (e2: Exception) {
            ErrorResult(
                error = ApiError(messageShortcode = ErrorMessages.messageFor(e2)),
                exception = e2,
            )
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type at runtime so Gson can deserialize into the
     * wrapper.
     */
    private class ErrorWrapperType : TypeToken<ApiErrorNetworkModelWrapper>()

    interface ConsultationApi {
        /**
         * encoded = true on the path value puts the member login into the URL as given, without
         * percent-encoding it.
         */
        @POST("api/pages/product-response-lead-data/{memberlogin}")
        suspend fun postLeadData(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body requestConsultationAPIRequest: RequestConsultationAPIRequest,
        ): RequestConsultationAPIResponse
    }
}
