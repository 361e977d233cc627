/*
 * Sends a POST that marks the contextual notification screen as shown for one member, through a
 * Retrofit interface built once per instance. HTTP failures are logged and turned into an
 * ErrorResult that carries the status code and the server's parsed error when one is present.
 * Other exceptions become an ErrorResult without a code, and coroutine cancellation is rethrown.
 */
package com.zalvara.android.feature.notification_permission.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import app.api.errors.asApiError
import app.result.ApiError
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class NotificationPermissionRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>
): NotificationPermissionRepository {

    /**
     * Built once when the repository is constructed and reused for every call.
     */
    private val api = retrofit.create(MarkPermissionLayerShownApi::class.java)

    override suspend fun markPermissionLayerShown(memberLogin: String) {
        try {
            api.markPermissionLayerShown(
                memberLogin,
                soaHeaderBundle.get()
            )
            SuccessResult(Unit)
        } catch (e: HttpException){
            e.printStackTrace()
            try {
                // Reading the error body can itself throw; the inner catch handles that.
                val error = e.response()?.errorBody()?.string()
                // A missing or blank body falls back to a generic message, keeping the HTTP status
                // code.
                if(error.isNullOrBlank()){
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e,
                    )
                }
                else {
                    // The wrapper's error field may be null, and the next step then uses the same
                    // generic fallback.
                    val errorString = Gson().fromJson<ApiErrorNetworkModelWrapper>(error, object :
                        TypeToken<ApiErrorNetworkModelWrapper>() {}.type).error
                    ErrorResult(
                        error = errorString?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                }
            }
            catch (parsingException : Exception) {
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(parsingException)),
                    exception = parsingException
                )
            }
        }catch (e: Exception){
            // Kotlin's coroutine CancellationException is this same type, so rethrowing it keeps
            // cancellation working instead of reporting it as an error.
            if(e is CancellationException){
                throw e
            }
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    private interface MarkPermissionLayerShownApi{
        /**
         * The leading slash resolves from the host root and ignores any path in the base URL;
         * encoded = true inserts memberlogin without URL-encoding it.
         */
        @POST("/api/pages/notification-contextual-screen/{memberlogin}")
        suspend fun markPermissionLayerShown(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>
        )
    }
}
