/*
 * Sends a member's name to the verification endpoint and reports the outcome as an ApiResult
 * rather than throwing. The Retrofit service is created once per repository. Each call builds the
 * request body, adds the access token to the injected header bundle and reads the member login
 * from preferences. HTTP failures are decoded from their JSON error body when possible, other
 * failures are wrapped, and coroutine cancellation is rethrown.
 */
package com.zalvara.android.feature.rog.invalid_name.data.network

import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import app.api.errors.asApiError
import java.util.concurrent.CancellationException
import javax.inject.Provider
import app.user.model.Metadata2
import app.user.model.NameData
import app.user.model.UpdateNameRequest
import app.user.model.UpdateNameResponse
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import retrofit2.HttpException
import retrofit2.Retrofit

class NameVerificationRepositoryImpl(
    private val prefs: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
) : NameVerificationRepository {

    private val verificationApi: NameVerificationApi =
        retrofit.create(NameVerificationApi::class.java)

    override suspend fun verifyName(
        firstName: String,
        lastName: String,
        randomKey: String,
        abcToken: String
    ): ApiResult<UpdateNameResponse> {
        // Full name carries only the first letter of the last name
        val fullName = "$firstName ${lastName.firstOrNull() ?: ""}".trim()
        // For "Ana" and "Lee" fullName is "Ana L"; an empty last name leaves just "Ana" after the
        // trim.
        val requestBody = UpdateNameRequest(
            data = NameData(first_name = firstName, last_name = lastName, fullname = fullName),
            metadata = Metadata2(rand = randomKey)
        )
        return try {
            // The bundle is fetched on every call, and the token replaces any X-Access-Token entry
            // it already holds.
            val headers = soaHeaderBundle.get().plus(
                Pair("X-Access-Token", abcToken)
            )

            // This is read inside the try, so a preferences failure becomes an ErrorResult instead
            // of escaping.
            val memberLogin = prefs.getMemberInfo().memberLogin
            val response = verificationApi.putNameVerification(headers, memberLogin, requestBody)

            val responseData = response.data
            SuccessResult(
                UpdateNameResponse(
                    verified = responseData.isVerified,
                    status = responseData.status
                )
            )
        } catch (ex: HttpException) {
            ex.printStackTrace()
            // Reading or parsing the error body can also throw; such failures yield an ErrorResult
            // with no HTTP code.
            try {
                val errorRespString = ex.response()?.errorBody()?.string()
                // A missing or blank body falls back to the generic message for the HTTP exception
                // and keeps its status code.
                if (errorRespString.isNullOrBlank()) {
                    ErrorResult(
                        error = ApiError(messageShortcode = ErrorMessages.messageFor(ex)),
                        code = ex.code(),
                        exception = ex
                    )
                } else {
                    val errorNetworkModelWrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorRespString, ApiErrorWrapperTypeToken().type
                    )
                    // JSON without an error object also falls back to the generic message.
                    val error = errorNetworkModelWrapper.error
                    ErrorResult(
                        error = error?.asApiError() ?: ApiError(
                            messageShortcode = ErrorMessages.messageFor(
                                ex
                            )
                        ),
                        code = ex.code(),
                        exception = ex
                    )
                }
            } catch (parseEx: Exception) {
                ErrorResult(
                    error = ApiError(messageShortcode = ErrorMessages.messageFor(parseEx)),
                    exception = parseEx
                )
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown so the coroutine stops, rather than being reported as an
            // ordinary error.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            ErrorResult(
                error = ApiError(messageShortcode = ErrorMessages.messageFor(ex)),
                exception = ex
            )
        }
    }
}
