/*
 * Declares the chat message store that callers work against. Writes, status changes and deletes go
 * by message id, and reads come back as LiveData, a Flow, a suspend ApiResult call or plain lists.
 * As a LogoutHandler it also takes part in logout handling.
 */
package app.chat.repository

import androidx.lifecycle.LiveData
import app.chat4.ChatMessage
import app.chat4.LocalMessageData
import app.chat4.ProfileChatMessages
import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import app.session2.LogoutHandler
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface MessageRepository : LogoutHandler {

    fun markStatus(id: String, status: MessageStatus, timestamp: Long?)
    fun updateStatus(id: String, status: MessageStatus, timestamp: Long?)
    fun saveMessage(data: ChatMessage)
    fun observeMessagesByType(profileTypeConstants: ProfileTypeConstants): Flow<List<ChatMessage>>
    fun observeLatestMessages(profileId: String): LiveData<MessagesData>
    fun observeTypingStatus(profileId: String): LiveData<Boolean>
    /**
     * Suspends, so it must be called from a coroutine. The outcome comes back wrapped in ApiResult
     * rather than as bare ProfileChatMessages.
     */
    suspend fun fetchMessages(profileId: String): ApiResult<ProfileChatMessages>
    fun observeMessage(profileId: String): LiveData<ChatMessage>

    fun clear()
    fun getAllMessages(): List<ChatMessage>
    fun deleteMessages(ids: List<String>)
    fun deleteMessage(id: String)
    fun getCometChatIds(profileId: String): List<Int>
    fun setCometChatId(msgId: String, cometChatId: Int)
    fun insert(data: List<ChatMessage>)
    fun getPendingIds(profileId: String): List<String>
    fun getMessageById(messageId: String): ChatMessage?
    fun observeMessagesWithLoading(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean>
    fun getConversations():List<LocalMessageData>
}
