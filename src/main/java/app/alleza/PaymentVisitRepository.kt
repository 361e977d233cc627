/*
 * Posts a visit-tracking event for the logged-in member and reports the outcome as an ApiResult
 * rather than throwing. Each call builds headers from the SOA provider plus empty referral entries
 * and runs on the IO dispatcher. HTTP errors are mapped from the JSON error body when one is
 * present, and cancellation is rethrown.
 */
package app.alleza

import app.api.errors.asApiError
import app.dispatchers.DispatcherProvider
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.withContext
import marker.RuntimeMarker
import payment.state.PaymentSessionState
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class PaymentVisitRepository(
    retrofit: Retrofit,
    private val paymentPreference: PaymentSessionState,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    private val appCoroutineDispatchers: DispatcherProvider
): VisitRequestSubmitter{

    /**
     * Created once from the injected Retrofit and reused by every submit.
     */
    private val api: PaymentVisitApi = retrofit.create(PaymentVisitApi::class.java)


    override suspend fun submitVisitRequest(model: PPVisitRequestModel): ApiResult<Unit?> = withContext(appCoroutineDispatchers.io) {

        // get() runs on each submit, and the copy is mutable so that the referral entries below
        // can be added.
        val headerMap = soaHeaderBundle.get().toHeaders().toMutableMap()
        headerMap["referral_url"] = ""
        headerMap["referral_page"] = ""

        try {
            // The login fills {memberlogin}, and encoded = true makes Retrofit insert it as is,
            // without URL-encoding.
            api.postVisitEvents(paymentPreference.getMemberLogin(), model, headerMap)
            SuccessResult(Unit)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // Reading or parsing the body may throw, and the inner catch then returns an
                // ErrorResult without an HTTP code.
                val errorBody = e.response()?.errorBody()?.string()

                if (errorBody.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(messageShortcode = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e,
                    )
                } else {
                    val errorObject = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorBody, ApiErrorTypeToken().type).error
                    // A null error field or a null mapping falls back to the generic message for
                    // the HttpException.
                    val apiError = errorObject?.asApiError() ?: ApiError(messageShortcode = ErrorMessages.messageFor(e))
                    ErrorResult(
                        error = apiError,
                        code = e.code(),
                        exception = e,
                    )
                }
            } catch (ex: Exception) {
                ErrorResult(
                    error = ApiError(messageShortcode = ErrorMessages.messageFor(ex)),
                    exception = ex
                )
            }
        } catch (t: Exception) {
            // Rethrown so that cancellation reaches the coroutine instead of being reported as an
            // ordinary failure.
            if (t is CancellationException) {
                throw t
            } else {
                t.printStackTrace()
                ErrorResult(
                    error = ApiError(messageShortcode = ErrorMessages.messageFor(t)),
                    exception = t
                )
            }
        }
    }

    private class ApiErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()

    /**
     * The endpoint returns no body, so success shows only as the call not throwing.
     */
    interface PaymentVisitApi {
        @RuntimeMarker
        @POST("/api/track/{memberlogin}/events")
        suspend fun postVisitEvents(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @RuntimeMarker @Body requestBody: PPVisitRequestModel,
            @HeaderMap headerMap: Map<String, String>,
        )
    }
}
