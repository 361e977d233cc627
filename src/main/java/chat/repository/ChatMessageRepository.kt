/*
 * Serves chat messages by combining a remote message API with local DAOs, and feeds live typing
 * and new-message updates from the connection manager's shared publisher. fetchMessages reads the
 * stored pagination cutoff, calls the API, writes the returned metadata back to the DAOs and then
 * stores the messages, each stamped with a sender name. The observers wrap the shared publisher in
 * new MediatorLiveData objects and keep only updates whose sender matches the requested profile.
 * Most queries scoped to the member need the logged-in member's login; without it they return an
 * empty list or EmptyLiveData, or they do nothing.
 */
package chat.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.MediatorLiveData
import app.result.ApiResult
import kotlinx.coroutines.flow.Flow
import app.chat.repository.MessageRepository
import app.chat.dao.ChatMessageDao
import app.chat.dao.ChatPaginationDao
import app.chat.messages2.ChatMessageApi
import app.chat4.ChatMessage
import app.chat4.LocalMessageData
import app.chat4.ProfileChatMessages
import app.util3.EmptyLiveData
import chat.freechat.FreeChatPolicy
import com.zalvara.android.feature.chat.chat.cometChat.ZalvaraChatConnectionManager
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import member.flow.MemberRepository

class ChatMessageRepository(
    private val chatMessageApi: ChatMessageApi,
    private val chatMessageDao: ChatMessageDao,
    private val chatDataDao: ChatDataDao,
    private val chatsPaginationIndexDao: ChatPaginationDao,
    private val memberRepo: MemberRepository,
    private val chatMediaFileStorageExperiment: ExperimentBucket,
    private val freeChatUseCase: FreeChatPolicy
) : MessageRepository {

    private val tag = "ChatMessageRepository"

    // Relays each non-null message from the connection publisher and then clears the message publisher
    private fun observeMessagesPublisher(): MediatorLiveData<MessagesData> {
        // Each call builds a new mediator on the shared publisher, so every observer gets its own
        // relay, and postValue lets updates arrive from any thread.
        return MediatorLiveData<MessagesData>().apply {
            addSource(ZalvaraChatConnectionManager.publisher) { messagesData ->
                if (messagesData != null) {
                    postValue(messagesData)
                    ZalvaraChatConnectionManager.messagePublisher.postValue(null)
                }
            }
        }
    }

    /**
     * Emits only for updates flagged as carrying typing status whose sender matches profileId,
     * ignoring case; any other update leaves the last value unchanged.
     */
    override fun observeTypingStatus(profileId: String): LiveData<Boolean> {
        return MediatorLiveData<Boolean>().apply {
            addSource(observeMessagesPublisher()) { messagesData ->
                ZalvaraUtils.showLog(tag, "Typing case $profileId ${messagesData?.senderId?.lowercase()}")
                if (messagesData.isHasTypingStatus && profileId.equals(messagesData.senderId, ignoreCase = true)) {
                    postValue(messagesData.isTyping)
                }
            }
        }
    }

    override fun saveMessage(data: ChatMessage) {
        chatMessageDao.saveMessage(data)
    }

    /**
     * Without a logged-in member the API is called with an empty member id, and with no saved
     * index the cutoff is null. The result is returned as is, but local writes happen only when it
     * carries a value.
     */
    override suspend fun fetchMessages(profileId: String): ApiResult<ProfileChatMessages> {
        val memberId = memberRepo.getData()?.account?.memberlogin ?: ""
        val paginationCutOff = chatsPaginationIndexDao.getPaginationIndex(profileId)?.cutOff
        val result = chatMessageApi.getChatMessages(
            myMemberId = memberId,
            profileMemberId = profileId,
            cutOff = paginationCutOff
        )
        result.value?.let {
            // The stored unread count changes only when the response includes one; otherwise the
            // old count stays.
            it.unreadMessagesCount?.also { count ->
                chatDataDao.updateUnreadMessageCount(
                    profileId = profileId,
                    count = count.toInt()
                )
            }
            // A missing hideMessage is written as false, so this flag is overwritten on every
            // fetch that returns a value.
            chatDataDao.updateHideMessageInWindow(
                profileId = profileId,
                hideMessageInWindow = it.hideMessage ?: false
            )

            // The returned cutoff replaces the saved index and is passed as cutOff on the next
            // fetch for this profile.
            it.cutOffCriteria?.let { index ->
                chatsPaginationIndexDao.savePaginationIndex(
                    ChatsPaginationIndexDaoModel(profileId, index.toLong())
                )
            }
            it.freeChat?.let { freeChat ->
                freeChatUseCase.saveFreeChatData(freeChat)
            }
            // Only bucket B writes the photo upload flag; other buckets leave the stored value
            // untouched.
            if (chatMediaFileStorageExperiment == ExperimentBucket.B) {
                chatDataDao.updateCanShowPhotoUploadIconValue(
                    profileId = profileId,
                    canShowPhotoUploadIconFlag = it.canShowUploadImageButton ?: false
                )
            }

            // The name falls back to the profile id, so when no chat row exists for "abc", every
            // message gets senderName "abc".
            val senderName = chatDataDao.findOne(
                profileId = profileId
            )?.chat?.displayNameChat ?: profileId
            insert(it.messages.map { chatMessage -> chatMessage.copy(senderName = senderName) })
        }
        return result
    }

    override fun getConversations(): List<LocalMessageData> {
        // Returns early with an empty list when no member is logged in, without querying the DAO.
        val memberId = memberRepo.getData()?.account?.memberlogin ?: return listOf()
        return chatMessageDao.loadMemberMessageHistory(memberId).map {
            LocalMessageData(
                memberId = it.from,
                memberName = it.senderName,
                message = it.messageText
            )
        }
    }

    override fun clear() {
        chatDataDao.deleteAll()
        chatMessageDao.clearMessages()
    }

    override fun updateStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // Takes the timestamp in seconds and scales it to milliseconds, so 1,700,000,000 is stored
        // as 1,700,000,000,000. A null timestamp uses the current time in milliseconds.
        chatMessageDao.updateStatus(id, status, timestamp?.times(1000) ?: System.currentTimeMillis())
    }

    override fun getCometChatIds(profileId: String): List<Int> {
        return chatMessageDao.getCometIds(profileId)
    }

    override fun insert(data: List<ChatMessage>) {
        chatMessageDao.saveMessagesInOrder(data)
    }

    override fun observeLatestMessages(profileId: String): LiveData<MessagesData> {
        return MediatorLiveData<MessagesData>().apply {
            addSource(observeMessagesPublisher()) {
                // The true argument is ignoreCase, so sender ids match whatever their letter case.
                if (profileId.equals(it?.senderId, true)) {
                    postValue(it)
                }
            }
        }
    }

    override fun deleteMessage(id: String) {
        chatMessageDao.deleteMessageById(id)
    }

    /**
     * Logging out deletes the same stored chat data and messages as clear().
     */
    override fun logout() {
        clear()
    }

    override fun getPendingIds(profileId: String): List<String> {
        return chatMessageDao.getMessageIdsForProfile(profileId)
    }

    override fun observeMessage(profileId: String): LiveData<ChatMessage?> {
        return memberRepo.getData()?.account?.memberlogin?.let { myMemberId ->
            chatMessageDao.observeLatestMessage(profileId, myMemberId).distinctUntilChanged()
        } ?: EmptyLiveData()
    }

    override fun getAllMessages() = memberRepo.getData()?.account?.memberlogin?.let { myMemberId ->
        chatMessageDao.getMessagesForMember(myMemberId)
    } ?: listOf()

    /**
     * The Boolean in the pair is always false; the list is EmptyLiveData when no member is logged
     * in.
     */
    override fun observeMessagesWithLoading(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean> {
        return Pair(memberRepo.getData()?.account?.memberlogin?.let { memberId ->
            chatMessageDao.observeMessages(profileId, memberId)
        } ?: EmptyLiveData<List<ChatMessage>>(), false)
    }

    override fun deleteMessages(ids: List<String>) {
        // Without a logged-in member nothing is deleted; otherwise only the ids matched against
        // that member are deleted.
        memberRepo.getData()?.account?.memberlogin?.let {
            // The DAO narrows the given ids to those matching the member, and each one is then
            // deleted on its own.
            val belongIds = chatMessageDao.findMessageIdsForMember(ids, it)
            belongIds.forEach { id -> chatMessageDao.deleteMessageById(id) }
        }
    }

    override fun setCometChatId(msgId: String, cometChatId: Int) {
        // Stores the id in the message's cometMessageId column (the DAO's UPDATE keyed by messageId).
        chatMessageDao.deleteCometMessage(cometChatId, msgId)
    }

    override fun getMessageById(messageId: String): ChatMessage? {
        return chatMessageDao.getMessage(messageId)
    }

    override fun observeMessagesByType(profileTypeConstants: ProfileTypeConstants): Flow<List<ChatMessage>> {
        // Unlike the other queries, this one is filtered by profile type only, with no member id.
        return chatMessageDao.observeMessagesByProfileType(profileTypeConstants)

    }

    override fun markStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // Unlike updateStatus, the timestamp is stored without scaling; a null timestamp uses the
        // current time in milliseconds.
        chatMessageDao.updateMessageStatus(id, status, timestamp ?: System.currentTimeMillis())
    }
}
