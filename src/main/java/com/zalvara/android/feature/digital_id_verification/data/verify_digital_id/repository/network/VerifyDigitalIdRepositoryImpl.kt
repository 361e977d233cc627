/*
 * Submits a member's digital ID with a PUT and returns an ApiResult, turning every Exception
 * except coroutine cancellation into an ErrorResult. Its error handling matches the Aadhaar init
 * repository: a JSON error body, when present, supplies the ApiError, and otherwise a shortcode is
 * derived from the exception. Unlike that repository, the reply is a bare
 * VerifyDigitalIdNetworkModel that toDigitalIdVerification converts whole, without unwrapping a
 * GenericData envelope. Headers and member login are read anew on each call.
 */
package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network

import app.api.errors.asApiError
import digitalid.DigitalIdVerification
import app.digitalid.mapper.toDigitalIdVerification
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model.VerifyDigitalIdNetworkModel
import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model.VerifyDigitalIdRequest
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class VerifyDigitalIdRepositoryImpl(
    private val prefs: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String?>>,
) : VerifyDigitalIdRepository {

    /**
     * Created once per instance from the injected Retrofit.
     */
    private val api: VerifyDigitalIdService = retrofit.create(VerifyDigitalIdService::class.java)

    override suspend fun verifyDigitalId(
        type: String,
        name: String,
        number: String
    ): ApiResult<DigitalIdVerification> {
        return try {
            // Only the request is wrapped in GenericData. The reply comes back unwrapped and is
            // converted in full on the next step.
            val data = api.verifyDigitalId(
                headerMap = soaHeaderBundle.get(),
                memberlogin = prefs.getMemberInfo().memberLogin,
                request = GenericData(VerifyDigitalIdRequest(type = type, name = name, number = number))
            )

            SuccessResult(data = data.toDigitalIdVerification())
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // Read into a string once, and the branches below choose between a generic error
                // and a server-supplied one.
                val responseBody = e.response()?.errorBody()?.string()

                // A missing or blank body keeps the HTTP status, so a 404 with no body gives code
                // 404 and a shortcode chosen from the HttpException.
                if (responseBody.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(messageShortcode = ErrorMessages.messageFor(e)),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    val json =
                        Gson().fromJson<ApiErrorNetworkModelWrapper>(
                            responseBody,
                            object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
                        )
                    // If the wrapper has no error object, the generic shortcode is used with the
                    // HTTP code.
                    val error = json.error?.asApiError()
                        ?: ApiError(messageShortcode = ErrorMessages.messageFor(e))
                    ErrorResult(error = error, code = e.code(), exception = e)
                }
            } catch (e: Exception) {
                // The inner e shadows the HttpException, so a parse failure yields its own
                // shortcode and no status code.
                ErrorResult(
                    error = ApiError(messageShortcode = ErrorMessages.messageFor(e)),
                    exception = e
                )
            }
        } catch (e: Exception) {
            // Cancellation is an Exception too, so it must be rethrown before the generic mapping
            // below.
            if (e is CancellationException) {
                // Preserve structured concurrency (e.g., when callers cancel the request job).
                throw e
            }

            e.printStackTrace()
            // Non-HTTP failures carry no status code.
            ErrorResult(
                error = ApiError(messageShortcode = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }

    private interface VerifyDigitalIdService {
        /**
         * The query is fixed in the template, so every call sends type=digitalid in the URL while
         * the caller's type travels in the body. encoded = true inserts memberlogin without
         * percent-encoding.
         */
        @PUT("/api/verification/{memberlogin}?type=digitalid")
        suspend fun verifyDigitalId(
            @HeaderMap headerMap: Map<String, @JvmSuppressWildcards String?>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body request: GenericData<VerifyDigitalIdRequest>
        ): VerifyDigitalIdNetworkModel
    }

}
