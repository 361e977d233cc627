/*
 * Fetches the event details widget data from the meetevent endpoint with fixed fieldset and sl
 * query values, and returns only the payload inside the GenericData envelope. Each call resolves
 * the preference helper and the SOA headers from their providers, then issues the GET through a
 * Retrofit interface. HTTP errors are parsed from their JSON body with Gson into an ApiError.
 * Other exceptions get a generic message, and cancellation is rethrown.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network

import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorResult
import app.result.SuccessResult
import app.result.ErrorMessages
import app.api.errors.asApiError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.FenteRioEventDetailsWidgetNetworkModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import com.zalvara.android.data.network.soa_api.base.GenericData

class FenteRioEventDetailsWidgetNetworkSource(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: Provider<AppPreferenceHelper>
) : FenteRioEventDetailsWidgetDataSource {

    private val api: FenteRioEventDetailsWidgetApi = retrofit.create(FenteRioEventDetailsWidgetApi::class.java)

    override suspend fun fetchWidgetDetails(): ApiResult<FenteRioEventDetailsWidgetNetworkModel> {
        return try {
            // The helper comes from a Provider, so it is resolved on every call rather than held
            // from construction.
            val memberLogin = appPreferenceHelper.get().getMemberLogin()
            val headers = soaHeaderBundle.get()
            // Both query values are fixed literals, so changing what the widget requests means
            // changing this call.
            val data = api.getMeetEvent(
                memberLogin = memberLogin,
                fieldSet = "call_log_count",
                sl = "v1",
                headerMap = headers
            ).data
            SuccessResult(data)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                // A missing or blank body keeps the HTTP status code but uses the generic message
                // derived from the exception.
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    val error = Gson()
                        .fromJson<ApiErrorNetworkModelWrapper>(errorBody, WidgetErrorWrapperType().type)
                        .error
                    val apiError = error?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e))
                    ErrorResult(error = apiError, code = e.code(), exception = e)
                }
            } catch (parseException: Exception) {
                // Malformed JSON or a failed body read lands here, and the result then has no HTTP
                // code.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(parseException)),
                    exception = parseException
                )
            }
        } catch (e: Exception) {
            // Coroutine cancellation on the JVM uses this class, so rethrowing it stops a
            // cancelled call from being reported as an error.
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), exception = e)
        }
    }

    private interface FenteRioEventDetailsWidgetApi {
        /**
         * type=meet_event is fixed in the path, and encoded = true places memberLogin in it
         * without URL-encoding.
         */
        @GET("/api/meetevent/{memberlogin}?type=meet_event")
        suspend fun getMeetEvent(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @Query("fieldset") fieldSet: String?,
            @Query("sl") sl: String?,
            @HeaderMap headerMap: Map<String, String>
        ): GenericData<FenteRioEventDetailsWidgetNetworkModel>
    }

    private class WidgetErrorWrapperType : TypeToken<ApiErrorNetworkModelWrapper>()

    companion object
}
