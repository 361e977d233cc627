/*
 * Implements the settings source over a Retrofit API keyed by the stored member login. Each call
 * gets headers from the provider, sends the login as the path user id, and wraps the response data
 * in SuccessResult. Failures become ErrorResult: HTTP errors try to parse the server's error body
 * with Gson, other exceptions get a generic message, and coroutine cancellation is rethrown. Both
 * methods repeat the same error mapping.
 */
package com.zalvara.android.feature.astro_chat_settings.data.network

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
import com.zalvara.android.feature.astro_chat_settings.data.network.model.MelvoRaRequest
import com.zalvara.android.feature.astro_chat_settings.data.network.model.MelvoRaResponse
import com.zalvara.android.feature.astro_chat_settings.data.network.model.Settings
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.HashMap
import java.util.concurrent.CancellationException
import javax.inject.Provider

class MelvoRaNetworkSource(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    retrofit: Retrofit,
) : MelvoRaDataSource {

    private val api: MelvoRaApi = retrofit.create(MelvoRaApi::class.java)

    override suspend fun fetchSettings(): ApiResult<Settings> {
        return try {
            // The provider is queried on every call rather than once at construction.
            val headers = soaHeaderBundle.get()
            val memberLogin = appPreferenceHelper.getMemberLogin()
            val response = api.fetchSettings(headers, memberLogin)
            // The response maps logins to settings, and if the current login has no entry, default
            // Settings() are returned instead of an error.
            val settings = response.data[appPreferenceHelper.getMemberLogin()] ?: Settings()
            SuccessResult(settings)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // A null or blank error body skips parsing and keeps only the status code with a
                // generic message.
                val errorMessage = e.response()?.errorBody()?.string()
                if (errorMessage.isNullOrBlank()) {
                    ErrorResult(code = e.code(), exception = e, error = ApiError(message = ErrorMessages.messageFor(e)))
                } else {
                    val type = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    val model = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorMessage, type).error
                    // If the parsed wrapper has no error object, the generic message is used
                    // instead.
                    ErrorResult(code = e.code(), exception = e, error = model?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e)))
                }
            } catch (other: Exception) {
                // Any failure while reading or parsing the body drops the HTTP code and reports
                // that failure instead.
                ErrorResult(exception = other, error = ApiError(message = ErrorMessages.messageFor(other)))
            }
        } catch (e: Exception) {
            // Cancellation must propagate so the calling coroutine stops, and catching it here
            // would turn it into an ErrorResult.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(exception = e, error = ApiError(message = ErrorMessages.messageFor(e)))
        }
    }

    override suspend fun saveSettings(settings: Settings): ApiResult<HashMap<String, Int>> {
        return try {
            val headers = soaHeaderBundle.get()
            val memberLogin = appPreferenceHelper.getMemberLogin()
            // The body nests the settings under the member login, the same map shape that
            // fetchSettings reads back.
            val requestBody = MelvoRaRequest(mapOf(appPreferenceHelper.getMemberLogin() to settings))
            val response = api.saveSettings(headers, memberLogin, requestBody)
            // Returns the server's data map unchanged, without checking its contents.
            SuccessResult(response.data)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val errorMessage = e.response()?.errorBody()?.string()
                if (errorMessage.isNullOrBlank()) {
                    ErrorResult(code = e.code(), exception = e, error = ApiError(message = ErrorMessages.messageFor(e)))
                } else {
                    val type = object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                    val model = Gson().fromJson<ApiErrorNetworkModelWrapper>(errorMessage, type).error
                    ErrorResult(code = e.code(), exception = e, error = model?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e)))
                }
            } catch (other: Exception) {
                ErrorResult(exception = other, error = ApiError(message = ErrorMessages.messageFor(other)))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(exception = e, error = ApiError(message = ErrorMessages.messageFor(e)))
        }
    }

    /**
     * GET and PUT share one path, and both callers fill user_id with the member login.
     */
    private interface MelvoRaApi {
        @GET("astro/v1/user/communication-settings/{user_id}")
        suspend fun fetchSettings(
            @HeaderMap headerMap: Map<String, String>,
            @Path("user_id") userId: String,
        ): MelvoRaResponse

        /**
         * The PUT response is a GenericData wrapper, unlike the dedicated MelvoRaResponse type
         * that the GET returns.
         */
        @PUT("astro/v1/user/communication-settings/{user_id}")
        suspend fun saveSettings(
            @HeaderMap headerMap: Map<String, String>,
            @Path("user_id") userId: String,
            @Body body: MelvoRaRequest,
        ): GenericData<HashMap<String, Int>>
    }
}
