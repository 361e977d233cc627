/*
 * Bridges the session layer to the CometChat chat and calls SDKs by turning each SDK callback into
 * a suspended Result or a channel send. login must run first: it initialises the chat SDK, and the
 * calls SDK for call modes, logs the member in and registers the listeners that feed
 * messageChannel, eventChannel and the state holder's socket flow. startCall accepts a call and
 * records activeCallSessionId and callDetailsChannel, then requests a token whose listener starts
 * the calls session with a CallEventsListener that reports status and audio changes. endCall and
 * stop reset that shared call state, while fetchMessages and fetchConversations keep paging
 * requests between calls so repeated fetches continue further back.
 */
package app.session

import android.content.Context
import app.auth.CometChatCredentials
import app.calls.CallUIParams
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Failure
import app.network.Loading
import app.network.Resource2
import app.network.Success
import app.network.BaseApiService
import app.sessionhistory.MessageMetadata
import app.sessionhistory.SessionHistoryData
import app.teldetra.db.ChatMessage
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.chat.SessionAction
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.SessionEvent.EventTags
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CometChatManager
import com.zaltedor.data.communication_session.CometChatManager.CallDetails
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.cometchat.calls.core.CallAppSettings
import com.cometchat.calls.core.CallSettings
import com.cometchat.calls.core.CometChatCalls
import com.cometchat.calls.listeners.CometChatCallsEventsListener
import com.cometchat.calls.model.AudioMode
import com.cometchat.calls.model.CallSwitchRequestInfo
import com.cometchat.calls.model.GenerateToken
import com.cometchat.calls.model.RTCMutedUser
import com.cometchat.calls.model.RTCRecordingInfo
import com.cometchat.calls.model.RTCUser
import com.cometchat.chat.core.AppSettings
import com.cometchat.chat.core.Call
import com.cometchat.chat.core.CometChat
import com.cometchat.chat.core.ConversationsRequest
import com.cometchat.chat.core.MessagesRequest
import com.cometchat.chat.exceptions.CometChatException
import com.cometchat.chat.models.BaseMessage
import com.cometchat.chat.models.Conversation
import com.cometchat.chat.models.MediaMessage
import com.cometchat.chat.models.TextMessage
import com.cometchat.chat.models.User
import io.ktor.http.HttpStatusCode
import java.io.File
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.json.JSONArray
import org.json.JSONObject
import tracker.dispatch.TrackerNotifier
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import com.cometchat.calls.exceptions.CometChatException as CallsCometChatException

/**
 * The astro module's CometChatManager over the CometChat chat and calls SDKs: the member logs in
 * with the module's CometChat credentials; session messages arrive through one message listener
 * (chat content to incomingMessages, session tags to events); calls are joined and drawn through
 * the calls SDK, their status going to the channel startCall gives back.
 */
class CometChatSessionManager(
    private val appContext: Context,
    private val dispatchers: AppCoroutineDispatchers,
    private val applicationScope: CoroutineScope,
    private val logger: AppLogger,
    private val stateHolder: DefaultCommunicationSessionStateHolder,
    private val credentialsProvider: () -> CometChatCredentials,
    private val soaHeaders: () -> SoaHeaders,
    private val trackerNotifier: TrackerNotifier,
) : CometChatManager {
    // Specific listener for starting a call
    private inner class GenerateTokenListener(
        private val settings: CallSettings,
        private val callUIParams: CallUIParams,
    ) : CometChatCalls.CallbackListener<GenerateToken>() {
        /**
         * Runs once the calls SDK has issued a token for the accepted session; the session is
         * drawn into the caller's container, and a start failure goes to reportCallSessionError
         * just as a token failure does.
         */
        override fun onSuccess(generateToken: GenerateToken) {
            CometChatCalls.startSession(
                generateToken.token,
                settings,
                callUIParams.container,
                StartSessionListener()
            )
        }

        /**
         * A token failure ends the attempt with CALL_ENDED_DUE_TO_ERROR on the call's channel,
         * because startCall records the session id before it asks for the token.
         */
        override fun onError(e: CallsCometChatException?) {
            reportCallSessionError(e)
        }

        /**
         * Inner so it can reach the manager's reportCallSessionError; a successful start sends
         * nothing, since CALL_STARTED is sent by CallEventsListener once both users are present.
         */
        inner class StartSessionListener : CometChatCalls.CallbackListener<String>() {
            override fun onSuccess(response: String) { }
            override fun onError(e: CallsCometChatException?) {
                reportCallSessionError(e)
            }
        }
    }

    /**
     * Bridges acceptCall into startCall's suspension: success hands back the channel startCall
     * created, and failure resumes with the error and also puts it on the event stream, so readers
     * of events() see a failed accept as well.
     */
    private inner class AcceptCallListener(
        private val continuation: CancellableContinuation<Result<Channel<CallDetails>>>,
        private val channel: Channel<CallDetails>
    ) : CometChat.CallbackListener<Call>() {

        override fun onError(e: CometChatException) {
            continuation.resume(Result.failure(e))
            applicationScope.launch { emit(Result.failure(e)) }
        }

        override fun onSuccess(acceptedCall: Call) {
            val result: Result<Channel<CallDetails>> = Result.success(channel)
            continuation.resume(result)
        }
    }

    /**
     * Turns the SDK's reject answer into a Result: either the returned Call's session id with
     * CALL_REJECTED, or the SDK error.
     */
    private class RejectCallListener(
        private val continuation: CancellableContinuation<Result<CallDetails>>
    ) : CometChat.CallbackListener<Call>() {

        override fun onError(e: CometChatException) {
            continuation.resume(Result.failure(e))
        }

        override fun onSuccess(call: Call) {
            continuation.resume(
                Result.success(
                    CallDetails(
                        call.sessionId,
                        CallDetails.CallStatus.CALL_REJECTED
                    )
                )
            )
        }
    }


    /**
     * Receives the calls SDK's in-call events for one startCall. firstUserId is the member and
     * secondUserId is the active call's sender, both read when the settings are built. callDetails
     * is a shared mutable holder, so each status update copies the latest value before sending it
     * on channel.
     */
    private inner class CallEventsListener(
        private val mode: SessionAction.SessionRequestAction.Mode,
        private val firstUserId: String,
        private val secondUserId: String,
        private val callDetails: Ref.ObjectRef<CallDetails>,
        private val channel: Channel<CallDetails>,
        private val defaultAudioMode: String
    ) : CometChatCallsEventsListener {
        /**
         * Each join re-reads the device's audio modes and applies one through fetchAudioModesFor;
         * that lookup suspends, so it runs in applicationScope instead of on the SDK callback.
         */
        override fun onUserJoined(user: RTCUser?) {
            applicationScope.launch {
                emit(fetchAudioModesFor(mode))
            }


            logger.error(
                "Acme_comet_chat_listener",
                "user joined call $user"
            )
        }

        override fun onUserListChanged(userList: ArrayList<RTCUser>?) {
            if (userList != null) {
                logger.error(
                    "Acme_comet_chat_listener",
                    "onUserListUpdated  $userList"
                )
                // CALL_STARTED is sent only when exactly two users are present and both ids are
                // among them; for example, a list holding the member alone, or three users, sends
                // nothing.
                if (userList.size == 2) {
                    val userIds = userList.map { it.uid }
                    if (userIds.containsAll(listOf(firstUserId, secondUserId))) {
                        applicationScope.launch {
                            // The holder is updated before the send, so a later error status is
                            // copied from this value.
                            callDetails.element = callDetails.element.copy(status = CallDetails.CallStatus.CALL_STARTED)
                            channel.send(callDetails.element)
                        }
                    }
                }
            }
        }

        override fun onUserLeft(user: RTCUser?) {
            logger.error(
                "Acme_comet_chat_listener",
                "user left call $user"
            )
        }

        override fun onUserMuted(mutedUser: RTCMutedUser?) {
            logger.error(
                "Acme_comet_chat_listener",
                "user muted ${mutedUser?.muted}, ${mutedUser?.mutedBy}"
            )

            // The member's own uid as mutedBy marks a self-mute; any other value, including a null
            // mutedUser or mutedBy, is reported as OtherMuted.
            if (mutedUser?.mutedBy?.uid == cometChatCredentials.userId) emit(Result.success(SessionEvent.SelfMuted))
            else emit(Result.success(SessionEvent.OtherMuted))
        }

        /**
         * Ends the calls session and clears the active call only while CometChat still reports a
         * call as active; this callback sends no status on the call's channel.
         */
        override fun onCallEnded() {
            if (CometChat.getActiveCall() != null) {
                CometChat.clearActiveCall()
                CometChatCalls.endSession()
            }


            logger.error(
                "Acme_comet_chat_listener",
                "call ended"
            )


        }

        override fun onCallEndButtonPressed() {
            logger.error(
                "Acme_comet_chat_listener",
                "user onCallEndButtonPressed"
            )
        }

        /**
         * An in-call error moves the shared status to CALL_ENDED_DUE_TO_ERROR and sends it; send
         * is a suspending call, so it is launched in applicationScope.
         */
        override fun onError(e: CallsCometChatException?) {
            applicationScope.launch {
                callDetails.element = callDetails.element.copy(status = CallDetails.CallStatus.CALL_ENDED_DUE_TO_ERROR)
                channel.send(callDetails.element)
            }
            logger.error("Acme_comet_chat_listener", "comet chat error", e)
        }

        /**
         * Forwards the SDK's current audio modes. When none is flagged as selected, the mode the
         * call started with is reported: modes [EARPIECE, SPEAKER] with no selection on a video
         * call report SPEAKER. A null list emits nothing.
         */
        override fun onAudioModeChanged(audioModes: ArrayList<AudioMode>?) {
            if (audioModes != null) {
                val actualModes = audioModes.mapNotNull { it.mode }
                val selectedMode = audioModes.firstOrNull { it.isSelected }?.mode

                emit(
                    Result.success(
                        SessionEvent.AudioModesUpdated(
                            actualModes,
                            selectedMode ?: defaultAudioMode
                        )
                    )
                )
            }
            logger.error(
                "Acme_comet_chat_listener",
                "audio mode updated  $audioModes"
            )
        }

        override fun onCallSwitchedToVideo(callSwitchInfo: CallSwitchRequestInfo?) {
            logger.error(
                "Acme_comet_chat_listener",
                "call switched to video $callSwitchInfo"
            )
        }

        /**
         * Logs only when the info carries a recordingStarted value; a null info is ignored.
         */
        override fun onRecordingToggled(recordingInfo: RTCRecordingInfo?) {
            if (recordingInfo?.recordingStarted != null)
                logger.error(
                    "Acme_comet_chat_listener",
                    "call recording started  $recordingInfo"
                )
        }
    }

    /** Unlimited, so the SDK's callbacks never wait; each value reaches one receiver. */
    private val eventChannel = Channel<Result<SessionEvent>>(Channel.UNLIMITED)
    /**
     * Carries chat content only, fed by onMessageReceived; it is unlimited for the same reason, so
     * trySend succeeds while the channel is open.
     */
    private val messageChannel = Channel<SessionEvent.ChatEvent>(Channel.UNLIMITED)

    /** The joined call and the channel its status goes to, until it ends or the session stops. */
    private var activeCallSessionId: String? = null
    /**
     * Set by startCall on a successful accept. stop closes and clears it, while endCall sends the
     * final status but leaves it open.
     */
    private var callDetailsChannel: Channel<CallDetails>? = null

    /** One paging request per conversation, so each fetch goes further back; reset() drops them. */
    private val messageRequests = mutableMapOf<String, MessagesRequest>()
    /**
     * Shared paging cursor for the conversation list; fetchConversations replaces it when refresh
     * is true.
     */
    private var conversationsRequest: ConversationsRequest? = null

    /**
     * Read fresh from the provider on every access; the provider may throw, which login turns into
     * a failed Result.
     */
    override val cometChatCredentials: CometChatCredentials
        get() = credentialsProvider()

    /**
     * Non-suspending, so the SDK callbacks can call it directly; the trySend result is not
     * checked.
     */
    private fun emit(event: Result<SessionEvent>) {
        eventChannel.trySend(event)
    }

    /**
     * Sends nothing before a call has been accepted, because there is no session id to report;
     * otherwise the recorded call's channel receives CALL_ENDED_DUE_TO_ERROR.
     */
    private fun reportCallSessionError(e: CallsCometChatException?) {
        logger.error(TAG, "call session could not start", e)
        val id = activeCallSessionId ?: return
        callDetailsChannel?.trySend(CallDetails(id, CallDetails.CallStatus.CALL_ENDED_DUE_TO_ERROR))
    }

    /**
     * Returns the same channel on every call, with no per-caller copy.
     */
    override fun events(): ReceiveChannel<Result<SessionEvent>> = eventChannel

    override fun incomingMessages(): ReceiveChannel<SessionEvent.ChatEvent> = messageChannel

    /**
     * Handles only text and media messages; both go through onMessageReceived to be split by tag.
     */
    private val messageListener = object : CometChat.MessageListener() {
        override fun onTextMessageReceived(message: TextMessage) = onMessageReceived(message)

        override fun onMediaMessageReceived(message: MediaMessage) = onMessageReceived(message)
    }

    /**
     * Maps the SDK's connection callbacks onto the state holder's socket state; a connection error
     * counts as DISCONNECTED, and throttling is ignored.
     */
    private val connectionListener = object : CometChat.ConnectionListener {
        override fun onConnected() = onConnectionChanged(SessionEvent.NetworkConnectionState.CONNECTED)

        override fun onConnecting() = onConnectionChanged(SessionEvent.NetworkConnectionState.CONNECTING)

        override fun onDisconnected() = onConnectionChanged(SessionEvent.NetworkConnectionState.DISCONNECTED)

        override fun onFeatureThrottled() = Unit

        override fun onConnectionError(e: CometChatException) {
            logger.error(TAG, "connection error", e)
            onConnectionChanged(SessionEvent.NetworkConnectionState.DISCONNECTED)
        }
    }

    private fun onConnectionChanged(state: SessionEvent.NetworkConnectionState) {
        // tryEmit does not suspend, so it can run directly inside the SDK's callback.
        stateHolder._socketConnectionStateChangeFlow.tryEmit(state)
    }

    /** Chat content (text, voice notes) is a message of the session; any other known tag is a session event. */
    private fun onMessageReceived(message: BaseMessage) {
        // Routing depends only on the first metadata tag, not on whether the message is text or
        // media; when fromTagKey returns null, the message is dropped.
        val tag = message.tagKey()
        if (EventTags.supportsMessageState(tag)) {
            messageChannel.trySend(message.toChatEvent())
        } else {
            // The sender uid is empty when the message has no sender.
            EventTags.fromTagKey(tag)?.let { emit(Result.success(SessionEvent.TaggedEvent(it, message.sender?.uid.orEmpty()))) }
        }
    }

    /**
     * Each step runs only when it is needed: chat init when the SDK is not initialised, calls init
     * on every login with a mode other than null or CHAT, and login when no user is logged in. Any
     * failing step returns at once, before the listeners are registered.
     */
    override suspend fun login(mode: Mode?): Result<Unit> {
        // The credentials supplier throws while the member has no calling credentials: the login fails.
        val credentials = runCatching { cometChatCredentials }.getOrElse { return Result.failure(it) }
        if (!CometChat.isInitialized()) {
            val settings = AppSettings.AppSettingsBuilder().setRegion(credentials.region).build()
            // Suspends until UnitCallback resumes; the return inside onFailure leaves login
            // itself, not just the lambda.
            suspendCancellableCoroutine { continuation ->
                CometChat.init(appContext, credentials.appId, settings, UnitCallback<String>(continuation))
            }.onFailure { return Result.failure(it) }
        }
        // A call mode also needs the calls SDK.
        if (mode != null && mode != Mode.CHAT) {
            val callSettings = CallAppSettings.CallAppSettingBuilder()
                .setAppId(credentials.appId)
                .setRegion(credentials.region)
                .build()
            suspendCancellableCoroutine { continuation ->
                CometChatCalls.init(appContext, callSettings, object : CometChatCalls.CallbackListener<String>() {
                    override fun onSuccess(result: String) = continuation.resume(Result.success(Unit))
                    override fun onError(e: CallsCometChatException) = continuation.resume(Result.failure(e))
                })
            }.onFailure { return Result.failure(it) }
        }
        // Skipped whenever the SDK already has a logged-in user.
        if (CometChat.getLoggedInUser() == null) {
            suspendCancellableCoroutine { continuation ->
                CometChat.login(credentials.authToken, UnitCallback<User>(continuation))
            }.onFailure {
                logger.error(TAG, "login failed", it)
                return Result.failure(it)
            }
        }
        // The listeners are added only after every step has succeeded; stop removes them by the
        // same ids.
        CometChat.addMessageListener(MESSAGE_LISTENER_ID, messageListener)
        CometChat.addConnectionListener(CONNECTION_LISTENER_ID, connectionListener)
        return Result.success(Unit)
    }

    /**
     * stop runs first, so listeners and any active call are torn down even if the SDK logout then
     * fails; the logout result is returned as it is.
     */
    override suspend fun logout(): Result<Unit> {
        stop()
        return suspendCancellableCoroutine { continuation ->
            CometChat.logout(UnitCallback<String>(continuation))
        }
    }

    /**
     * Joins an existing call and fails at once when callSessionId is null. The channel is created
     * before accepting so AcceptCallListener can hand it back. With UI params, the calls session
     * starts asynchronously after success, so CALL_STARTED or an error reaches the channel later;
     * without UI params, the call is accepted but no calls session starts.
     */
    override suspend fun startCall(
        mode: Mode,
        callSessionId: String?,
        callUIParams: CallUIParams?
    ): Result<ReceiveChannel<CallDetails>> {
        val sessionId = callSessionId ?: return Result.failure(IllegalStateException("No call to join for $mode"))
        // Unlimited, so the sends from the listener, endCall and reportCallSessionError never wait
        // for the reader.
        val channel = Channel<CallDetails>(Channel.UNLIMITED)
        val accepted: Result<Channel<CallDetails>> = suspendCancellableCoroutine { continuation ->
            CometChat.acceptCall(sessionId, AcceptCallListener(continuation, channel))
        }
        accepted.onSuccess {
            activeCallSessionId = sessionId
            callDetailsChannel = channel
            if (callUIParams != null) {
                // Video calls start on the speaker, audio calls on the earpiece.
                val defaultAudioMode = if (mode == Mode.VIDEO_CALL) "SPEAKER" else "EARPIECE"
                // Every mode except VIDEO_CALL is audio-only, matching the earpiece default above.
                // The other party is read from the SDK's active call right after accepting, and is
                // empty when there is none.
                val settings = CallSettings.CallSettingsBuilder(callUIParams.activity, callUIParams.container)
                    .setIsAudioOnly(mode != Mode.VIDEO_CALL)
                    .setDefaultAudioMode(defaultAudioMode)
                    .setEventListener(
                        CallEventsListener(
                            mode,
                            cometChatCredentials.userId,
                            CometChat.getActiveCall()?.sender?.uid.orEmpty(),
                            Ref.ObjectRef<CallDetails>().apply { element = CallDetails(sessionId, CallDetails.CallStatus.CALL_STARTED) },
                            channel,
                            defaultAudioMode
                        )
                    )
                    .build()
                // The token is generated with the chat SDK's auth token for the logged-in user;
                // the session itself starts in GenerateTokenListener.onSuccess.
                CometChatCalls.generateToken(sessionId, CometChat.getUserAuthToken(), GenerateTokenListener(settings, callUIParams))
            }
        }
        // The accept result is returned without waiting for the token and session steps.
        return accepted
    }

    /**
     * Takes the session id from the argument, else the recorded call, else the SDK's active call,
     * and does nothing when there is none. A failed SDK endCall is only logged: the calls session
     * is still ended, the active call cleared and callStatus sent.
     */
    override suspend fun endCall(mode: Mode?, sessionId: String?, callStatus: CallDetails.CallStatus) {
        val id = sessionId ?: activeCallSessionId ?: CometChat.getActiveCall()?.sessionId ?: return
        suspendCancellableCoroutine { continuation ->
            CometChat.endCall(id, UnitCallback<Call>(continuation))
        }.onFailure { logger.error(TAG, "ending call $id failed", it) }
        CometChatCalls.endSession()
        CometChat.clearActiveCall()
        // Sends the caller's chosen status on the call's channel; the channel stays open until
        // stop closes it.
        callDetailsChannel?.trySend(CallDetails(id, callStatus))
        activeCallSessionId = null
    }

    override suspend fun switchCamera() {
        CometChatCalls.switchCamera()
    }

    /**
     * Removes both listeners, ends the calls session and clears the active call without an endCall
     * request, and closes the status channel so the reader of startCall's channel sees it finish.
     */
    override fun stop() {
        CometChat.removeMessageListener(MESSAGE_LISTENER_ID)
        CometChat.removeConnectionListener(CONNECTION_LISTENER_ID)
        if (activeCallSessionId != null) {
            CometChatCalls.endSession()
            CometChat.clearActiveCall()
            activeCallSessionId = null
        }
        // events() and incomingMessages() stay open; only this call's channel is closed.
        callDetailsChannel?.close()
        callDetailsChannel = null
    }

    /** Bluetooth first, then the speaker (not for audio calls), else the earpiece. */
    private suspend fun fetchAudioModesFor(mode: Mode): Result<SessionEvent> {
        // CHAT has no audio route, so it fails without asking the SDK.
        if (mode == Mode.CHAT) return Result.failure(IllegalArgumentException("Unsupported mode $mode"))
        return suspendCancellableCoroutine { continuation ->
            CometChatCalls.getAudioModes(object : CometChatCalls.CallbackListener<List<AudioMode>>() {
                override fun onSuccess(list: List<AudioMode>) {
                    // For example, modes [EARPIECE, SPEAKER] select EARPIECE on an audio call and
                    // SPEAKER on a video call; adding BLUETOOTH selects BLUETOOTH in both cases.
                    val selectedMode = when {
                        list.any { it.mode == "BLUETOOTH" } -> "BLUETOOTH"
                        list.any { it.mode == "SPEAKER" } && mode != Mode.AUDIO_CALL -> "SPEAKER"
                        else -> "EARPIECE"
                    }
                    // The chosen mode is applied before the event is produced, so the event
                    // reports the route now in use.
                    CometChatCalls.setAudioMode(selectedMode)
                    // Modes with a null name are left out of the reported list.
                    continuation.resume(Result.success(SessionEvent.AudioModesUpdated(list.mapNotNull { it.mode }, selectedMode)))
                }

                override fun onError(e: CallsCometChatException) {
                    continuation.resume(Result.failure(e))
                }
            })
        }
    }

    /**
     * Only DELIVERED and READ map to an SDK call; any other state resumes with a failure without
     * contacting the service. Success gives back the messageId that was passed in.
     */
    override suspend fun markMessage(
        messageId: Int,
        receiverId: String,
        teldetraId: String,
        messageState: SessionEvent.MessageState,
        conversationId: String
    ): Result<Int> = suspendCancellableCoroutine { continuation ->
        val listener = object : CometChat.CallbackListener<Void>() {
            override fun onSuccess(result: Void?) = continuation.resume(Result.success(messageId))
            override fun onError(e: CometChatException) = continuation.resume(Result.failure(e))
        }
        when (messageState) {
            SessionEvent.MessageState.DELIVERED ->
                CometChat.markAsDelivered(messageId, receiverId, RECEIVER_TYPE_USER, teldetraId, listener)
            SessionEvent.MessageState.READ ->
                CometChat.markAsRead(messageId, receiverId, RECEIVER_TYPE_USER, teldetraId, listener)
            else -> continuation.resume(Result.failure(IllegalArgumentException("A message is marked DELIVERED or READ, not $messageState")))
        }
    }

    /**
     * Each collection fetches the next older page for teldetraId through the cached request, so
     * repeated calls walk back through history until reset clears the cache. The limit is fixed
     * when the request is first built: params 50 gives 50, params 10 or null gives PAGE_SIZE 30,
     * and later params are ignored.
     */
    override fun fetchMessages(
        teldetraId: String,
        params: Int?,
        fetchType: CometChatManager.FetchType
    ): Flow<Resource2<List<ChatMessage>>> = flow {
        emit(Loading())
        // At least a page, and every unread message.
        val request = messageRequests.getOrPut(teldetraId) {
            MessagesRequest.MessagesRequestBuilder()
                .setUID(teldetraId)
                .setLimit(maxOf(params ?: 0, PAGE_SIZE))
                .build()
        }
        val result: Result<List<BaseMessage>> = suspendCancellableCoroutine { continuation ->
            request.fetchPrevious(ResultCallback(continuation))
        }
        val memberId = cometChatCredentials.userId
        // Only messages tagged as chat content are returned, so a page may hold fewer items than
        // the limit; any failure becomes ServiceUnavailable with the SDK error attached.
        result.fold(
            onSuccess = { messages ->
                val chatMessages = messages
                    .filter { EventTags.supportsMessageState(it.tagKey()) }
                    .map { it.toChatEvent().toChatMessage(memberId, teldetraId) }
                emit(Success(chatMessages, HttpStatusCode.OK))
            },
            onFailure = { emit(Failure(code = HttpStatusCode.ServiceUnavailable, message = it.message, exception = it)) }
        )
    }

    /**
     * Forgets the paging position of every conversation; conversationsRequest is kept.
     */
    override suspend fun reset() {
        messageRequests.clear()
    }

    /**
     * Sends to a user receiver with the chat-content tag in its metadata, the same tag that
     * onMessageReceived and fetchMessages check through EventTags.supportsMessageState.
     */
    override suspend fun sendText(
        senderId: String,
        conversationId: String,
        receiverId: String,
        senderName: String,
        content: CometChatManager.MessageContent
    ): Result<CometChatManager.SentMessage> {
        val text = when (content) {
            is CometChatManager.MessageContent.Text -> content.text
        }
        val message = TextMessage(receiverId, text, RECEIVER_TYPE_USER)
        message.metadata = JSONObject().put("tags", JSONArray().put(EventTags.TEXT_MESSAGE.tagKey))
        val sent: Result<TextMessage> = suspendCancellableCoroutine { continuation ->
            CometChat.sendMessage(message, ResultCallback(continuation))
        }
        // sentAt is read as epoch seconds by toLocalDateTime.
        return sent.map { CometChatManager.SentMessage(it.id, it.sentAt.toLocalDateTime()) }
    }

    /**
     * Uploads the file as an audio media message. The duration travels in metadata as whole
     * milliseconds cast to Int, so 2.5 s becomes 2500, and toChatEvent reads it back as
     * milliseconds.
     */
    override suspend fun sendVoiceNote(
        receiverId: String,
        memberId: String,
        teldetraId: String,
        senderName: String,
        payload: CometChatManager.VoiceNotePayload,
        duration: Duration
    ): Result<CometChatManager.SentVoiceNote> {
        val file = when (payload) {
            is CometChatManager.VoiceNotePayload.LocalFile -> File(payload.localFilePath)
        }
        val message = MediaMessage(receiverId, file, MESSAGE_TYPE_AUDIO, RECEIVER_TYPE_USER)
        // Tagged as chat content; the type and duration tell a voice note from other audio.
        message.metadata = JSONObject()
            .put("tags", JSONArray().put(EventTags.TEXT_MESSAGE.tagKey))
            .put("type", EventTags.AUDIO_MESSAGE.tagKey)
            .put(RECORDING_DURATION, duration.inWholeMilliseconds.toInt())
        val sent: Result<MediaMessage> = suspendCancellableCoroutine { continuation ->
            CometChat.sendMediaMessage(message, ResultCallback(continuation))
        }
        // The returned voice note carries the service url and the duration passed in, not a value
        // read back from the service.
        return sent.map { CometChatManager.SentVoiceNote(it.id, it.sentAt.toLocalDateTime(), it.url, duration) }
    }

    /**
     * With refresh false, the saved cursor continues, or a new one is built if none exists; with
     * refresh true, a new PAGE_SIZE request is always built and saved, so the next non-refresh
     * call continues from it.
     */
    override suspend fun fetchConversations(refresh: Boolean): Result<List<CometChatManager.ConversationSummary>> {
        val request = conversationsRequest.takeUnless { refresh }
            ?: ConversationsRequest.ConversationsRequestBuilder().setLimit(PAGE_SIZE).build().also { conversationsRequest = it }
        val result: Result<List<Conversation>> = suspendCancellableCoroutine { continuation ->
            request.fetchNext(ResultCallback(continuation))
        }
        // A conversation is its last message as the service sends it, with the unread count.
        return result.map { conversations ->
            conversations.mapNotNull { conversation ->
                val raw = conversation.lastMessage?.rawMessage ?: return@mapNotNull null
                // Conversations without a last message are skipped; the rest are decoded from the
                // raw JSON of that message.
                CometChatManager.ConversationSummary(
                    BaseApiService.json.decodeFromString(SessionHistoryData.serializer(), raw.toString()),
                    conversation.unreadMessageCount
                )
            }
        }
    }

    /**
     * Copies every top-level metadata key with its raw value; a message without metadata gives an
     * empty map.
     */
    private fun BaseMessage.metadataMap(): Map<String, Any?> =
        metadata?.let { json -> json.keys().asSequence().associateWith { json.opt(it) } } ?: emptyMap()

    /** The first tag of the message's metadata names what it is (see EventTags). */
    private fun BaseMessage.tagKey(): String? =
        metadata?.let { runCatching { BaseApiService.json.decodeFromString(MessageMetadata.serializer(), it.toString()) }.getOrNull() }
            ?.tags?.firstOrNull()

    /**
     * Every converted message is marked DELIVERED. Media becomes a voice note whose duration is
     * recording_duration in milliseconds, 0 when absent or not an Int, so 2500 gives 2.5 s.
     * updatedAt falls back to sentAt when it is zero, and timestamp is null when sentAt is zero.
     */
    private fun BaseMessage.toChatEvent(): SessionEvent.ChatEvent {
        val metadata = metadataMap()
        val content = when (this) {
            is MediaMessage -> Message.VoiceNote(
                dateSeparator = "",
                offlineState = Message.VoiceNote.OfflineState.NOT_AVAILABLE_OFFLINE,
                storageRef = url,
                duration = ((metadata[RECORDING_DURATION] as? Int) ?: 0).milliseconds
            )
            is TextMessage -> Message.TextContent(text)
            else -> Message.TextContent("")
        }
        return SessionEvent.ChatEvent(
            messageId = id,
            senderId = sender?.uid.orEmpty(),
            receiverId = receiverUid,
            message = content,
            state = SessionEvent.MessageState.DELIVERED,
            updatedAt = (if (updatedAt != 0L) updatedAt else sentAt).toLocalDateTime(),
            timestamp = sentAt.takeIf { it != 0L }?.toLocalDateTime(),
            metadata = metadata
        )
    }

    /**
     * A message sent by the member is shown as SENT, and others keep their state. Each conversion
     * gets a fresh random id, so converting the same message twice gives two different ids; the
     * recording duration is carried as milliseconds in a Long.
     */
    private fun SessionEvent.ChatEvent.toChatMessage(memberId: String, teldetraId: String): ChatMessage {
        val fromMember = senderId == memberId
        return ChatMessage(
            UUID.randomUUID().toString(), messageId, "", "", senderId, receiverId, "", updatedAt, timestamp, timestamp,
            message, if (fromMember) SessionEvent.MessageState.SENT else state, null, fromMember, teldetraId,
            ((metadata[RECORDING_DURATION] as? Int) ?: 0).toLong(), memberId, ""
        )
    }

    /**
     * Reads the value as epoch seconds and converts it to the device's current time zone.
     */
    private fun Long.toLocalDateTime(): LocalDateTime =
        Instant.fromEpochSeconds(this).toLocalDateTime(TimeZone.currentSystemDefault())

    /** Resumes with the SDK's answer as a Result. */
    private class ResultCallback<T>(
        private val continuation: CancellableContinuation<Result<T>>
    ) : CometChat.CallbackListener<T>() {
        override fun onSuccess(result: T) = continuation.resume(Result.success(result))
        override fun onError(e: CometChatException) = continuation.resume(Result.failure(e))
    }

    /** Resumes with success or the SDK's error, dropping the answer. */
    private class UnitCallback<T>(
        private val continuation: CancellableContinuation<Result<Unit>>
    ) : CometChat.CallbackListener<T>() {
        override fun onSuccess(result: T) = continuation.resume(Result.success(Unit))
        override fun onError(e: CometChatException) = continuation.resume(Result.failure(e))
    }

    /**
     * PAGE_SIZE is the minimum limit for message pages and the fixed size of conversation pages.
     */
    companion object {
        private const val TAG = "CometChatSessionManager"
        private const val MESSAGE_LISTENER_ID = "astro_session_message_listener"
        private const val CONNECTION_LISTENER_ID = "astro_session_connection_listener"
        private const val RECEIVER_TYPE_USER = "user"
        private const val MESSAGE_TYPE_AUDIO = "audio"
        private const val RECORDING_DURATION = "recording_duration"
        private const val PAGE_SIZE = 30
    }
}
