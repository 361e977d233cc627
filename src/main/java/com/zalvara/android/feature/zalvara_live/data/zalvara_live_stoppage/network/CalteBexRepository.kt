/*
 * Sends a stoppage user action to the remote layers endpoint through Retrofit and turns every
 * outcome into an ApiResult instead of throwing. The request path carries the member login from
 * preferences, headers come from the injected provider, and both body and response are wrapped in
 * GenericData. HTTP failures become ErrorResult values with the status code and, when the error
 * body parses, the server's own error. Any other failure becomes an ErrorResult without a code,
 * while coroutine cancellation is rethrown.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ErrorResult
import app.result.ApiResult
import app.result.SuccessResult
import app.result.ErrorMessages
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class CalteBexRepository(
    private val appPreferenceHelper: AppPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : CalteBexDataSource {

    /**
     * The API proxy is created once per repository instance.
     */
    private val api = retrofit.create(CalteBexApi::class.java)

    override suspend fun sendStoppageAction(stoppageUserAction: StoppageUserAction): ApiResult<CalteBexResponse> {
        return try {
            // Headers are fetched from the provider on each call rather than captured at
            // construction.
            val response = api.postStoppageAction(
                memberLogin = appPreferenceHelper.getMemberLogin(),
                headerMap = soaHeaderBundle.get(),
                body = GenericData(stoppageUserAction)
            )
            SuccessResult(response.data)
        } catch (e: retrofit2.HttpException) {
            e.printStackTrace()
            try {
                // Reading the error body or parsing it with Gson can fail; the inner catch turns
                // either failure into an ErrorResult that has no HTTP code.
                val errorBody = e.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(code = e.code(), error = ApiError(message = ErrorMessages.messageFor(e)), exception = e)
                } else {
                    val errorResponse: ApiErrorNetworkModelWrapper = Gson().fromJson(errorBody, object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type)
                    // If the parsed wrapper has no error field, the message derived from the
                    // HttpException is used instead.
                    ErrorResult(code = e.code(), error = errorResponse.error?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e)), exception = e)
                }
            } catch (ex: Exception) {
                ErrorResult(error = ApiError(message = ErrorMessages.messageFor(ex)), exception = ex)
            }
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation keeps propagating rather than being reported as
            // an API error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), exception = e)
        }
    }

    private interface CalteBexApi {
        /**
         * encoded = true puts memberLogin into the path as-is, without URL-encoding it.
         */
        @POST("/api/meetevent/layers/{memberlogin}")
        suspend fun postStoppageAction(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: GenericData<StoppageUserAction>
        ): GenericData<CalteBexResponse>
    }

}
