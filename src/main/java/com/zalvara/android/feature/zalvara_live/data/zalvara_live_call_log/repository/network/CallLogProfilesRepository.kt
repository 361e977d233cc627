/*
 * Fetches the profiles tied to a live call log event from a REST endpoint and turns every outcome
 * into an ApiResult instead of throwing. Each call reads the member login and a fresh header map,
 * calls the Retrofit service, and unwraps the profiles list on success. HTTP failures are mapped
 * to ErrorResult, using the server's JSON error body when one is present. Other exceptions get a
 * generic message, while coroutine cancellation is rethrown.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.model.FenteRioCallLog
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Repository implementation for fetching call log profiles.
 */
class CallLogProfilesRepository(
    private val preferenceHelper: AppPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundleProvider: Provider<Map<String, String>>
) : CallLogProfilesSource {

    /**
     * Created once per repository from the injected Retrofit instance, so its base URL and
     * converters apply to every request.
     */
    private val service: CallLogService =
        retrofit.create(CallLogService::class.java)

    override suspend fun fetchCallLogProfiles(eventId: Int): ApiResult<List<Profile>> {
        return try {
            val memberLogin = preferenceHelper.getMemberLogin()
            // The provider is queried on each call, so header values can change between requests
            // without rebuilding the repository.
            val headers = soaHeaderBundleProvider.get()
            val response = service.fetchProfiles(memberLogin, headers,eventId)
            SuccessResult(data = response.profiles)
        } catch (httpException: HttpException) {
            httpException.printStackTrace()
            try {
                val errorBody = httpException.response()?.errorBody()?.string()
                // A null or blank body, such as a 500 with no payload, gives an error whose
                // message comes only from the exception, while the HTTP status code is still kept.
                if (errorBody.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(httpException)),
                        code = httpException.code(),
                        exception = httpException
                    )
                } else {
                    val type = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    val wrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorBody, type)
                    // If the parsed wrapper has no error object, the message falls back to the one
                    // derived from the exception; a 404 whose body is {} still ends as ErrorResult
                    // with code 404.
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
                // Reached when reading or parsing the error body throws, for instance on malformed
                // JSON. This result carries no HTTP status code.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(cast)),
                    exception = cast
                )
            }
        } catch (e: Exception) {
            // Rethrowing lets cancellation propagate normally; catching it here would turn a
            // cancelled coroutine into an ordinary error result.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    private interface CallLogService {
        /**
         * The leading slash makes Retrofit resolve the path against the host root rather than the
         * base URL's path. encoded = true inserts the login as given, without percent-encoding.
         * fieldset and decorator_name are sent with these defaults unless a caller passes other
         * values.
         */
        @GET("/v1/meet-event/{memberlogin}/call-log-profiles")
        suspend fun fetchProfiles(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Query("event_id") eventId: Int,
            @Query("fieldset") fieldSet : String? = "interactions",
            @Query("decorator_name") decoratorName: String = DECORATOR.SEARCH.serverName
        ): FenteRioCallLog
    }

    companion object
}
