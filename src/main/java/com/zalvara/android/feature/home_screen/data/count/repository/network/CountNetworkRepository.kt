/*
 * Implements the count service over Retrofit. It builds the batch body, posts it to a path
 * carrying the stored member login with headers taken from a provider, and maps the response to a
 * counts model inside a SuccessResult. An HTTP failure becomes an ErrorResult with the status
 * code, using the server's JSON error when it parses and has one, and a generic message otherwise.
 * Any other exception becomes an ErrorResult with no code, except cancellation, which is rethrown.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.CountResponseModelV2
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.BatchCountRequestBuilder
import com.zalvara.android.feature.home_screen.data.count.repository.network.model.request.CountBatchRequestModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import count.batch.BatchCountResponse
import home.counts.toCountsModel
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal class CountNetworkRepository(
    appPreferenceHelper: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : CountApiService {

    //region Api

    private interface CountApi {
        /**
         * With encoded = true, Retrofit inserts the member login into the path as is, without
         * percent-encoding it.
         */
        @POST("/api/batch/{memberlogin}")
        suspend fun postBatchCounts(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body batch: CountBatchRequestModel
        ): CountResponseModelV2
    }

    //endregion


    //region Variables

    private val preferenceHelper = appPreferenceHelper

    /**
     * Retrofit creates the implementation of the private interface once, when the repository is
     * constructed.
     */
    private val countApi = retrofit.create(CountApi::class.java)

    //endregion


    //region Data Functions

    override suspend fun fetchCounts(request: BatchCountRequestBuilder): ApiResult<BatchCountResponse> {
        // Built before the try block, so an exception thrown by build() reaches the caller instead
        // of becoming an ErrorResult.
        val batch = request.build()

        return try {
            // The header map is read from the provider on every call, so later changes to it apply
            // to the next request.
            val result = countApi.postBatchCounts(
                preferenceHelper.getMemberLogin(),
                soaHeaderBundle.get(),
                batch
            )

            val counts = result.toCountsModel()

            SuccessResult(counts)
        } catch (httpError: HttpException) {
            httpError.printStackTrace()

            try {
                // A null response or body gives a null message and the generic branch; string()
                // consumes the error body, so it can be read only once.
                val errorMessage = httpError.response()?.errorBody()?.string()

                if (errorMessage.isNullOrBlank())
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(httpError)),
                        code = httpError.code(),
                        exception = httpError
                    )
                else {
                    // Malformed JSON makes Gson throw, and the catch below then reports a generic
                    // error that drops the HTTP code.
                    val errorData = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorMessage,
                        object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    )

                    // The server's error is used only when the wrapper has one; otherwise the
                    // message falls back to the generic one.
                    ErrorResult(
                        error = errorData.error?.asApiError()
                            ?: ApiError(message = ErrorMessages.messageFor(httpError)),
                        code = httpError.code(),
                        exception = httpError
                    )
                }
            } catch (e: Exception) {
                // Unlike the two branches above, this fallback carries no status code.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(e)),
                    exception = e
                )
            }
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported as a
            // failed fetch.
            if (e is CancellationException) throw e

            e.printStackTrace()

            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    //endregion
}
