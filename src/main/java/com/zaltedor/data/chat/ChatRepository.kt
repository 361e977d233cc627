/*
 * Keeps a local chat cache in step with the CometChat service for one teldetra at a time. Outgoing
 * voice notes and promotional texts are built as ChatMessage rows, history fetched from CometChat
 * is saved into the cache, and the CHAT_HISTORY load state is published through the pagination
 * cache. observeProfiles ties these together: when collected, it clears the cached messages,
 * resets the manager and reloads history, then combines the cached message flow with that load
 * state. retryPendingMessages logs in first and then walks SENT and DELIVERED rows through the
 * delivery and read marking calls in that order.
 */
package com.zaltedor.data.chat

import app.auth.CometChatCredentials
import app.auth.MemberData
import app.calls.TeldetraCallRepository
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.pagination.ListingTypeConstant
import app.payment.keyboard.StateProvider
import app.teldetra.db.ChatMessage
import app.dispatch.AppCoroutineDispatchers
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ErrorResult
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import pagination.ListingPaginationCache
import async.task.SuspendUnitTask
import app.common.uuid.randomUuid
import io.ktor.http.HttpStatusCode

class ChatRepository(
    private val chatDao: ChatCache,
    private val pageRepo: ListingPaginationCache,
    private val cometChatManager: CometChatManager,
    private val applicationCoroutineScope: CoroutineScope,
    private val dispatchers: AppCoroutineDispatchers,
    private val dateTimeProvider: StateProvider,
    private val memberDataProvider: () -> MemberData
) : TeldetraCallRepository, SuspendUnitTask {
    /**
     * Read once at construction, so every method below uses the same credentials object; its
     * userId is the receiver when marking messages and the sender when building outgoing rows.
     */
    private val cometChatCredentials: CometChatCredentials = cometChatManager.cometChatCredentials

    /**
     * Reports the message to CometChat as DELIVERED, with the current user as receiver. A failed
     * result and any thrown Exception both become a MessageMarkingException failure, so callers
     * only check the returned Result; the caught exception's text is folded into the message
     * string.
     */
    private suspend fun markMessageAsDelivered(
        messageId: Int,
        teldetraId: String,
        conversationId: String
    ): Result<Unit> = try {
        val userId = cometChatCredentials.userId
        val result = cometChatManager.markMessage(
            messageId = messageId,
            receiverId = userId,
            teldetraId = teldetraId,
            messageState = SessionEvent.MessageState.DELIVERED,
            conversationId = conversationId
        )
        if (result.isSuccess) {
            Result.success(Unit)
        } else {
            Result.failure(MessageMarkingException("Failed to mark message $messageId as DELIVERED"))
        }
    } catch (e: Exception) {
        Result.failure(MessageMarkingException("Error marking message $messageId as DELIVERED: $e"))
    }

    /**
     * Same flow as markMessageAsDelivered, but with the READ state; retryPendingMessages calls it
     * only after the DELIVERED mark for the same message has succeeded.
     */
    private suspend fun markMessageAsRead(
        messageId: Int,
        teldetraId: String,
        conversationId: String
    ): Result<Unit> = try {
        val userId = cometChatCredentials.userId
        val result = cometChatManager.markMessage(
            messageId = messageId,
            receiverId = userId,
            teldetraId = teldetraId,
            messageState = SessionEvent.MessageState.READ,
            conversationId = conversationId
        )

        if (result.isSuccess) {
            Result.success(Unit)
        } else {
            Result.failure(MessageMarkingException("Failed to mark message $messageId as READ"))
        }
    } catch (e: Exception) {
        Result.failure(MessageMarkingException("Error marking message $messageId as READ: $e"))
    }

    /**
     * Upserts on the IO dispatcher. Both branches store the whole ChatMessage unchanged, so the
     * content type decides only whether a row is stored, not how it is stored.
     */
    suspend fun storeMessage(chatMessage: ChatMessage) {
        withContext(dispatchers.io) {
            val baseChatMessage = chatMessage
            when (val message = chatMessage.message) {
                is Message.TextContent -> chatDao.upsertMessage(
                    message = baseChatMessage
                )

                is Message.VoiceNote -> chatDao.upsertMessage(
                    message = baseChatMessage
                )

            }
        }
    }

    /**
     * Publishes Loading for CHAT_HISTORY, then collects the PREVIOUS_MESSAGES fetch. Failure and
     * ErrorResult are re-emitted through transform with their payload dropped to Unit. Loading
     * emissions from the fetch are ignored, so the listing keeps the Loading state set at the
     * start until a result arrives.
     */
    override suspend fun loadChatHistory(teldetraId: String) {
        pageRepo.emit(ListingTypeConstant.CHAT_HISTORY, Loading())
        // The unread count for this teldetra is passed to the fetch as its params.
        val params = chatDao.getUnreadCount(teldetraId = teldetraId)
        cometChatManager.fetchMessages(
            teldetraId = teldetraId,
            params = params,
            fetchType = CometChatManager.FetchType.PREVIOUS_MESSAGES
        ).collect { result ->
            when (result) {
                is Success -> {
                    // The success state goes out before saveMessages runs, so observers can see
                    // success shortly before the new rows reach the cache flow; an empty page
                    // emits success but writes nothing.
                    pageRepo.emit(
                        ListingTypeConstant.CHAT_HISTORY,
                        Success(Unit, HttpStatusCode.OK)
                    )
                    if (result.data.isNotEmpty()) {
                        chatDao.saveMessages(result.data)
                    }
                }

                is Failure -> {
                    pageRepo.emit(
                        ListingTypeConstant.CHAT_HISTORY,
                        result.transform { }
                    )
                }

                is Loading -> Unit
                is ErrorResult -> {
                    pageRepo.emit(
                        ListingTypeConstant.CHAT_HISTORY,
                        result.transform { }
                    )
                }

                else -> {}
            }
        }
        applicationCoroutineScope.launch(dispatchers.io) {

        }
    }

    override suspend fun awaitCompletion() {

    }

    /**
     * Only the CometChat session is closed; teldetraId is not used and cached messages are left in
     * place.
     */
    override suspend fun logout(teldetraId: String) {
        cometChatManager.logout()
    }

    /**
     * Sends a voice note using CometChat manager.
     *
     * @param receiptId Receiver's ID
     * @param voiceNoteUrl Path to the recorded audio file
     * @param teldetraId Teldetra ID
     * @param senderName Name of the sender
     * @param duration Audio duration
     * @return success once the voice note was sent, otherwise the failure
     */
    override suspend fun sendVoiceNote(
        receiptId: String,
        memberId: String,
        voiceNoteUrl: String,
        teldetraId: String,
        senderName: String,
        duration: Duration
    ): Result<Unit> {
        // The local row is built with SENDING state and a fresh UUID before the network call. It
        // is written to the cache only after a successful send, as a copy carrying the server id,
        // timestamp, remote URL and duration.
        val userId = cometChatCredentials.userId
        val model = Message.VoiceNote(
            dateSeparator = "",
            offlineState = Message.VoiceNote.OfflineState.AVAILABLE_OFFLINE,
            localFile = voiceNoteUrl,
            duration = duration
        )
        // NonCancellable keeps the send and the insert together: if the caller is cancelled
        // mid-send, the upload still finishes and a successful result is still stored.
        return withContext(dispatchers.io + NonCancellable) {
            // Local chat message for the voice note
            val message = ChatMessage(
                localMessageId = randomUuid(),
                cometChatMessageId = null,
                tag = "",
                channel = "",
                senderId = userId,
                receiptId = receiptId,
                packetId = "",
                sendTimestamp = dateTimeProvider.createState(),
                receivedTimestamp = null,
                deliveredTimestamp = null,
                message = model,
                messageState = SessionEvent.MessageState.SENDING,
                serverTimestamp = null,
                isChatMessageFromMember = userId == cometChatCredentials.userId,
                teldetraId = receiptId,
                duration = duration.inWholeMilliseconds,
                memberId = userId,
                conversationId = ""
            )
            // The caller's duration is sent here, while the stored row takes data.duration from
            // the response instead.
            val result = cometChatManager.sendVoiceNote(
                receiverId = receiptId,
                memberId = memberId,
                teldetraId = teldetraId,
                senderName = senderName,
                payload = CometChatManager.VoiceNotePayload.LocalFile(
                    localFilePath = voiceNoteUrl
                ),
                duration = duration
            )
            // On failure nothing is written locally, so the SENDING row never appears in the cache
            // and only the failure is returned.
            if (result.isSuccess) {
                val data = result.getOrThrow()
                val updatedMessage = message.copy(
                    cometChatMessageId = data.cometChatMessageId,
                    sendTimestamp = data.timestamp,
                    messageState = SessionEvent.MessageState.SENT,
                    message = Message.VoiceNote(
                        dateSeparator = "",
                        offlineState = Message.VoiceNote.OfflineState.AVAILABLE_OFFLINE,
                        localFile = voiceNoteUrl,
                        storageRef = data.remoteUrl,
                        duration = data.duration
                    )
                )
                chatDao.insertMessage(updatedMessage)
            }
            // Maps the send result to Unit, keeping the original exception on failure.
            result.map { }
        }
    }

    // Marks the stored SENT and DELIVERED messages as delivered and read
    override suspend fun retryPendingMessages(
        teldetraId: String,
        conversationId: String
    ): Flow<Result<Unit>> = flow {
        // Login to CometChat
        cometChatManager.login().getOrElse {
            // A login failure ends the flow after a single failure emission, before any cached
            // messages are read.
            emit(Result.failure(MessageMarkingException("Unable to login into comet chat")))
            return@flow // Exit if login fails
        }
        // Fetch both SENT and DELIVERED messages
        val messages = chatDao.getMessagesByState(
            teldetraId = teldetraId,
            messageState = SessionEvent.MessageState.SENT
        ) +
                chatDao.getMessagesByState(
                    teldetraId = teldetraId,
                    messageState = SessionEvent.MessageState.DELIVERED
                )

        // Process messages
        messages.forEach { message ->
            message.cometChatMessageId?.let { messageId ->
                // Mark as DELIVERED
                markMessageAsDelivered(messageId, teldetraId, conversationId).onFailure {
                    // The first marking failure stops the whole batch, and no success is emitted
                    // after it; rows without a cometChatMessageId are skipped. For example, with
                    // rows A, B and C, where B fails DELIVERED, A is marked delivered and read,
                    // B's failure is emitted and C is untouched.
                    emit(Result.failure(it))
                    return@flow
                }

                // Mark as READ
                markMessageAsRead(messageId, teldetraId, conversationId).onFailure {
                    // A READ failure also ends the flow, with that message already marked
                    // DELIVERED on the server.
                    emit(Result.failure(it))
                    return@flow
                }
            }
        }

        // Emit success for the entire batch
        emit(Result.success(Unit))
    }

    /**
     * The text holds teldetraRate, and the row carries the continue-promotional-chat tag. It is
     * stored with SENDING state and no CometChat id, and nothing is sent to CometChat from here.
     */
    override suspend fun sendPromotionalMessage(
        teldetraRate: String,
        receiptId: String,
        senderName: String,
        conversationId: String,
        campaignId: String
    ) {
        val userId = cometChatCredentials.userId
        val model = Message.TextContent(
            text = teldetraRate
        )
        val message = ChatMessage(
            localMessageId = randomUuid(),
            cometChatMessageId = null,
            tag = SessionAction.SessionRequestAction.ActionTag.CONTINUE_PROMOTIONAL_CHAT_SESSION.tagKey,
            channel = "",
            senderId = userId,
            receiptId = receiptId,
            packetId = "",
            sendTimestamp = dateTimeProvider.createState(),
            receivedTimestamp = null,
            deliveredTimestamp = null,
            message = model,
            messageState = SessionEvent.MessageState.SENDING,
            serverTimestamp = null,
            isChatMessageFromMember = userId == cometChatCredentials.userId,
            teldetraId = receiptId,
            duration = 0,
            memberId = userId,
            conversationId = ""
        )
        // save to local db
        chatDao.insertMessage(message)
    }

    /**
     * Hands the continue-promotional tag keys for chat, audio and video to the cache's replaceTags
     * in one list.
     */
    override suspend fun reset() {
        return chatDao.replaceTags(
            listOf(
                SessionAction.SessionRequestAction.ActionTag.CONTINUE_PROMOTIONAL_CHAT_SESSION.tagKey,
                SessionAction.SessionRequestAction.ActionTag.CONTINUE_PROMOTIONAL_AUDIO_SESSION.tagKey,
                SessionAction.SessionRequestAction.ActionTag.CONTINUE_PROMOTIONAL_VIDEO_SESSION.tagKey
            )
        )
    }

    override fun observeProfiles(
        coroutineScope: CoroutineScope,
        teldetraId: String
    ): Flow<Resource2<List<ChatMessage>>> {
        // distinctUntilChanged drops repeated identical lists from the cache. combine then pairs
        // the latest list with the latest CHAT_HISTORY state, and transform puts that list into
        // the state's payload, so each new list or new state yields one emission.
        return chatDao.observeMessages(
            teldetraId = teldetraId
        ).onStart {
            // The launch is not awaited, so onStart goes straight on to emit Success. The cache
            // can therefore emit the old rows before the delete lands, and the listing can show
            // success before the reload's Loading arrives.
            coroutineScope.launch(dispatchers.io) {
                // The delete and reset finish before loadChatHistory starts.
                run {
                    chatDao.deleteMessagesFor(teldetraId = teldetraId)
                    cometChatManager.reset()
                }
                loadChatHistory(teldetraId)
            }
            // This Success is the first state the combine sees; loadChatHistory later replaces it
            // with Loading and then with its own result.
            pageRepo.emit(ListingTypeConstant.CHAT_HISTORY, Success(Unit, HttpStatusCode.OK))
        }.distinctUntilChanged()
            .combine(
                pageRepo.stateFlow(ListingTypeConstant.CHAT_HISTORY)
            ) { data, paginationLoadState ->
                paginationLoadState.transform {
                    // Combine the latest cache data with the loading/error state
                    return@transform data
                }
            }
    }
}
