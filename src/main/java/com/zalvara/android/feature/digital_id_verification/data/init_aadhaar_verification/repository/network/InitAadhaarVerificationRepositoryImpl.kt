/*
 * Starts Aadhaar verification by POSTing a wrapped request for the logged-in member and returns an
 * ApiResult, turning every Exception except coroutine cancellation into an ErrorResult. The
 * Retrofit service is built once per repository, while each call reads fresh headers from the
 * provider and the member login from preferences. When an HTTP error has a JSON body, its error
 * object becomes the ApiError. Otherwise the error is a message shortcode derived from the
 * exception.
 */
package com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import app.verification2.InitAadhaarVerification
import verificationmapper.InitAadhaarVerificationMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.model.InitAadharVerificationNetworkModel
import com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.model.InitAadharVerificationRequest
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class InitAadhaarVerificationRepositoryImpl(
    private val prefs: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String?>>,
) : InitAadhaarVerificationRepository {

    /**
     * Built once from the injected Retrofit, so every call shares one service instance.
     */
    private val api: InitAadhaarVerificationService =
        retrofit.create(InitAadhaarVerificationService::class.java)

    override suspend fun requestInitAadhaarVerification(
        type: String,
        callbackUrl: String,
        cancelUrl: String,
    ): ApiResult<InitAadhaarVerification> {
        return try {
            // Headers come from the provider on each call, so changes to the header bundle apply
            // without recreating the repository.
            val response = api.initAadhaarVerification(
                headerMap = soaHeaderBundle.get(),
                memberlogin = prefs.getMemberInfo().memberLogin,
                request = GenericData(
                    InitAadharVerificationRequest(
                        type = type,
                        callbackUrl = callbackUrl,
                        cancelUrl = cancelUrl,
                    )
                )
            )
            // Only the data field of the GenericData reply is passed to the mapper.
            SuccessResult(data = InitAadhaarVerificationMapper.map(response.data))
        } catch (e: HttpException) {
            e.printStackTrace()
            // Reading or parsing the error body can throw, for example on malformed JSON, so this
            // inner try keeps such failures inside an ErrorResult.
            try {
                // The body is read into a string once and reused by both branches below.
                val responseBody = e.response()?.errorBody()?.string()

                // With a missing or blank body the HTTP status is still kept, so a 500 with no
                // body gives code 500 and a shortcode chosen from the HttpException.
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
                    // If the parsed wrapper carries no error object, the generic shortcode is
                    // used, still paired with the HTTP code.
                    val error = json.error?.asApiError()
                        ?: ApiError(messageShortcode = ErrorMessages.messageFor(e))
                    ErrorResult(error = error, code = e.code(), exception = e)
                }
            } catch (e: Exception) {
                // Here the inner e shadows the HttpException, so the shortcode comes from the
                // parsing failure and no HTTP code is set.
                ErrorResult(
                    error = ApiError(messageShortcode = ErrorMessages.messageFor(e)),
                    exception = e
                )
            }
        } catch (e: Exception) {
            // This branch gets non-HTTP failures such as IO or mapping errors, and cancellation is
            // also an Exception, so it must be checked first.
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

    /**
     * Private to this repository, and Retrofit builds its implementation from these annotations.
     */
    private interface InitAadhaarVerificationService {
        /**
         * The leading slash makes Retrofit resolve the path against the base URL's host. encoded =
         * true inserts memberlogin as-is, without percent-encoding.
         */
        @POST("/api/digitalid/{memberlogin}/init")
        suspend fun initAadhaarVerification(
            @HeaderMap headerMap: Map<String, @JvmSuppressWildcards String?>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body request: GenericData<InitAadharVerificationRequest>
        ): GenericData<InitAadharVerificationNetworkModel>
    }
}
