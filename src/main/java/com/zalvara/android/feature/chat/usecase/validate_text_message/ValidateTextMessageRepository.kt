/*
 * Posts a chat message body to a validation endpoint and returns the reply as an ApiResult.
 * validateMessage calls a suspend Retrofit interface that is created lazily. It sends fresh
 * orchestration headers and the stored member login, and wraps the GenericData reply in
 * SuccessResult. An HttpException goes to httpError. httpError reads the error body, parses it
 * with Gson through ApiErrorTypeToken and converts the parsed error into an ApiError. If there is
 * no usable error, it falls back to a generic message and keeps the HTTP status code. Coroutine
 * cancellation is rethrown. Any other exception becomes an ErrorResult with no status code.
 */
package com.zalvara.android.feature.chat.usecase.validate_text_message

import app.api.errors.asApiError
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.chat.usecase.validate_text_message.network.model.ValidateTextMessageRequest
import com.zalvara.android.feature.chat.usecase.validate_text_message.network.model.ValidateTextMessageResponse
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import com.zalvara.android.data.network.soa_api.base.GenericData
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper

class ValidateTextMessageRepository(
    private val prefs: IPreferenceHelper,
    private val orchestrationHeaders: Provider<OrchestrationHeaders>,
    val retrofit: Retrofit,
) : ValidateTextMessageService {

    /**
     * Retrofit infers the interface type from the declared property type, and the proxy is built
     * on first use.
     */
    private val api: ValidateTextMessageApi by lazy {
        retrofit.create()
    }

    override suspend fun validateMessage(requestDTO: ValidateTextMessageRequestDTO): ApiResult<GenericData<ValidateTextMessageResponse>> {
        return try {
            val response = api.postValidate(
                body = requestDTO.body,
                headerMap = orchestrationHeaders.get().toHeaders(),
                memberlogin = prefs.getMemberLogin()
            )
            SuccessResult<GenericData<ValidateTextMessageResponse>>(response)
        } catch (e: HttpException) {
            e.printStackTrace()
            httpError(e)
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of turning into an error
            // result. This catch must come before the generic Exception catch, or that catch would
            // swallow the cancellation.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResult(
                error = ApiError(
                    message = ErrorMessages.messageFor(e),
                ),
                exception = e
            )
        }
    }

    private fun httpError(e: HttpException): ApiResult<GenericData<ValidateTextMessageResponse>>  {
        return try {
            // string() consumes the error body stream, so it can be read only once. The value is
            // null when there is no response or no error body.
            val body = e.response()?.errorBody()?.string()
            // A null or blank body skips JSON parsing and keeps only the status code and a generic
            // message.
            if (body.isNullOrBlank()) {
                ErrorResult(error = ApiError(message = ErrorMessages.messageFor(e)), code = e.code(), exception = e)
            } else {
                // Malformed JSON throws here and is handled by the outer catch.
                val parsed: ApiErrorNetworkModelWrapper = Gson().fromJson(body, ApiErrorTypeToken().type)
                val apiError = parsed.error?.asApiError()
                // When the parsed wrapper has no error object, the generic message is used, and
                // the HTTP status is kept in both cases.
                ErrorResult(error = apiError ?: ApiError(message = ErrorMessages.messageFor(e)), code = e.code(), exception = e)
            }
        } catch (ex: Exception) {
            // A parsing failure loses the HTTP status code, and the message comes from the parsing
            // exception, not from the original HttpException.
            ErrorResult(error = ApiError(message = ErrorMessages.messageFor(ex)), exception = ex)
        }
    }
    /**
     * The interface is private, so only this repository creates and calls it.
     */
    private interface ValidateTextMessageApi {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("msg/v1/messages/validate-message-pii/{memberlogin}")
        suspend fun postValidate(
            @Body body: ValidateTextMessageRequest,
            @HeaderMap headerMap: Map<String, String>,
            @Path("memberlogin", encoded = true) memberlogin: String
        ): GenericData<ValidateTextMessageResponse>
    }
}
