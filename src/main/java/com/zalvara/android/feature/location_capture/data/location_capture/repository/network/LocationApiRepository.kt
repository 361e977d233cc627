/*
 * Sends a device geo-location to the tracking endpoint for the logged-in member and classifies any
 * failure. On each call, postLocation reads the member login from preferences and a fresh header
 * map from the Provider, then calls the Retrofit suspend method. An HTTP failure becomes an
 * ApiError parsed from the JSON error body with Gson and ErrorResponseTypeToken. If the body is
 * missing or blank, or has no error, the code falls back to ErrorMessages.messageFor. Any other
 * exception except cancellation gets the generic message.
 */
package com.zalvara.android.feature.location_capture.data.location_capture.repository.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.LocationRequestModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import app.api.errors.asApiError
import java.util.concurrent.CancellationException
import javax.inject.Provider
import app.result.ApiError
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class LocationApiRepository(
    retrofit: Retrofit,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val soaHeaderBundle: Provider<Map<String, String>>,
) {
    // Retrofit API interface
    private interface TrackingApi {
        /**
         * Because the path below sets encoded = true, the member login is inserted as-is, without
         * Retrofit percent-encoding it.
         */
        @POST("/api/track/{memberlogin}/geo-location")
        suspend fun postGeoLocation(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body requestBody: LocationRequestModel,
            @HeaderMap headerMap: Map<String, String>,
        )
    }

    /**
     * Retrofit generates the implementation once, when the repository is constructed.
     */
    private val trackingApi: TrackingApi = retrofit.create(TrackingApi::class.java)

    suspend fun postLocation(locationRequestModel: LocationRequestModel) {
        try {
            val memberLogin = appPreferenceHelper.getMemberLogin()
            val addHeaders = soaHeaderBundle.get()
            trackingApi.postGeoLocation(
                memberlogin = memberLogin,
                requestBody = locationRequestModel,
                headerMap = addHeaders,
            )
            SuccessResult(Unit)
        } catch (httpException: HttpException) {
            httpException.printStackTrace()
            // Reading and parsing the error body can itself throw, for example on malformed JSON,
            // and that case gets a generic message with no HTTP status code.
            try {
                val apiError: ApiError? =
                    httpException.response()?.errorBody()?.string()?.let { errorBody ->
                        if (errorBody.isBlank()) {
                            null
                        } else {
                            // The TypeToken keeps the wrapper's generic type for Gson, and a null
                            // error field yields a null apiError, which leads to the fallback
                            // branch below.
                            val errorNetworkModel =
                                Gson()
                                    .fromJson<ApiErrorNetworkModelWrapper>(
                                        errorBody,
                                        ErrorResponseTypeToken().type,
                                    ).error
                            errorNetworkModel?.asApiError()
                        }
                    }

                if (apiError != null) {
                    ErrorResult<Unit>(
                        error = apiError,
                        code = httpException.code(),
                        exception = httpException,
                    )
                } else {
                    ErrorResult<Unit>(
                        error =
                            ApiError(
                                messageShortcode =
                                    ErrorMessages.messageFor(httpException),
                            ),
                        code = httpException.code(),
                        exception = httpException,
                    )
                }
            } catch (exception: Exception) {
                ErrorResult<Unit>(
                    error = ApiError(messageShortcode = ErrorMessages.messageFor(exception)),
                    exception = exception,
                )
            }
        } catch (throwable: Exception) {
            // HttpException is already handled by the first catch. Cancellation of the calling
            // coroutine is rethrown here so it keeps propagating instead of being reported as a
            // failed request.
            if (throwable is CancellationException) {
                throw throwable
            }
            throwable.printStackTrace()
            ErrorResult<Unit>(
                error = ApiError(messageShortcode = ErrorMessages.messageFor(throwable)),
                exception = throwable,
            )
        }
    }

    // region Types
    class ErrorResponseTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
// endregion
}
