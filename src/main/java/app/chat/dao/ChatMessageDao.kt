/*
 * Adapts abstract message-storage hooks to domain ChatMessage objects. Writes map messages to DAO
 * models and stamp sentTime from the clock, while reads and observers map models back. Status
 * changes are routed by MessageStatus to the matching abstract mark or timestamp-update call. The
 * LiveData and Flow observers wrap streams supplied by the concrete subclass. The subclass
 * provides every query, and this class only converts, filters and batches.
 */
package app.chat.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.chat.mapper2.toMessage
import app.chat.mapper2.toMessageDaoModel
import app.chat4.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

abstract class ChatMessageDao {

    private val tag = "IChatMessageDao"

    abstract fun insertMessage(message: ChatMessageDaoModel)

    abstract fun insertMessages(messages: List<ChatMessageDaoModel>)

    abstract fun observeMessageModels(
        profileId: String,
        loginId: String
    ): LiveData<List<ChatMessageDaoModel>>

    abstract fun findMessageModel(messageId: String): ChatMessageDaoModel?

    abstract fun findMessageModelsForMember(fromId: String): List<ChatMessageDaoModel>

    abstract fun getAllMessageIds(): List<String>

    abstract fun clearMessages()

    abstract fun deleteMessageById(messageId: String)

    abstract fun deleteByIds(messageIds: List<String>)

    abstract fun observeLatestMessageModel(
        profileId: String,
        loginId: String
    ): LiveData<ChatMessageDaoModel?>

    abstract fun markMessageDelivered(messageId: String, deliveredTime: Long)

    abstract fun markMessageSent(messageId: String, sentTime: Long)

    abstract fun markMessageRead(messageId: String, readTime: Long)

    abstract fun updateDeliveredTimestamp(messageId: String, deliveredTime: Long)

    abstract fun updateReadTimestamp(messageId: String, readTime: Long)

    abstract fun updateSentTimestamp(messageId: String, sentTime: Long)


    fun saveMessage(message: ChatMessage) {
        // sentTime is replaced by the current clock value, so any sentTime carried by the mapped
        // message is discarded.
        val now = System.currentTimeMillis()
        val model = message.toMessageDaoModel()
            .copy(sentTime = now)
        insertMessage(model)
    }

    fun saveMessagesInOrder(messages: List<ChatMessage>) {
        // For three messages at baseTime 1000, the models get sentTime 1000, 999 and 998, so the
        // first list element holds the largest value.
        val baseTime = System.currentTimeMillis()
        // descending timestamps keep the order of the given list
        val models = messages.mapIndexed { index, message ->
            message.toMessageDaoModel()
                .copy(sentTime = baseTime - index)
        }
        insertMessages(models)
    }

    fun getMessage(messageId: String): ChatMessage? {
        return findMessageModel(messageId)?.toMessage()
    }

    fun observeMessages(
        profileId: String,
        loginId: String
    ): LiveData<List<ChatMessage>> {

        val liveData = this.observeMessageModels(
            profileId,
            loginId
        )

        // Each emission of the source list is mapped element by element, so an empty list yields
        // an empty list.
        return liveData.map { list ->
            list.map { it.toMessage() }
        }

    }


    fun observeLatestMessage(
        profileId: String,
        loginId: String
    ): LiveData<ChatMessage> {
        val modelLiveData = observeLatestMessageModel(profileId, loginId)
        // The returned LiveData has no value until the first non-null latest model arrives, and it
        // keeps its last value when the source later turns null.
        val nonNullModelLiveData = MediatorLiveData<ChatMessageDaoModel>()
        // null emissions of the source are skipped
        nonNullModelLiveData.addSource(modelLiveData) { model ->
            if (model != null) {
                nonNullModelLiveData.value = model
            }
        }
        return nonNullModelLiveData.map { it.toMessage() }
    }


    fun updateMessageStatus(
        messageId: String,
        status: MessageStatus,
        timestamp: Long
    ) {
        "update: $messageId $status $timestamp"
        // SENT, DELIVERED and READ each call their own mark hook with the given timestamp; any
        // other status is ignored without error.
        when (status) {
            MessageStatus.SENT ->
                markMessageSent(messageId, timestamp)

            MessageStatus.DELIVERED ->
                markMessageDelivered(messageId, timestamp)

            MessageStatus.READ ->
                markMessageRead(messageId, timestamp)

            else -> Unit
        }
    }

    fun updateMessageTimestamp(
        messageId: String,
        status: MessageStatus,
        timestamp: Long
    ) {
        "update: $messageId $status $timestamp"
        // This routes the same three statuses as updateMessageStatus, but to the update*Timestamp
        // hooks; other statuses do nothing.
        when (status) {
            MessageStatus.SENT ->
                updateSentTimestamp(messageId, timestamp)

            MessageStatus.DELIVERED ->
                updateDeliveredTimestamp(messageId, timestamp)

            MessageStatus.READ ->
                updateReadTimestamp(messageId, timestamp)

            else -> Unit
        }
    }

    abstract fun loadMemberMessages(memberId: String): List<ChatMessageDaoModel>

    abstract fun loadMemberMessageHistory(memberId: String): List<ChatMessageDaoModel>


    abstract fun observeModelsByProfileType(
        profileType: String,
        type: String
    ): Flow<List<ChatMessageDaoModel>>

    fun observeMessagesByProfileType(
        profileType: ProfileTypeConstants
    ): Flow<List<ChatMessage>> {

        // The enum name of profileType and the fixed type "def" are passed to the query.
        // distinctUntilChanged drops consecutive equal model lists before mapping, so collectors
        // only receive a new message list when the models change.
        return this.observeModelsByProfileType(profileType.name, "def").distinctUntilChanged().map {
            it.map { it.toMessage()
            }
        }
    }


    fun deleteMessagesExcept(messageIdsToKeep: List<String>) {

        val allMessageIds = getAllMessageIds()

        // Every stored id that is absent from messageIdsToKeep is deleted in batches of at most
        // 10. For example, 23 stale ids produce three deleteByIds calls of 10, 10 and 3. An empty
        // keep list deletes every message, and each id is checked by scanning the keep list.
        allMessageIds
            .filter { it !in messageIdsToKeep }
            .chunked(10)
            .forEach { batch ->
                deleteByIds(batch)
            }
    }

    abstract fun getCometIds(profileId: String): List<Int>

    abstract fun deleteMessage(cometId: Int,msgId: String)

    fun deleteCometMessage(cometId: Int, msgId: String) {
        deleteMessage(cometId, msgId)
    }

    abstract fun getMessageIdsForProfile(profileId: String): List<String>

    abstract fun queryMessageIds(
        ids: List<String>,
        memberId: String
    ): List<String>

    fun findMessageIdsForMember(
        ids: List<String>,
        memberId: String
    ): List<String> {

        val result = mutableListOf<String>()
        // Ids are queried in chunks of at most 10, and the results are concatenated in chunk
        // order. An empty input makes no query and returns an empty list.
        ids.chunked(10).forEach {
            result.addAll(
                queryMessageIds(
                    it,
                    memberId
                )
            )
        }

        return result
    }

    fun getMessagesForMember(memberId: String): List<ChatMessage> {

        // Every model returned by findMessageModelsForMember is mapped to a ChatMessage, keeping
        // the order the query returns.
        return findMessageModelsForMember(memberId)
            .map { it.toMessage() }
    }

}
