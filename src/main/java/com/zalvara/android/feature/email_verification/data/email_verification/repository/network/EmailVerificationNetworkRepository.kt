/*
 * Calls two email endpoints through a Retrofit-built interface, passing the stored member login as
 * a path segment and headers from the injected provider. Each method maps the response's data
 * payload to a domain result and wraps it in SuccessResult, or turns a failure into an ErrorResult
 * instead of throwing. For HTTP failures it tries to read the server's error from the response
 * body and otherwise falls back to the exception's message. Coroutine cancellation is rethrown,
 * not reported. updateEmail also writes the new address into the stored member info when the
 * server reports success.
 */
package com.zalvara.android.feature.email_verification.data.email_verification.repository.network

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorResult
import app.result.SuccessResult
import apiresult.toMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.ResendEmailNetworkModel
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.UpdateEmailNetworkModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import emailmapper.toResendEmailResult
import emailmapper.toUpdateEmailResult
import emailresult.ResendEmailResult
import emailresult.UpdateEmailResult
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class EmailVerificationNetworkRepository(
    private val preferences: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : EmailVerificationNetworkSource {

    /**
     * Built once when the repository is constructed and shared by both methods.
     */
    private val api = retrofit.create<EmailVerificationApi>(EmailVerificationApi::class.java)

    override suspend fun resendEmail(): ApiResult<ResendEmailResult> {
        return try {
            val response = api.resendEmailLink(
                memberLogin = preferences.getMemberLogin(),
                headersMap = soaHeaderBundle.get()
            )
            SuccessResult(response.data.toResendEmailResult())
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // Reading the body with string() consumes it. If there is no response or no error
                // body, the value is null and the else branch runs.
                val errorBody = e.response()?.errorBody()?.string()
                if (!errorBody.isNullOrBlank()) {
                    val gson = Gson()
                    // If the body is not JSON of the expected shape, Gson throws here and the
                    // inner catch below produces the generic error.
                    val errorModel = gson.fromJson(
                        errorBody,
                        ApiErrorWrapperTypeTokenOne().type
                    ) as ApiErrorNetworkModelWrapper
                    // Uses the server's error when the wrapper has one, otherwise a message built
                    // from the exception. code is the HTTP status, for example 404.
                    ErrorResult(
                        error = errorModel.error?.asApiError() ?: ApiError(message = e.toMessage()),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    ErrorResult(
                        error = ApiError(message = e.toMessage()),
                        code = e.code(),
                        exception = e
                    )
                }
            } catch (ex: Exception) {
                // A failure while reading or parsing the body gives the same result as a blank
                // body, keeping the HTTP status.
                ErrorResult(
                    error = ApiError(message = e.toMessage()),
                    code = e.code(),
                    exception = e
                )
            }

        } catch (e: Exception) {
            // Must come first in this catch, because catching Exception would otherwise turn
            // coroutine cancellation into an ErrorResult.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Non-HTTP failures, such as I/O or mapping errors, have no status code, so code is
            // left out.
            ErrorResult(
                error = ApiError(message = e.toMessage()),
                exception = e
            )
        }
    }

    override suspend fun updateEmail(email: String): ApiResult<UpdateEmailResult> {
        return try {
            val response = api.updateEmail(
                memberLogin = preferences.getMemberLogin(),
                body = GenericData(mapOf("email" to email)),
                headersMap = soaHeaderBundle.get()
            )
            val result = response.data.toUpdateEmailResult()
            // An accepted address is the member's email from now on (the layer shows the stored one).
            if (result.isSuccess()) preferences.memberInfo = preferences.memberInfo.apply { setEmail(email) }
            // A result where isSuccess() is false is still returned as a SuccessResult, so callers
            // must check the result itself.
            SuccessResult(result)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                val errorBody = e.response()?.errorBody()?.string()
                if (!errorBody.isNullOrBlank()) {
                    val gson = Gson()
                    // Parses the error body the same way as in resendEmail, with a typed
                    // declaration in place of a cast.
                    val errorModel: ApiErrorNetworkModelWrapper = gson.fromJson(
                        errorBody,
                        ApiErrorWrapperTypeTokenTwo().type
                    )
                    ErrorResult(
                        error = errorModel.error?.asApiError() ?: ApiError(message = e.toMessage()),
                        code = e.code(),
                        exception = e
                    )
                } else {
                    ErrorResult(
                        error = ApiError(message = e.toMessage()),
                        code = e.code(),
                        exception = e
                    )
                }
            } catch (ex: Exception) {
                ErrorResult(
                    error = ApiError(message = e.toMessage()),
                    code = e.code(),
                    exception = e
                )
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = e.toMessage()),
                exception = e
            )
        }
    }

    /**
     * With encoded = true, the member login is put into the path without URL-encoding. The leading
     * slash makes each path resolve from the host of the base URL.
     */
    private interface EmailVerificationApi {

        @POST("/api/verification/{memberlogin}/resend-email-link")
        suspend fun resendEmailLink(
            @Path("memberlogin", encoded = true)
            memberLogin: String,
            @HeaderMap headersMap: Map<String, String>
        ): GenericData<ResendEmailNetworkModel>

        @PUT("/api/users/{memberlogin}/email")
        suspend fun updateEmail(
            @Path("memberlogin", encoded = true)
            memberLogin: String,
            @Body body: GenericData<Map<String, String>>,
            @HeaderMap headersMap: Map<String, String>
        ): GenericData<UpdateEmailNetworkModel>
    }

    /**
     * Subclassing TypeToken keeps the generic type for Gson. The two token classes describe the
     * same type, and each method uses one of them.
     */
    private class ApiErrorWrapperTypeTokenOne : TypeToken<ApiErrorNetworkModelWrapper>() {}

    private class ApiErrorWrapperTypeTokenTwo : TypeToken<ApiErrorNetworkModelWrapper>() {}

}
