/*
 * Implements the chat message repository by combining a remote message API with local DAOs for
 * messages, chat data and pagination indexes, plus live updates from the shared ConnectionManager
 * publisher. fetchMessages pulls a page from the API starting at the stored cut-off and writes the
 * side data it returns. It then stores the messages through insert, which also sends delivery
 * receipts. Most reads and observers are scoped to the logged-in member's login and fall back to
 * empty results when no member is loaded. hasMore is shared state, set by fetchMessages and read
 * by observeMessagesWithLoading.
 */
package app.chat.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import app.chat.connection.ChatConnection
import app.chat.dao.ChatMessageDao
import app.chat.dao.ChatPaginationDao
import app.chat.messages2.ChatMessageRepository
import app.chat4.ChatMessage
import app.chat4.LocalMessageData
import app.chat4.ProfileChatMessages
import kotlinx.coroutines.flow.Flow
import app.result.ApiResult
import app.util3.EmptyLiveData
import chat.freechat.FreeChatPolicy
import chat.receipt.DeliveryReceiptSender
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import member.flow.MemberRepository

class ChatMessageRepositoryImpl(

    private val chatMessageApi: ChatMessageRepository,
    private val chatMessageDao: ChatMessageDao,
    private val chatDataDao: ChatDataDao,
    private val chatsPaginationIndexDao: ChatPaginationDao,
    private val memberRepo: MemberRepository,
    private val xmppConnection: ChatConnection,
    private val freeChatUseCase: FreeChatPolicy

) :
    MessageRepository {

    private val TAG = "ChatMessageRepository"
    /**
     * Stays false until a fetchMessages call returns data.
     */
    private var hasMore: Boolean = false

    /**
     * Each call builds a new mediator over the single publisher. Once a mediator receives a
     * non-null value, it resets the publisher to null, so that value is not replayed to mediators
     * attached later; nulls are never forwarded.
     */
    private fun createMessagesLiveData(): MediatorLiveData<MessagesData> {
        val mediator = MediatorLiveData<MessagesData>()
        mediator.addSource(ConnectionManager.getInstance().publisher) {
            it?.let {
                mediator.postValue(it)
                ConnectionManager.getInstance().publisher.postValue(null)
            }
        }
        return mediator
    }

    override fun observeTypingStatus(profileId: String): LiveData<Boolean> {
        val mediatorLiveData = MediatorLiveData<Boolean>()

        mediatorLiveData.addSource(createMessagesLiveData()) {
            // Only typing events from the given profile pass; other events on the shared stream
            // are dropped.
            if (it.isHasTypingStatus && profileId == it.senderId) {
                mediatorLiveData.postValue(it.isTyping)
            }
        }
        return mediatorLiveData
    }

    override fun markStatus(
        id: String,
        status: MessageStatus,
        timestamp: Long?
    ) {
        // A null timestamp is replaced by the current time in milliseconds.
        chatMessageDao.updateMessageStatus(id, status, timestamp ?: System.currentTimeMillis())
    }

    override fun saveMessage(data: ChatMessage) {
        chatMessageDao.saveMessage(data)
    }

    override suspend fun fetchMessages(profileId: String): ApiResult<ProfileChatMessages> {
        val memberLogin = memberRepo.data?.account?.memberlogin ?: ""
        // The stored cut-off is sent so the API continues from the last saved page; with no stored
        // index, null is sent.
        val localPagination = chatsPaginationIndexDao.getPaginationIndex(profileId)
        val result = chatMessageApi.getChatMessages(memberLogin, profileId, localPagination?.cutOff)
        result.data?.also {
            it.unreadMessagesCount?.also { count ->
                chatDataDao.updateUnreadMessageCount(profileId, count.toInt())
            }
            // A missing hideMessage flag is stored as false, overwriting an earlier true value.
            chatDataDao.updateHideMessageInWindow(profileId, it.hideMessage ?: false)
            // The returned cut-off becomes the starting point of the next fetchMessages call for
            // this profile.
            it.cutOffCriteria?.also { cutOffTime ->
                chatsPaginationIndexDao.savePaginationIndex(
                    ChatsPaginationIndexDaoModel(profileId, cutOffTime.toLong())
                )
            }
            it.freeChat?.also { freeChatModel ->
                freeChatUseCase.saveFreeChatData(freeChatModel)
            }
            // Takes the response's isCometChatUser flag, false when absent.
            hasMore = it.isCometChatUser ?: false
            val data = chatDataDao.findOne(profileId)
            // Every message gets the chat's display name, or the profile id when no chat data or
            // name is stored.
            val senderName = data?.chat?.displayNameChat ?: profileId
            val messages =
                it.messages.map { message -> message.copy(senderName = senderName) }
            // Goes through insert so delivery receipts are sent for the newly stored messages.
            insert(messages)
        }
        // The API result is returned unchanged, even when it carries no data and nothing was
        // written.
        return result
    }

    override fun getConversations(): List<LocalMessageData> {
        return memberRepo.data?.account?.memberlogin?.let { memberId ->

            val conversations =
                chatMessageDao.loadMemberMessageHistory(memberId)
                    .map { LocalMessageData(it.from, it.senderName, it.messageText) }


            conversations
        } ?: emptyList()
    }

    override fun updateStatus(
        id: String,
        status: MessageStatus,
        timestamp: Long?
    ) {

    }

    /**
     * Logs out of the connection before deleting chat data and messages; logout calls this.
     */
    override fun clear() {
        xmppConnection.logout()
        chatDataDao.deleteAll()
        chatMessageDao.clearMessages()
    }

    override fun getCometChatIds(profileId: String): List<Int> {
        return chatMessageDao.getCometIds(profileId)
    }

    override fun insert(data: List<ChatMessage>) {
        chatMessageDao.saveMessagesInOrder(data)
        // A new sender is built on each insert and runs after the messages are saved.
        DeliveryReceiptSender(
            memberRepo,
            chatMessageDao
        ).sendDeliveryReceipts()
    }

    override fun observeLatestMessages(profileId: String): LiveData<MessagesData> {
        val mediatorLiveData = MediatorLiveData<MessagesData>()
        mediatorLiveData.addSource(createMessagesLiveData()) {
            if (it?.senderId == profileId) {
                mediatorLiveData.postValue(it)
            }
        }
        return mediatorLiveData
    }

    override fun deleteMessage(id: String) {
        chatMessageDao.deleteMessageById(id)
    }

    override fun logout() {
        clear()
    }

    override fun getPendingIds(profileId: String): List<String> {
        return chatMessageDao.getMessageIdsForProfile(profileId)
    }

    override fun observeMessage(profileId: String): LiveData<ChatMessage> {
        // distinctUntilChanged drops repeated equal emissions; without a logged-in member, an
        // EmptyLiveData is returned.
        return memberRepo.data?.account?.memberlogin?.let { memberId ->
            chatMessageDao.observeLatestMessage(profileId, memberId).distinctUntilChanged()
        } ?: EmptyLiveData()
    }

    override fun getAllMessages(): List<ChatMessage> {
        return memberRepo.data?.account?.memberlogin?.let { memberId ->
            chatMessageDao.getMessagesForMember(memberId)
        } ?: emptyList()
    }

    override fun observeMessagesWithLoading(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean> {
        val memberId = memberRepo.data?.account?.memberlogin
        val messages = memberId?.let { id ->
            chatMessageDao.observeMessages(profileId, id)
        }
        // The Boolean is a snapshot of hasMore at call time and does not change after later
        // fetches.
        return (messages ?: EmptyLiveData()) to hasMore
    }

    override fun deleteMessages(ids: List<String>) {
        memberRepo.data?.account?.memberlogin?.let {
            // Only ids that belong to the logged-in member are deleted, one at a time; with no
            // member, nothing is deleted.
            val messageIds = chatMessageDao.findMessageIdsForMember(ids, it)
            messageIds.forEach { id -> chatMessageDao.deleteMessageById(id) }
        }
    }

    override fun setCometChatId(msgId: String, cometChatId: Int) {

    }

    override fun getMessageById(messageId: String): ChatMessage? {
        return chatMessageDao.getMessage(messageId)
    }

    override fun observeMessagesByType(profileTypeConstants: ProfileTypeConstants): Flow<List<ChatMessage>> {
        return chatMessageDao.observeMessagesByProfileType(profileTypeConstants)
    }
}
