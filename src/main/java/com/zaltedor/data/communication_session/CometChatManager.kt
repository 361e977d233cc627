package com.zaltedor.data.communication_session

import app.auth.CometChatCredentials
import app.calls.CallUIParams
import app.network.Resource2
import app.sessionhistory.SessionHistoryData
import app.teldetra.db.ChatMessage
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import kotlin.time.Duration
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

/**
 * The member's connection to the chat and call service that carries astro sessions
 * (app.session.CometChatSessionManager under the key CometChatManagerImpl in AppComponent):
 * login, the session's calls, its incoming messages and events, message receipts, voice notes
 * and the conversation list.
 */
interface CometChatManager {

    /** Read anew on each access, so a later member login is seen. */
    val cometChatCredentials: CometChatCredentials

    /**
     * Logs the member in to the chat service (once; a logged-in member stays in). A call mode
     * also readies the call service.
     */
    suspend fun login(mode: Mode? = null): Result<Unit>

    suspend fun logout(): Result<Unit>

    /** Session events: tagged session messages, audio routes and mutes of a call. */
    fun events(): ReceiveChannel<Result<SessionEvent>>

    /** The session's chat messages (text and voice notes) as they arrive. */
    fun incomingMessages(): ReceiveChannel<SessionEvent.ChatEvent>

    /**
     * Joins the call callSessionId and draws it into callUIParams' container. The channel gets
     * the call's status changes.
     */
    suspend fun startCall(
        mode: Mode,
        callSessionId: String?,
        callUIParams: CallUIParams? = null
    ): Result<ReceiveChannel<CallDetails>>

    /** Ends the running call (or sessionId's) with the given status. */
    suspend fun endCall(
        mode: Mode? = null,
        sessionId: String? = null,
        callStatus: CallDetails.CallStatus = CallDetails.CallStatus.CALL_ENDED_BY_USER
    )

    suspend fun switchCamera()

    /** Ends what a session left running: its call and its listeners. */
    fun stop()

    /**
     * Marks the teldetra's message messageId DELIVERED or READ for receiverId (the member).
     * Gives back the message id.
     */
    suspend fun markMessage(
        messageId: Int,
        receiverId: String,
        teldetraId: String,
        messageState: SessionEvent.MessageState,
        conversationId: String
    ): Result<Int>

    /** markMessage under the session engine's names (the session is the conversation). */
    suspend fun markMessageState(
        messageId: Int,
        sessionId: String,
        memberId: String,
        state: SessionEvent.MessageState,
        teldetraChatId: String
    ): Result<Int> = markMessage(messageId, memberId, teldetraChatId, state, sessionId)

    /** Pages through the conversation with teldetraId; params is its unread count. */
    fun fetchMessages(
        teldetraId: String,
        params: Int?,
        fetchType: FetchType
    ): Flow<Resource2<List<ChatMessage>>>

    /** Forgets the paging of fetched conversations, so the next fetch starts from the newest. */
    suspend fun reset()

    suspend fun sendText(
        senderId: String,
        conversationId: String,
        receiverId: String,
        senderName: String,
        content: MessageContent
    ): Result<SentMessage>

    suspend fun sendVoiceNote(
        receiverId: String,
        memberId: String,
        teldetraId: String,
        senderName: String,
        payload: VoiceNotePayload,
        duration: Duration
    ): Result<SentVoiceNote>

    /** The member's conversations, newest first, a page a call; refresh starts again from the first page. */
    suspend fun fetchConversations(refresh: Boolean): Result<List<ConversationSummary>>

    enum class FetchType { PREVIOUS_MESSAGES }

    sealed interface MessageContent {
        data class Text(val text: String) : MessageContent
    }

    /** A conversation: its last message as the service sends it, and how many are unread. */
    data class ConversationSummary(val lastMessage: SessionHistoryData, val unreadCount: Int)

    data class SentMessage(val id: Int, val sentAt: LocalDateTime)

    sealed interface VoiceNotePayload {
        data class LocalFile(val localFilePath: String) : VoiceNotePayload
    }

    /** A sent voice note: its id, sending time and where the service keeps the file. */
    data class SentVoiceNote(
        val cometChatMessageId: Int,
        val timestamp: LocalDateTime,
        val remoteUrl: String?,
        val duration: Duration
    )

    /** The state of a call of a session, as the call service reports it. */
    data class CallDetails(
        val sessionId: String,
        val status: CallStatus,
    ) {
        enum class CallStatus {
            CALL_STARTED,
            CALL_REJECTED,
            CALL_ENDED_BY_USER,
            CALL_ENDED_BY_TELDETRA,
            CALL_ENDED_DUE_TO_ERROR,
            CALL_ENDED_DUE_TO_SESSION_COMPLETE,
            CALL_ENDED_DUE_TO_TELDETRA_OFFLINE,
            CALL_ENDED_DUE_TO_TIMEOUT,
        }
    }
}
