/*
 * Fetches a member's chat messages with one profile from a Retrofit endpoint and wraps the outcome
 * in an ApiResult. Each call sends headers from the injected provider and an optional cut-off
 * filter, then looks up the response map by the profile id. Each returned message has its four
 * timestamps converted using the stored server timezone before being mapped to a domain message.
 * HTTP failures become an ErrorResult with the status code and, when the error body parses, the
 * server's own error. Other exceptions become an ErrorResult without a code, and cancellation is
 * rethrown.
 */
package app.chat.messages2

import app.api.errors.asApiError
import app.chat.mapper.ChatMessageMapper
import app.chat4.ProfileChatMessages
import app.result.ApiError
import app.result.ApiResult
import app.result.ErrorMessages
import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.chat.Utils
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageResponseModel
import com.zalvara.android.utils.DateUtil
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class ChatMessageRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val preferenceUtil: PreferenceUtil
) : ChatMessageRepository {

    /**
     * The API proxy is built once per repository instance from the supplied Retrofit.
     */
    private val api = retrofit.create(ChatMessageApi::class.java)

    // Gson type used to parse error bodies
    private class ApiErrorTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()

    /**
     * Callers set only the login, recipient ids, cut-off and headers, so the other query
     * parameters keep their defaults; encoded = true puts the login into the path without Retrofit
     * percent-encoding it.
     */
    interface ChatMessageApi {
        @GET("/api/messages/{memberlogin}")
        suspend fun getChatMessages(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Query("recipient_ids") ids: String,
            @Query("fieldset") fieldset: String = "messages",
            @Query("type") type: String = "unified",
            @Query("status") status: String = "all",
            @Query("cut_off_criteria") cutOff: String?,
            @Query("video") flag: String = "Y",
            @HeaderMap headerMap: Map<String, String>
        ): GenericData<Map<String, ChatMessageResponseModel>>
    }

    /**
     * A zero time is treated as unset and returned as zero, skipping the timezone conversion; any
     * other value is read as a string in the server_timezone preference, turned into seconds,
     * corrected, and turned back into milliseconds.
     */
    private fun convertToLocalTime(time: Long): Long {
        if (time == 0L) return 0L

        val timeInMilli = DateUtil.convertToUnixMillis(
            time.toString(),
            preferenceUtil.getPreference("server_timezone")
        )

        val timeInSecond = Utils.getTimeInSeconds(timeInMilli)

        val correctTime = Utils.getCorrectedTime(timeInSecond, true)

        return Utils.getTimeInMillisec(correctTime)
    }

    /**
     * copy keeps every other field of the message and replaces only the four timestamps.
     */
    private fun convertMessage(data: ChatMessageNetworkModel): ChatMessageNetworkModel {
        return data.copy(
            actionTime = convertToLocalTime(data.actionTime),
            sentTime = convertToLocalTime(data.sentTime),
            deliveredTime = convertToLocalTime(data.deliveredTime),
            readTime = convertToLocalTime(data.readTime)
        )
    }

    override suspend fun getChatMessages(
        memberlogin: String,
        profileId: String,
        cutOff: Long?
    ): ApiResult<ProfileChatMessages> {
        // Cut-off is sent as a greater-or-equal filter
        val actualCutOff = cutOff?.let { "gteq:$it" }

        return try {
            // The single profile id is passed as recipient_ids, and the headers are read from the
            // provider again on every call.
            val result = api.getChatMessages(memberlogin, profileId, cutOff = actualCutOff, headerMap = soaHeaderBundle.get())

            // A response that has no entry for the profile counts as success, with an empty
            // message list and null metadata, not as an error.
            val chatResponse = result.data[profileId] ?: return SuccessResult(
                ProfileChatMessages(
                    emptyList(), null, null, null
                )
            )

            val mappedMessages = chatResponse.messages.map {
                ChatMessageMapper.toChatMessage(convertMessage(it))
            }

            // Both chatInfo-derived flags are null when chatInfo is absent, and the upload flag is
            // also null when mediaSupported is absent.
            SuccessResult(
                ProfileChatMessages(
                    messages = mappedMessages,
                    cutOffCriteria = chatResponse.cutOffCriteria,
                    hideMessage = chatResponse.hideMessage,
                    unreadMessagesCount = chatResponse.unreadMessagesCount,
                    isCometChatUser = chatResponse.chatInfo?.isCometChatUser,
                    canShowUploadFileOptions = chatResponse.chatInfo?.mediaSupported?.image,
                    freeChat = chatResponse.freeChat
                )
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // Safe call for errorBody
                val body = e.response()?.errorBody()?.string()
                // Every result built in this HTTP branch carries this status code, except the
                // result for a failed parse below.
                val statusCode = e.code()

                // An absent or blank error body falls back to a generic message derived from the
                // HttpException.
                if (body.isNullOrBlank()) {
                    return ErrorResult(
                        error = ApiError(message = ErrorMessages.messageFor(e)),
                        code = statusCode,
                        exception = e
                    )
                }

                val gson = Gson()
                // A body that is not valid JSON makes Gson throw here, which moves control to the
                // inner catch.
                val errorWrapper: ApiErrorNetworkModelWrapper = gson.fromJson(body, ApiErrorTypeToken().type)
                // A well-formed body that has no error object still falls back to the generic
                // message.
                val apiError = errorWrapper.error?.asApiError() ?: ApiError(message = ErrorMessages.messageFor(e))

                ErrorResult(
                    error = apiError,
                    code = statusCode,
                    exception = e
                )
            } catch (parseError: Exception) {
                // This result has no status code and reports the parse exception instead of the
                // HTTP one.
                ErrorResult(
                    error = ApiError(message = ErrorMessages.messageFor(parseError)),
                    exception = parseError
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops, instead of being reported as an
            // error result.
            if (e is CancellationException) throw e
            e.printStackTrace()
            ErrorResult(
                error = ApiError(message = ErrorMessages.messageFor(e)),
                exception = e
            )
        }
    }
}
