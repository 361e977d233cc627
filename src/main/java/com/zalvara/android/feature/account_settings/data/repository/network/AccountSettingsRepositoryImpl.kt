/*
 * Wraps account-settings calls to two backends behind AccountSettingsRepository and turns each
 * response or failure into an ApiResult. Reads of display, notification and phone settings, and
 * the notification update, return SuccessResult with the parsed body; the consent and
 * date-of-birth updates return nothing. The Zend bundle is sent as query parameters to display and
 * notification routes, while the SOA bundle is sent as HTTP headers to preferences, consent and
 * batch routes. Every call sends HttpException to httpErrorResult, which parses the error body
 * with Gson, and any other exception to exceptionResult, which rethrows coroutine cancellation.
 */
package com.zalvara.android.feature.account_settings.data.repository.network

import app.api.errors.asApiError
import app.network.headers.addDeviceId
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.account_settings.data.repository.network.model.AlertChannels
import com.zalvara.android.feature.account_settings.data.repository.network.model.DateOfBirthFormat
import com.zalvara.android.feature.account_settings.data.repository.network.model.DobPrivacy
import com.zalvara.android.feature.account_settings.data.repository.network.model.LogoutSettingModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseRequestModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.PhoneSettingBaseResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.RequestGetSettingsModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.UpdateConsentRequestBaseModel
import com.zalvara.android.feature.account_settings.data.repository.network.model.VerificationConsentStatusModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Both bundles are Providers whose get() is called inside each request instead of once here.
 */
class AccountSettingsRepositoryImpl(
    private val retrofit: Retrofit,
    private val retrofitZend: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val zendHeaderBundle: Provider<Map<String, String>>
) : AccountSettingsRepository {

    /**
     * The Retrofit proxies are built once per repository; PreferencesApi is created from the SOA
     * Retrofit and DisplaySettingsApi from the Zend one, so each uses its own base URL.
     */
    private val preferencesApi = retrofit.create(PreferencesApi::class.java)
    private val displaySettingsApi = retrofitZend.create(DisplaySettingsApi::class.java)

    override suspend fun getRequestPrivacySettings(getRequestPrivacySettingParams: Map<String, String>): ApiResult<RequestGetSettingsModel> {
        return try {
            // On a key present in both maps the caller's value wins, because Map plus keeps the
            // right-hand entry; zend {a=1} plus caller {a=2, b=3} gives {a=2, b=3}, all sent as
            // query parameters.
            val params = zendHeaderBundle.get() + getRequestPrivacySettingParams
            val response = displaySettingsApi.getDisplaySettings(params)
            SuccessResult(response)
        } catch (httpException: HttpException) {
            // All five error tokens name ApiErrorNetworkModelWrapper, so every route parses its
            // error body into the same shape.
            httpErrorResult(httpException, PrivacyErrorType().type)
        } catch (e: Exception) {
            exceptionResult(e)
        }
    }

    override suspend fun getLogoutSettings(getLogoutSettingsParam: Map<String, String>): ApiResult<LogoutSettingModel> {
        return try {
            // Despite the name, this merged map goes to a query map, merged the same way as in
            // getRequestPrivacySettings.
            val headerBundle = zendHeaderBundle.get() + getLogoutSettingsParam
            val response = displaySettingsApi.getNotificationSettings(headerBundle)
            SuccessResult(response)
        } catch (e: HttpException) {
            httpErrorResult(e, LogoutErrorType().type)
        } catch (e: Exception) {
            exceptionResult(e)
        }
    }

    /** The notification settings page's channels, posted where they are read (notification/android), with the Zend bundle. */
    override suspend fun updateNotificationSettings(alertChannels: AlertChannels): ApiResult<LogoutSettingModel> {
        return try {
            SuccessResult(displaySettingsApi.postNotificationSettings(zendHeaderBundle.get(), alertChannels))
        } catch (e: HttpException) {
            httpErrorResult(e, LogoutErrorType().type)
        } catch (e: Exception) {
            exceptionResult(e)
        }
    }

    override suspend fun updateVerificationConsent(
        consentStatusValue: String,
        sourceValue: String,
        memberLogin: String
    ) {
        // The consent status and source are nested inside UpdateConsentRequestBaseModel, which
        // becomes the PUT body.
        val rawReq =
            VerificationConsentStatusModel(consentStatusValue, sourceValue)
        val reqModel = UpdateConsentRequestBaseModel(rawReq)
        try {
            val headerBundle = soaHeaderBundle.get()
            val includeDeviceIdHeaderBundle =
                addDeviceId(headerBundle)
            preferencesApi.updateConsents(includeDeviceIdHeaderBundle, memberLogin, reqModel)
        } catch (e: HttpException) {
            // The type argument Unit is given explicitly because no assignment or return type is
            // there to infer T from.
            httpErrorResult<Unit>(e, ConsentErrorType().type)
        } catch (e: Exception) {
            exceptionResult<Unit>(e)
        }
    }

    override suspend fun updateDateOfBirthPrivacy(format: String, memberLogin: String) {
        val dob = DateOfBirthFormat(format)
        // The format string ends up three levels deep, DateOfBirthFormat inside DobPrivacy inside
        // GenericData, matching the body type updatePreferences declares.
        val dobPrivacy = DobPrivacy(dob)
        try {
            val headerBundle = soaHeaderBundle.get()
            val request = GenericData(dobPrivacy)
            preferencesApi.updatePreferences(headerBundle, memberLogin, request)
        } catch (e: HttpException) {
            httpErrorResult<Unit>(e, DateOfBirthErrorType().type)
        } catch (e: Exception) {
            exceptionResult<Unit>(e)
        }
    }

    override suspend fun getPhoneSettings(
        memberLogin: String,
        phoneSettingBaseRequestModel: PhoneSettingBaseRequestModel
    ): ApiResult<PhoneSettingBaseResponse> {
        return try {
            val headerBundle = soaHeaderBundle.get()
            // memberLogin is placed in the path without percent-encoding (encoded = true on the
            // route), so it must already be URL-safe.
            val response = preferencesApi.postPhoneSettingsBatch(
                headerBundle,
                memberLogin,
                phoneSettingBaseRequestModel
            )
            SuccessResult(response)
        } catch (e: HttpException) {
            httpErrorResult(e, PhoneSettingErrorType().type)
        } catch (e: Exception) {
            exceptionResult(e)
        }
    }

    private interface PreferencesApi {

        /**
         * A leading slash makes Retrofit resolve the route against the host root, dropping any
         * path in the SOA base URL; the same holds for the other two PreferencesApi routes.
         */
        @PUT("/api/preferences/{memberlogin}")
        suspend fun updatePreferences(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin") memberId: String,
            @Body body: GenericData<DobPrivacy>
        )

        /**
         * Unlike the two PUT routes, this path segment is inserted as given rather than
         * percent-encoded by Retrofit.
         */
        @POST("/api/batch/{memberlogin}")
        suspend fun postPhoneSettingsBatch(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @Body phoneSettingBaseRequestModel: PhoneSettingBaseRequestModel
        ): PhoneSettingBaseResponse

        @PUT("/api/consents/{memberlogin}")
        suspend fun updateConsents(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin") memberId: String,
            @Body rawReqModel: UpdateConsentRequestBaseModel
        )
    }

    private interface DisplaySettingsApi {

        /**
         * Without a leading slash the route is appended to the Zend base URL's path. With encoded
         * = true Retrofit does not percent-encode keys or values, so bundle and caller entries
         * enter the query string exactly as given.
         */
        @GET("my-zalvara/display-settings")
        suspend fun getDisplaySettings(
            @QueryMap(encoded = true) options: Map<String, String>
        ): RequestGetSettingsModel

        @GET("notification/android")
        suspend fun getNotificationSettings(
            @QueryMap(encoded = true) options: Map<String, String>
        ): LogoutSettingModel

        /**
         * Same route as the GET, with the channels as a JSON body and the Zend bundle again as
         * query parameters.
         */
        @POST("notification/android")
        suspend fun postNotificationSettings(
            @QueryMap(encoded = true) options: Map<String, String>,
            @Body alertChannels: AlertChannels
        ): LogoutSettingModel
    }

    /**
     * Type keepers for gson generic type
     */
    private class PrivacyErrorType : TypeToken<ApiErrorNetworkModelWrapper>()
    /**
     * Subclassing TypeToken captures its type argument so that .type yields a
     * java.lang.reflect.Type that Gson.fromJson can take.
     */
    private class LogoutErrorType : TypeToken<ApiErrorNetworkModelWrapper>()
    private class ConsentErrorType : TypeToken<ApiErrorNetworkModelWrapper>()
    private class DateOfBirthErrorType : TypeToken<ApiErrorNetworkModelWrapper>()
    private class PhoneSettingErrorType : TypeToken<ApiErrorNetworkModelWrapper>()

    private fun <T> httpErrorResult(e: HttpException, errorType: Type): ApiResult<T> {
        /**
         * Logs the HTTP failure before any parsing, so it is printed even when the parse below
         * fails.
         */
        e.printStackTrace()
        /**
         * Any exception while reading or parsing, such as malformed JSON, drops the status code
         * and reports the parse exception instead of the HttpException.
         */
        return try {
            // OkHttp's ResponseBody can be read only once, so the text is kept here. A missing
            // response or body leaves errorBodyStr null and takes the first branch.
            val errorBodyStr = e.response()?.errorBody()?.string()
            val code = e.code()

            // Blank counts as absent: a 500 with an empty body gives an ErrorResult carrying code
            // 500 and a message built from the HttpException.
            if (errorBodyStr.isNullOrBlank()) {
                // No error body: build the error from the exception
                val errorModel = ApiError(
                    null,
                    ErrorMessages.messageFor(e),
                    null,
                    null
                )
                ErrorResult(
                    null,
                    errorModel,
                    code,
                    e
                )
            } else {
                // At this point errorBodyStr is guaranteed to be non-null
                val wrapper = Gson().fromJson(errorBodyStr, errorType) as ApiErrorNetworkModelWrapper

                // Transform into domain level ApiError or fallback message
                val errDomain = wrapper.error?.asApiError()
                    ?: ApiError(null, ErrorMessages.messageFor(e), null, null)

                // When the parsed wrapper has no error field, the message falls back to one built
                // from the HttpException, and the status code is still kept.
                ErrorResult(
                    null,
                    errDomain,
                    code,
                    e
                )
            }
        } catch (parseError: Exception) {
            // Fallback if reading or parsing the error body fails
            ErrorResult(
                null,
                ApiError(
                    null,
                    ErrorMessages.messageFor(parseError),
                    null,
                    null
                ),
                null,
                parseError
            )
        }
    }

    private fun <T> exceptionResult(e: Exception): ApiResult<T> {
        // kotlinx CancellationException is this Java class on the JVM, so rethrowing lets
        // coroutine cancellation reach the caller's scope instead of becoming an ErrorResult; it
        // must be checked before logging or building the result.
        if (e is CancellationException) throw e
        e.printStackTrace()
        // Non-HTTP failures such as I/O errors have no status code, so that slot is null while the
        // original exception is kept.
        return ErrorResult(
            null,
            ApiError(
                null,
                ErrorMessages.messageFor(e),
                null,
                null
            ),
            null,
            e
        )
    }


}
