/*
 * Sends two kinds of updates for a live meet event, an action and a status change, as PUT requests
 * to the same member-scoped URL. Both methods follow one sequence: read the member login, take the
 * current headers, wrap a request holding only the event id in GenericData, send it, and unwrap
 * the data field of the response. No exception escapes except cancellation. HTTP failures become
 * ErrorResult with the status code and, when the body parses, the server's own error; anything
 * else becomes ErrorResult without a code.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_actions.network.event_actions

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import meetevent.EventActionRequest
import meetevent.EventActionResponse
import meetevent.EventStatusRequest
import meetevent.EventStatusResponse
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class EventActionsRepository(
    retrofit: Retrofit,
    private val soaHeaderBundleProvider: Provider<Map<String, String>>,
    private val preferenceHelper: AppPreferenceHelper
) {
    /**
     * Shared by both methods; Retrofit builds the implementation from the private interface's
     * annotations.
     */
    private val service: EventActionsService =
        retrofit.create(EventActionsService::class.java)

    /**
     * With eventId 42, the request body is GenericData wrapping an EventActionRequest whose inner
     * data carries 42, and the result is the response's unwrapped data.
     */
    suspend fun sendEventAction(eventId: Int): ApiResult<EventActionResponse> {
        return try {
            val memberLogin = preferenceHelper.getMemberLogin()
            val headers = soaHeaderBundleProvider.get()
            val body = GenericData(EventActionRequest(EventActionRequest.EventActionRequestData(eventId)))
            val response = service.putEventAction(memberLogin, headers, body)
            SuccessResult(data = response.data)
        } catch (httpException: HttpException) {
            httpException.printStackTrace()
            try {
                // Reading the error body can itself throw. It sits inside the inner try so that
                // failure becomes an ErrorResult instead of escaping the method, since the sibling
                // catch below does not see exceptions thrown from this block.
                val errorBody = httpException.response()?.errorBody()?.string()
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(httpException)),
                        code = httpException.code(),
                        exception = httpException
                    )
                } else {
                    val type = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    // The anonymous TypeToken subclass supplies the full wrapper type for Gson to
                    // deserialize into.
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorBody, type)
                    // When the body parses but carries no error object, the message is derived
                    // from the HTTP exception instead.
                    val apiError = (wrapper.error?.asApiError() ?: ApiError(
                        message = ErrorMessages.messageFor(httpException)
                    ))
                    ErrorResult(
                        error = apiError,
                        code = httpException.code(),
                        exception = httpException
                    )
                }
            } catch (cast: Exception) {
                // Covers failures while reading or parsing the error body; unlike the branches
                // above, no status code is attached.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(cast)),
                    exception = cast
                )
            }
        } catch (e: Exception) {
            // Cancellation must reach the caller, otherwise a cancelled coroutine would return as
            // an ordinary failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    /**
     * Same flow as sendEventAction; the request differs only in carrying an EventStatusRequest,
     * and the result is the unwrapped EventStatusResponse.
     */
    suspend fun sendEventStatus(eventId: Int): ApiResult<EventStatusResponse> {
        return try {
            val memberLogin = preferenceHelper.getMemberLogin()
            val headers = soaHeaderBundleProvider.get()
            val body = GenericData(EventStatusRequest(EventStatusRequest.EventStatusRequestData(eventId)))
            val response = service.putEventStatus(memberLogin, headers, body)
            SuccessResult(data = response.data)
        } catch (httpException: HttpException) {
            httpException.printStackTrace()
            try {
                val errorBody = httpException.response()?.errorBody()?.string()
                // An empty or missing body leaves only the exception for building the message, but
                // the HTTP status code is still reported.
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(httpException)),
                        code = httpException.code(),
                        exception = httpException
                    )
                } else {
                    val type = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorBody, type)
                    // Falls back to the exception-derived message if the parsed wrapper has no
                    // error field.
                    val apiError = (wrapper.error?.asApiError() ?: ApiError(
                        message = ErrorMessages.messageFor(httpException)
                    ))
                    ErrorResult(
                        error = apiError,
                        code = httpException.code(),
                        exception = httpException
                    )
                }
            } catch (cast: Exception) {
                // Parse or read failures end here, with no HTTP code.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(cast)),
                    exception = cast
                )
            }
        } catch (e: Exception) {
            // Rethrown so structured concurrency can unwind the calling coroutine.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    /**
     * Both endpoints share one path and verb; memberlogin is inserted unencoded, and the leading
     * slash resolves against the host root.
     */
    private interface EventActionsService {
        @PUT("/api/meetevent/{memberlogin}")
        suspend fun putEventAction(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: GenericData<EventActionRequest>
        ): GenericData<EventActionResponse>

        /**
         * Identical route to putEventAction, so only the body and response model tell the two
         * requests apart on the client side.
         */
        @PUT("/api/meetevent/{memberlogin}")
        suspend fun putEventStatus(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: GenericData<EventStatusRequest>
        ): GenericData<EventStatusResponse>
    }
}
