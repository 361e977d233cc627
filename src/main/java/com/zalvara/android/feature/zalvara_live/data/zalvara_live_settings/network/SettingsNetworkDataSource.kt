/*
 * Adapts the Retrofit preference-settings endpoints to ApiResult for the current member. Each
 * public method reads the member login from preferences, sends it with a header map fetched from
 * the provider, and wraps the payload in SuccessResult. Failures become ErrorResult in layers: an
 * HTTP error tries to parse its body as ApiErrorNetworkModelWrapper and otherwise falls back to a
 * generic message, while parse failures and other exceptions get a generic message with no status
 * code. Coroutine cancellation is rethrown rather than turned into a result.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network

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
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.Settings
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model.FenteRioSettingsBody
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * implementation of [SettingsApi] which uses [Retrofit] API to fetch and update settings
 */
class SettingsNetworkDataSource(
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper,
    retrofit: Retrofit
) : SettingsApi {

    /**
     * Built once per instance from the injected Retrofit and shared by both calls.
     */
    private val settingsService: SettingsRetrofitApi = retrofit.create(SettingsRetrofitApi::class.java)

    /**
     * Fetches [Settings] from the remote source.
     */
    override suspend fun fetchSettings(): ApiResult<Settings> {
        return try {
            val loginId = appPreferenceHelper.getMemberLogin()
            // The header provider is called on each request, so headers are fetched per call
            // rather than held by this class.
            val response = settingsService
                .fetchSettings(soaHeaderBundle.get(), loginId)
            // Only the first list element's settings are returned; an empty list throws here and
            // ends in the generic catch below, so the ErrorResult has no HTTP code.
            SuccessResult(response.data[0].settings)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // A null response, a null error body or a blank text all take the generic-message
                // branch that still keeps the HTTP status code.
                val errorText = e.response()?.errorBody()?.string()
                if (errorText.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    val gson = Gson()
                    val type = SettingsErrorTypeToken().type
                    // If the parsed wrapper has no error field, bean is null and the generic
                    // message is used; malformed JSON throws instead and is handled by the inner
                    // catch.
                    val bean = gson.fromJson<ApiErrorNetworkModelWrapper>(errorText, type).error?.asApiError()
                    ErrorResult(
                        error = bean ?: ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                }
            } catch (jsonException: Exception) {
                // This result omits the HTTP code even though the request failed with one, because
                // only the parsing exception is reported.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(jsonException)),
                    exception = jsonException
                )
            }
        } catch (e: Exception) {
            // Kotlin's coroutine CancellationException is this same JVM class, so rethrowing lets
            // cancellation propagate instead of becoming an ErrorResult.
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    /**
     * Follows the same steps and error mapping as fetchSettings, but wraps the settings in
     * FenteRioSettingsBody inside GenericData and returns the response's data map unchanged.
     */
    override suspend fun updateSettings(settings: Settings): ApiResult<HashMap<String, Int>> {
        return try {
            val loginId = appPreferenceHelper.getMemberLogin()
            val response = settingsService.updateSettings(soaHeaderBundle.get(), loginId, GenericData(FenteRioSettingsBody(settings)))
            SuccessResult(response.data)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val errorText = e.response()?.errorBody()?.string()
                if (errorText.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    val gson = Gson()
                    val type = UpdateSettingsErrorTypeToken().type
                    val bean = gson.fromJson<ApiErrorNetworkModelWrapper>(errorText, type).error?.asApiError()
                    ErrorResult(
                        error = bean ?: ApiError(message = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                }
            } catch (jsonException: Exception) {
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(jsonException)),
                    exception = jsonException
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    /**
     * This Retrofit interface encapsulates the API calls
     */
    private interface SettingsRetrofitApi {
        /**
         * With encoded set to true, Retrofit inserts the login into the path without URL-encoding
         * it, so the login must already be safe to use as a path segment.
         */
        @GET("v1/meet-event/{memberlogin}/preference-settings")
        suspend fun fetchSettings(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String
        ): GenericData<List<FenteRioSettingsBody>>

        /**
         * Uses the same path as the GET endpoint; only the HTTP method and the request body
         * differ.
         */
        @PUT("v1/meet-event/{memberlogin}/preference-settings")
        suspend fun updateSettings(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body body: GenericData<FenteRioSettingsBody>
        ): GenericData<HashMap<String, Int>>
    }

    // Class representing TypeToken for TypeAdapter of ApiErrorNetworkModelWrapper
    class SettingsErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()

    /**
     * Subclassing TypeToken lets Gson read the generic type at runtime; this token resolves to the
     * same type as SettingsErrorTypeToken.
     */
    class UpdateSettingsErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
}
