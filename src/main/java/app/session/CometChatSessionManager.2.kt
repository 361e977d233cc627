/*
 * Adapts the CometChat chat and calls SDK to the SessionManager interface by wrapping its callback
 * listeners either in suspend functions that resume once with Success, Failure or Result, or in
 * callbackFlow producers. Session events from toggleRequestMode and from the SDK call and message
 * listeners all go into one shared unlimited eventChannel. eventFlow, startSessionRequestEventFlow
 * and getSharedFlow read that channel. toggleRequestMode must run before requestSessionTimeout or
 * requestSessionCancellation, because those read the lateinit sessionManager it sets. The user,
 * message and call listeners registered during construction under fixed ids are removed by
 * clearPresence after a successful logout.
 */
package app.session

import app.teldetra.db.ChatMessage
import com.zaltedor.data.chat.SessionAction.SessionRequestAction
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.chat.SessionEvent.EventTags
import com.cometchat.calls.core.CometChatCalls
import com.cometchat.chat.constants.CometChatConstants
import com.cometchat.chat.core.Call
import com.cometchat.chat.core.CometChat
import com.cometchat.chat.core.CometChat.CallListener
import com.cometchat.chat.core.CometChat.CallbackListener
import com.cometchat.chat.core.CometChat.MessageListener
import com.cometchat.chat.core.ConversationsRequest
import com.cometchat.chat.core.MessagesRequest
import com.cometchat.chat.exceptions.CometChatException
import com.cometchat.chat.models.Action
import com.cometchat.chat.models.AudioMode
import com.cometchat.chat.models.BaseMessage
import com.cometchat.chat.models.Conversation
import com.cometchat.chat.models.CustomMessage
import com.cometchat.chat.models.Group
import com.cometchat.chat.models.MediaMessage
import com.cometchat.chat.models.MessageReceipt
import com.cometchat.chat.models.TextMessage
import com.cometchat.chat.models.TypingIndicator
import com.cometchat.chat.models.User
import converters.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.decodeFromString
import logging.Logger
import app.network.Failure
import app.network.Resource2
import app.network.Success
import app.sessionhistory.SessionHistoryData
import io.ktor.http.HttpStatusCode
import utils.toMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Constructing an instance registers three SDK listeners as a side effect: the user listener in
 * init, the message listener in consultationMessageListener and the call listener in
 * callEventsListener. Property initializers and init blocks run in source order, so eventChannel
 * and logger already exist when those listeners are built.
 */
class CometChatSessionManager : SessionManager {

    private val logger: Logger = Logger.tag("CometChatSessionManager")

    /**
     * Unlimited capacity means trySend only fails once the channel is closed or cancelled. Every
     * flow built from this channel competes for the same elements, so each event reaches only one
     * collector. Ending a collection built with consumeAsFlow cancels the channel for all of them.
     */
    private val eventChannel = Channel<Result<SessionEvent>>(Channel.UNLIMITED)
    /**
     * Every element passes through unchanged, failed Results included; onEach only logs it at
     * error level before the collector sees it.
     */
    override val eventFlow: Flow<Result<SessionEvent>> = eventChannel.receiveAsFlow().onEach {
        logger.e("received eventFlow event $it")
    }

    /**
     * The id user_listener_id must stay equal to the one clearPresence passes to
     * removeUserListener, or the listener stays registered after logout.
     */
    init {
        CometChat.addUserListener("user_listener_id", object : CometChat.UserListener() {
            override fun onUserOffline(user: User) {
            }

            override fun onUserOnline(user: User) {
            }
        })
    }

    /**
     * Holds at most one flow and listener pair per TYPE. sendChatDataMessage reads the TYPE.user
     * and TYPE.group entries and re-registers the stored listener on its flow after a successful
     * send.
     */
    private val conversationListeners = mutableMapOf<TYPE, Pair<ConversationFlow, ConversationListener>>()

    /**
     * Each collection builds a fresh request, calls fetchNext once and emits a single Success or
     * Failure. The flow then stays open until the collector cancels. Null conversations are
     * dropped by mapNotNull. A conversation with a last message is read from that message's raw
     * JSON, and one without a last message goes through toConversationModel.
     */
    override fun pollSessionHistory(type: TYPE): Flow<Resource2<List<SessionHistoryData>>> {

        return callbackFlow {

            val conversationRequest = ConversationsRequest.ConversationRequestBuilder()
                .setMessageTypes("text", "audio")
                .setConversationType(CometChat.RECEIVER_TYPE.valueOf(type.name))
                .build()

            conversationRequest.fetchNext(object : CometChat.CallbackListener<List<Conversation?>>() {
                override fun onSuccess(conversations: List<Conversation?>) {
                    trySend(
                        Success(
                            conversations.mapNotNull { conversation ->
                                conversation?.let {
                                    // The decoded copy keeps everything from the raw JSON except
                                    // sentAt, deliveredAt and readAt, which are replaced with the
                                    // SDK's own values for the same message.
                                    it.lastMessage?.let { lastMessage ->
                                        json.decodeFromString<SessionHistoryData>(lastMessage.rawMessage.toString()).copy(
                                            sentAt = lastMessage.sentAt,
                                            deliveredAt = lastMessage.deliveredAt,
                                            readAt = lastMessage.readAt
                                        )
                                    } ?: toConversationModel(it)
                                }
                            },
                            HttpStatusCode.success()
                        )
                    )
                }

                override fun onError(e: CometChatException) {
                    trySend(Failure(payload = HttpStatusCode.failure(), exceptions = e))
                }
            })

            // The empty block keeps the producer alive after the single fetchNext call. No
            // listener is registered in this flow, so closing it has nothing to remove.
            awaitClose { }
        }
    }

    /**
     * Keeps the last ConversationsRequest per TYPE, so a later loadMore call continues from where
     * that request stopped instead of starting over.
     */
    private val conversationRequests = mutableMapOf<TYPE, ConversationsRequest>()

    /**
     * With loadMore false, or with no cached request for the type, a new request replaces the
     * cache and paging restarts. Example: calls with loadMore false, then true, then true fetch
     * the first three pages in order; another call with false starts again from the first page.
     * Each call resumes exactly once, from onSuccess or onError.
     */
    override suspend fun fetchSessionHistory(type: TYPE, loadMore: Boolean): Resource2<List<SessionHistoryData>> {
        return suspendCoroutine { continuation ->

            val conversationRequest = conversationRequests[type]?.takeIf { loadMore } ?: ConversationsRequest.ConversationRequestBuilder()
                .setMessageTypes("text", "audio")
                .setConversationType(CometChat.RECEIVER_TYPE.valueOf(type.name))
                .build()
            // The request is stored even when it was reused; this store is what lets the next
            // loadMore call find it.
            conversationRequests[type] = conversationRequest

            conversationRequest.fetchNext(object : CometChat.CallbackListener<List<Conversation>>() {
                override fun onSuccess(conversations: List<Conversation>) {
                    continuation.resume(
                        Success(
                            conversations.mapNotNull { toConversationModel(it) },
                            HttpStatusCode.success()
                        )
                    )
                }

                override fun onError(exception: CometChatException) {
                    // Unlike pollSessionHistory, this Failure carries only the exception and no
                    // payload status.
                    continuation.resume(Failure(exceptions = exception))
                }
            })
        }
    }

    /**
     * Reads the same eventChannel as eventFlow, so each event goes to only one of the two. For
     * every successful Result, onEach calls disconnect, which logs out, before transform passes
     * the event on. Failed Results are logged but never emitted. The !! cannot throw because it
     * runs only after isSuccess.
     */
    override fun startSessionRequestEventFlow(): Flow<SessionEvent> {
        return eventChannel.receiveAsFlow().onEach {
            logger.e("new session event received $it")
            if (it.isSuccess) disconnect()
        }.transform {
            if (it.isSuccess) {
                emit(it.getOrNull()!!)
            }
        }
    }

    /**
     * Creates a new SDK user with a random uid and the profile name. It resumes with Success(uid)
     * as soon as the group joins have been started, without waiting for them. Join failures are
     * only logged, and an empty tag list still returns Success.
     */
    override suspend fun setTags(user: ProfileModel): Resource2<String> {
        println("Adding user to group with tags ${user.tags}")
        // Declared outside the lambda so that onError can also return the id; it is assigned
        // before createUser is called, so both callbacks see the value.
        var uid: String
        return suspendCoroutine { continuation ->
            uid = randomUuid()
            val cometChatUser = User(uid, user.name)
            CometChat.createUser(cometChatUser, Constants.AUTH_KEY, object : CometChat.CallbackListener<User>() {
                override fun onSuccess(result: User?) {
                    user.tags.forEach {
                        // The group id is the tag prefixed with "zaltedor_". For example, tag
                        // "vedic" joins "zaltedor_vedic", and the tag itself is passed as the
                        // password argument.
                        CometChat.joinGroup("zaltedor_$it", CometChatConstants.GROUP_TYPE_PUBLIC, it, object : CometChat.CallbackListener<Group>() {
                            override fun onSuccess(group: Group) {
                                logger.e("onSuccess ${group.name}")
                            }

                            override fun onError(e: CometChatException) {
                                logger.e(e)
                            }
                        })
                    }
                    continuation.resume(Success(uid, HttpStatusCode.success()))
                }

                override fun onError(e: CometChatException) {
                    logger.e(e)
                    // The generated uid is still returned with the Failure, although the SDK user
                    // was not created.
                    continuation.resume(Failure(uid, exceptions = e))
                }
            })
        }
    }

    /**
     * Resumes once: with Success carrying a text that includes the logged-in user, or with Failure
     * carrying the SDK message and the exception.
     */
    override suspend fun connect(user: ProfileModel): Resource2<String> {
        logger.e("user ${user.id}")
        return suspendCoroutine { continuation ->
            CometChat.login(user.jwtToken.toString(), Constants.AUTH_KEY, object : CometChat.CallbackListener<User>() {
                override fun onSuccess(result: User) {
                    logger.e("loggedInUser Successfully $result")
                    continuation.resume(Success("loggedInUser Successfully $result", HttpStatusCode.success()))
                }

                override fun onError(e: CometChatException) {
                    logger.e(e.message)
                    continuation.resume(Failure(e.message, e))
                }

            })
        }
    }

    /**
     * Builds a new request on every call and returns one fetched page after filtering. Text
     * messages are kept when their first tag is the text, post-session or a terminal tag. Media
     * messages are kept only when the first tag is text or post-session and the metadata marks a
     * voice note. Every other message class is dropped.
     */
    override suspend fun chatHistory(tag: TagKey, loadMore: Boolean): Result<List<ChatMessage>> {
        return suspendCancellableCoroutine { continuation ->
            val messageRequest = MessagesRequest
                .MessagesRequestBuilder()
                .setCategories(categoryKey.Message).setUID(tag)
                .setTypes(messageType.Text, messageType.Audio)
                .build()

            messageRequest.fetchNext(object : CometChat.CallbackListener<List<BaseMessage>>() {
                override fun onSuccess(messages: List<BaseMessage>) {
                    val chatMessages = messages.filter { message ->
                        when (message) {
                            is TextMessage -> {
                                // Only the first tag counts. A message whose matching tag sits in
                                // second place is dropped, and a null or empty tag list gives
                                // null, which matches no tag key.
                                val currentTag = message.tags?.firstOrNull()
                                val isTextMessage = currentTag == EventTags.TEXT_MESSAGE.tagKey
                                val isPostSessionMessage = currentTag == EventTags.POST_SESSION_MESSAGE.tagKey
                                isTextMessage || isPostSessionMessage || isTerminalTag(currentTag)
                            }

                            is MediaMessage -> {
                                logger.e("ChatHistory", message.rawMessage.toString(2))
                                val currentTag = message.tags?.firstOrNull()
                                val isTextMessage = currentTag == EventTags.TEXT_MESSAGE.tagKey
                                val isPostSessionMessage = currentTag == EventTags.POST_SESSION_MESSAGE.tagKey
                                val metadata = message.metadata?.toMap() ?: emptyMap()
                                // Example: a media message tagged with the text tag and metadata
                                // {type: voice_note} is kept; the same message with empty metadata
                                // is dropped because isNotEmpty fails first; metadata with only
                                // message_type set to audio_note also passes.
                                val isVoiceNote = metadata.isNotEmpty() &&
                                        (metadata["type"] == "voice_note" || metadata["message_type"] == "audio_note")
                                (isTextMessage || isPostSessionMessage) && isVoiceNote
                            }

                            else -> false
                        }
                    }.map { it.toMessageModel(tag = tag) }
                    continuation.resume(Result.success(chatMessages))
                }

                override fun onError(e: CometChatException) {
                    continuation.resume(Result.failure(e))
                }
            })
        }
    }

    /**
     * messageId must parse as a Long; a non-numeric id throws NumberFormatException before any SDK
     * call. Each successful entry's data is decoded into SessionHistoryData.
     */
    override suspend fun deleteChatMessage(messageId: String): Resource2<SessionHistoryData> {

        return suspendCoroutine { continuation ->
            CometChat.deleteMessage(messageId.toLong(), object : CometChat.CallbackListener<BulkDeleteJob>() {
                override fun onSuccess(job: BulkDeleteJob) {
                    try {
                        val list = ArrayList<SessionHistoryData>()
                        job.successMessageList?.forEach { message ->
                            list += json.decodeFromString<SessionHistoryData>(message.data.toString())
                        }

                        println("deleteChatMessage success ${list}")
                        // Only the first decoded entry is returned. Example: a job with two
                        // deleted messages resumes with the first one.
                        if (list.isNotEmpty()) continuation.resume(Success(list.first(), HttpStatusCode.success()))

                        // Each error entry becomes a Failure whose CometChatException message is
                        // the name of its reason.
                        job.errorMessageList?.forEach { message ->
                            println("deleteChatMessage failure ${message.reason}")
                            continuation.resume(Failure(exceptions = CometChatException("", message.reason.name)))
                        }

                    } catch (error: Exception) {
                        print("deleteChatMessage serialization ${error.message}")
                        continuation.resume(Failure(exceptions = error))
                    }
                }

                override fun onError(e: CometChatException) {
                    logger.e("deleteChatMessage failure $e")
                    continuation.resume(Failure(exceptions = e))
                }

            })
        }


    }

    /**
     * Success means only that the call was initiated. Acceptance or rejection arrives later
     * through the call listener built in callEvents, which reads the tags written here.
     */
    override suspend fun requestAudioCall(user: ProfileModel, audioRecordingPath: String?): Resource2<Unit> {
        val _call = Call(user.id, RECEIVER_TYPE.USER, CALL_TYPE.AUDIO)
        // The first entry of tags is read back at index 0 by onOutgoingCallAccepted and
        // onOutgoingCallRejected to pick the audio events, so AUDIO_CALL must stay first. The
        // audio_note entry is added only when a recording path is given.
        _call.metadata = json {
            "tags" to listOf(EventTags.AUDIO_CALL.tagKey)
            audioRecordingPath?.let { "audio_note" to audio(it, "audio/mp4").asJson() }
        }

        return suspendCoroutine { c ->
            CometChatCalls.initiateCall(_call, object : CometChat.CallbackListener<Call>() {
                override fun onSuccess(outgoingCall: Call) {
                    println("Call initiated successfully [ $outgoingCall ]")
                    c.resume(Success(Unit, HttpStatusCode.success()))
                }

                override fun onError(e: CometChatException) {

                    println("Call initialization failed with exception: " + e.message)
                    c.resume(Failure(exceptions = e))
                }
            })
        }
    }

    /**
     * Works like requestAudioCall, but the metadata holds only the VIDEO_CALL tag, which the call
     * listener maps to the video accepted and timed-out events.
     */
    override suspend fun requestVideoCall(user: ProfileModel): Resource2<Unit> {
        val _call = Call(user.id, RECEIVER_TYPE.USER, CALL_TYPE.VIDEO)
        _call.metadata = json { "tags" to listOf(EventTags.VIDEO_CALL.tagKey) }.toMap()

        return suspendCoroutine { c ->
            CometChatCalls.initiateCall(_call, object : CometChat.CallbackListener<Call>() {
                override fun onSuccess(outgoingCall: Call) {
                    println("Call initiated successfully [ $outgoingCall ]")
                    c.resume(Success(Unit, HttpStatusCode.success()))
                }

                override fun onError(e: CometChatException) {
                    println("Call initialization failed with exception: ${e.message}")
                    c.resume(Failure(exceptions = e))
                }
            })
        }
    }

    /**
     * The message object is picked by tag before anything is sent. The three text tags give a
     * TextMessage to user.id, AUDIO_MESSAGE gives a MediaMessage built from a local file path, and
     * any other tag throws IllegalArgumentException. On success the raw reply is decoded into
     * SessionHistoryData and returned.
     */
    override suspend fun sendChatDataMessage(
        user: ProfileModel,
        message: String,
        messageType: EventTags,
        duration: Long?,
        audioRecordingPath: String?
    ): Resource2<SessionHistoryData> {
        val textMessage = when (messageType) {
            EventTags.PRE_SESSION_MESSAGE, EventTags.TEXT_MESSAGE, EventTags.POST_SESSION_MESSAGE -> {
                TextMessage(user.id, message, RECEIVER_TYPE.USER)
            }

            EventTags.AUDIO_MESSAGE -> {
                val mediaURLProvider = AndroidMediaURLProvider()
                // Both duration and audioRecordingPath are required for AUDIO_MESSAGE; either one
                // being null throws NullPointerException before the send.
                val audioUrl = mediaURLProvider.getLocalPath(duration!!, audioRecordingPath!!, "audio/mp4")
                MediaMessage(user.id, audioUrl, CometChatConstants.MESSAGE_TYPE_AUDIO, CometChatConstants.RECEIVER_TYPE_USER)
            }

            else -> throw IllegalArgumentException("Unsupported message type $messageType")
        }

        return suspendCoroutine { continuation ->
            // the tag is sent as JSON metadata
            val jsonObject = json {
                "tags" to listOf(mapOf(messageType.tagKey to messageType.tagKey))
                "other" to "other_data"
            }
            // tags holds a one-entry map from the tag key to itself. Example: for a tag whose key
            // is k the metadata becomes {tags: [{k: k}], other: other_data}.
            textMessage.metadata = jsonObject.toMap()
            when (messageType) {
                EventTags.PRE_SESSION_MESSAGE, EventTags.POST_SESSION_MESSAGE -> {
                    // For pre- and post-session messages the sender is set to the locally saved
                    // user, and it becomes null when no user is saved.
                    textMessage.senderUid = PreferenceStore.instance().getSavedUser()?.id
                }

                else -> {}
            }
            CometChat.sendMessage(textMessage, object : CometChat.CallbackListener<TextMessage>() {
                override fun onSuccess(textMessage: TextMessage) {
                    logger.e("sending message $message, textMessage = $textMessage")
                    // Message sent successfully.
                    val serializedMessage = json.decodeFromString<SessionHistoryData>(textMessage.raw)
                    // Every branch resumes with the same decoded message; the branches differ only
                    // in which stored conversation listener is re-registered first.
                    when (messageType) {
                        EventTags.PRE_SESSION_MESSAGE, EventTags.POST_SESSION_MESSAGE -> {
                            continuation.resume(Success(serializedMessage, HttpStatusCode.success()))
                        }

                        EventTags.TEXT_MESSAGE -> {
                            // For TEXT_MESSAGE and AUDIO_MESSAGE, the listener held for the
                            // matching TYPE, TYPE.user for text and TYPE.group for audio, is
                            // re-registered when present.
                            conversationListeners[TYPE.user]?.second?.let { conversationListener ->
                                conversationListeners[TYPE.user]?.first?.removeConversationListener(conversationListener)
                                conversationListeners[TYPE.user]?.first?.addConversationListener(conversationListener)
                            }
                            continuation.resume(Success(serializedMessage, HttpStatusCode.success()))
                        }

                        else -> {
                            // Only AUDIO_MESSAGE reaches this branch, because the first when threw
                            // for every tag other than it and the three text tags.
                            conversationListeners[TYPE.group]?.second?.let { conversationListener ->
                                conversationListeners[TYPE.group]?.first?.removeConversationListener(conversationListener)
                                conversationListeners[TYPE.group]?.first?.addConversationListener(conversationListener)
                            }
                            continuation.resume(Success(serializedMessage, HttpStatusCode.success()))
                        }
                    }
                }

                // The exception parameter is nullable, so this Failure may carry a null exception.
                override fun onError(e: CometChatException?) {
                    logger.e("sending message failed $e")
                    // Something went wrong
                    continuation.resume(Failure(exceptions = e))
                }
            })
        }
    }

    /**
     * Ends the local call session and then rejects the call identified by the last
     * toggleRequestMode. Audio calls are rejected as unanswered and video calls as busy. Chat,
     * other modes and null do nothing. Reading sessionManager before toggleRequestMode has run
     * throws UninitializedPropertyAccessException. Both reject callbacks ignore their results.
     */
    override fun requestSessionTimeout(mode: Mode?) {
        when (mode) {
            Mode.AUDIO_CALL -> {
                CometChatCalls.endSession()
                CometChat.rejectCall(sessionManager.sessionId, CometChatConstants.CALL_STATUS_UNANSWERED, object : CometChat.CallbackListener<Call>() {
                    override fun onSuccess(p0: Call?) {

                    }

                    override fun onError(p0: CometChatException?) {

                    }

                })
            }

            Mode.VIDEO_CALL -> {
                CometChatCalls.endSession()
                CometChat.rejectCall(sessionManager.sessionId, CometChatConstants.CALL_STATUS_BUSY, object : CometChat.CallbackListener<Call>() {
                    override fun onSuccess(p0: Call?) {

                    }

                    override fun onError(p0: CometChatException?) {

                    }

                })
            }

            else -> {

            }
        }
    }

    /**
     * Rejects the current session's call with the ended status for both audio and video, without
     * calling endSession. It has the same lateinit precondition as requestSessionTimeout.
     */
    override fun requestSessionCancellation(mode: Mode?) {
        when (mode) {
            Mode.AUDIO_CALL -> {
                CometChat.rejectCall(sessionManager.sessionId, CometChatConstants.CALL_STATUS_ENDED, object : CometChat.CallbackListener<Call>() {
                    override fun onSuccess(p0: Call?) {

                    }

                    override fun onError(p0: CometChatException?) {

                    }

                })
            }

            Mode.VIDEO_CALL -> {
                CometChat.rejectCall(sessionManager.sessionId, CometChatConstants.CALL_STATUS_ENDED, object : CometChat.CallbackListener<Call>() {
                    override fun onSuccess(p0: Call?) {

                    }

                    override fun onError(p0: CometChatException?) {

                    }

                })
            }

            else -> {

            }
        }
    }

    /**
     * CHAT fails at once without an SDK call; a null mode is handled like a video call. The
     * selection and the full list are returned together, after the selection has been applied.
     */
    override suspend fun requestAudioModes(mode: Mode?): Result<SessionEvent.AudioModeState> {
        if (mode == Mode.CHAT) return Result.failure(IllegalArgumentException("Unsupported mode $mode"))
        return suspendCancellableCoroutine { continuation ->
            CometChatCalls.getAudioModes(object : CometChat.CallbackListener<List<AudioMode>>() {
                override fun onSuccess(list: List<AudioMode>) {
                    // Bluetooth first, then speaker (not for audio calls), else earpiece
                    val selectedMode = when {
                        list.any { it.mode == "BLUETOOTH" } -> "BLUETOOTH"
                        list.any { it.mode == "SPEAKER" } && mode != Mode.AUDIO_CALL -> "SPEAKER"
                        else -> "EARPIECE"
                    }
                    CometChatCalls.setAudioMode(selectedMode)
                    continuation.resume(Result.success(SessionEvent.AudioModeState(list.mapNotNull { it.mode }, selectedMode)))
                }

                override fun onError(e: CometChatException) {
                    continuation.resume(Result.failure(e))
                }
            })
        }
    }

    override fun setAudioMode(selectAudioModel: String) {
        CometChatCalls.setAudioMode(selectAudioModel)
    }

    /**
     * After a successful logout the three construction-time listeners are removed through
     * clearPresence; a null reply from the SDK becomes an empty string.
     */
    suspend fun logout(): Resource2<String> {
        return suspendCoroutine { continuation ->
            CometChat.logout(object : CometChat.CallbackListener<String>() {
                override fun onSuccess(p0: String?) {
                    logger.e("User Logged out Successfully $p0")
                    clearPresence()
                    continuation.resume(Success(p0 ?: "", HttpStatusCode.success()))
                }

                override fun onError(e: CometChatException) {
                    logger.e("User logout failed with exception: $e")
                    continuation.resume(Failure(exceptions = e))
                }
            })
        }
    }

    /**
     * Set only by toggleRequestMode and holds the latest session details; its sessionId is what
     * the timeout and cancellation requests reject.
     */
    lateinit var sessionManager: SessionManager.Session

    /**
     * Stores the details and, for audio and video calls, turns the request action into a
     * CallTagEvent on eventChannel. An accepted request while AppState.sessionStarted is true
     * becomes the matching REJECT tag. Example: an accepted audio request during a running session
     * sends REJECT_AUDIO_CALL, otherwise ASTRO_AUDIO_CALL_REQUEST_ACCEPTED. Other actions are
     * mapped by EventTags.fromAction. CHAT, VOIP and UnknownMode are only logged.
     */
    override fun toggleRequestMode(
        sessionDetails: Session
    ) {

        sessionManager = sessionDetails
        val requestData = sessionDetails.data
        when (val requestMode = sessionDetails.mode) {
            Mode.CHAT -> {
                println("received relay session request CHAT user id $requestData")
            }

            Mode.AUDIO_CALL -> {
                println("received relay session request AUDIO CALL [${sessionDetails.sessionId}]")
                when (val requestAction = sessionDetails.requestAction) {
                    SessionRequestAction.SessionRequestAccepted -> {
                        when {
                            AppState.sessionStarted -> {
                                eventChannel.trySend(Result.success(SessionEvent.CallTagEvent(requestData, requestMode, EventTags.REJECT_AUDIO_CALL, sessionDetails.sessionId)))
                            }

                            else -> {
                                eventChannel.trySend(Result.success(SessionEvent.CallTagEvent(requestData, requestMode, EventTags.ASTRO_AUDIO_CALL_REQUEST_ACCEPTED, sessionDetails.sessionId)))
                            }
                        }
                    }

                    else -> eventChannel.trySend(Result.success(SessionEvent.CallTagEvent(requestData, requestMode, EventTags.fromAction(requestAction), sessionDetails.sessionId)))
                }
            }

            Mode.VIDEO_CALL -> {
                println("received relay session request VIDEO CALL")
                when (val requestAction = sessionDetails.requestAction) {
                    SessionRequestAction.SessionRequestAccepted -> {
                        when {
                            AppState.sessionStarted -> {
                                eventChannel.trySend(Result.success(SessionEvent.CallTagEvent(requestData, requestMode, EventTags.REJECT_VIDEO_CALL, sessionDetails.sessionId)))
                            }

                            else -> {
                                eventChannel.trySend(Result.success(SessionEvent.CallTagEvent(requestData, requestMode, EventTags.ASTRO_VIDEO_CALL_REQUEST_ACCEPTED, sessionDetails.sessionId)))
                            }
                        }
                    }

                    else -> eventChannel.trySend(Result.success(SessionEvent.CallTagEvent(requestData, requestMode, EventTags.fromAction(requestAction), sessionDetails.sessionId)))
                }
            }

            Mode.VOIP -> {
                println("received relay session request VIP")
            }

            Mode.UnknownMode -> {
                println("received relay session unknown mode : $requestData")
            }
        }
    }

    /**
     * The call listener callbacks send through here. trySend's result is ignored, so once
     * eventChannel has been cancelled the events are silently lost.
     */
    private fun sendEvent(event: Result<SessionEvent>) {
        eventChannel.trySend(event)
    }

    /**
     * A no-op that disconnect invokes after logout; it is also the second element of the
     * consultationMessageListener pair.
     */
    private val messageEventsAction = object : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Runs at construction, so the message listener is registered as soon as the instance exists;
     * the pair's first element is the id clearPresence removes.
     */
    private val consultationMessageListener = messageEvents(eventChannel, messageEventsAction)

    /**
     * The listener is built with Mode.UnknownMode, so every CallTagEvent it sends carries that
     * mode whatever kind of call it is.
     */
    private val callEventsListener = callEvents(this, Mode.UnknownMode)

    /**
     * Removes the listeners by the ids used at construction. The call_listener and 1000 listeners
     * are removed by their own flows' awaitClose instead.
     */
    private fun clearPresence() {

        CometChat.removeUserListener("user_listener_id")
        CometChat.removeMessageListener(consultationMessageListener.first)
        CometChat.removeCallListener(callEventsListener.first)
    }

    /**
     * Incoming, cancelled and ended calls are passed to helper functions together with the
     * listener id. Accepted and rejected outgoing calls are mapped to events here and sent on a
     * new coroutine on the Default dispatcher. The result is the id and listener pair that
     * clearPresence uses.
     */
    private fun callEvents(session: CometChatSessionManager, mode: Mode) = run {
        val eventId = "call_listener_id"
        val call_listener: CallListener = object : CallListener() {

            override fun onIncomingCallReceived(call: Call) {

                logger.e("audio incoming callEvents $call")
                onIncomingCallReceived2(session, mode, call, eventId)
            }

            override fun onOutgoingCallAccepted(call: Call) {
                logger.e("audio onOutgoingCallAccepted $call")
                CoroutineScope(Dispatchers.Default).launch {
                    // Relies on the tags array written by requestAudioCall and requestVideoCall.
                    // Any other first tag leaves callTag null, and requireNotNull then throws
                    // inside the launched coroutine, so no event is sent.
                    val callTag = when (EventTags.fromTagKey(call.metadata.getJSONArray("tags").getString(0))) {
                        EventTags.AUDIO_CALL -> EventTags.ASTRO_AUDIO_CALL_REQUEST_ACCEPTED
                        EventTags.VIDEO_CALL -> EventTags.ASTRO_VIDEO_CALL_REQUEST_ACCEPTED
                        else -> null
                    }
                    session.sendEvent(
                        Result.success(
                            SessionEvent.CallTagEvent(
                                call.sender.uid,
                                call.receiverUid,
                                call.metadata?.toMap() ?: emptyMap(),
                                mode,
                                requireNotNull(callTag),
                                call.sessionId
                            )
                        )
                    )
                }
            }

            // A rejected outgoing call is reported as a timeout: AUDIO_CALL maps to
            // ASTRO_AUDIO_CALL_TIMED_OUT and VIDEO_CALL to ASTRO_VIDEO_CALL_REQUEST_TIMED_OUT.
            override fun onOutgoingCallRejected(call: Call) {
                CoroutineScope(Dispatchers.Default).launch {
                    val callTag = when (EventTags.fromTagKey(call.metadata.getJSONArray("tags").getString(0))) {
                        EventTags.AUDIO_CALL -> EventTags.ASTRO_AUDIO_CALL_TIMED_OUT
                        EventTags.VIDEO_CALL -> EventTags.ASTRO_VIDEO_CALL_REQUEST_TIMED_OUT
                        else -> null
                    }
                    session.sendEvent(
                        Result.success(
                            SessionEvent.CallTagEvent(
                                call.sender.uid,
                                call.receiverUid,
                                call.metadata.toMap(),
                                mode,
                                requireNotNull(callTag),
                                call.sessionId
                            )
                        )
                    )
                }
            }

            override fun onIncomingCallCancelled(call: Call?) {
                onIncomingCallCancelled2(session, mode, call, eventId)
            }

            override fun onCallEnded(call: Call) {
                onCallEnded2(session, mode, call, NoOpLambda, eventId)
            }
        }

        // Registration happens inside callEvents, so each call of it registers the listener again
        // under the same id.
        CometChat.addCallListener(eventId, call_listener)
        Pair(eventId, call_listener)
    }

    /**
     * Shared no-op used wherever a callback is required but nothing should happen, for example in
     * onCallEnded2 and startEventListener.
     */
    object NoOpLambda : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Registers a listener under message_listener_id that hands text messages and the channel to
     * onTextMessageReceived2; media and custom messages are only logged. The returned action is
     * not invoked here, only passed back in the pair.
     */
    private fun messageEvents(messageChannelProducer: Channel<Result<SessionEvent>>, action: () -> Unit) = run {

        val eventId = "message_listener_id"
        CometChat.addMessageListener(eventId, object : MessageListener() {

            override fun onTextMessageReceived(textMessage: TextMessage) {

                onTextMessageReceived2(textMessage, messageChannelProducer)
            }

            override fun onMediaMessageReceived(mediaMessage: MediaMessage) {

                logger.e("received media message $mediaMessage")

            }

            override fun onCustomMessageReceived(customMessage: CustomMessage) {

                logger.e("received custom message $customMessage")

            }
        })
        Pair(eventId, action)
    }

    override fun connect() {


    }

    /**
     * Called for each successful event read by startSessionRequestEventFlow. Only on a successful
     * logout does it run messageEventsAction and remove the listeners; a failed logout is logged
     * and leaves them in place.
     */
    override fun disconnect() {
        CometChat.logout(object : CometChat.CallbackListener<String>() {
            override fun onSuccess(p0: String?) {
                logger.e("onSuccess : User logged out")
                messageEventsAction()
                clearPresence()
            }

            override fun onError(e: CometChatException) {
                logger.e("onError : User logged out")
            }
        })
    }

    /**
     * Registers the message listener again under message_listener_id through messageEvents and
     * returns the TagKey together with NoOpLambda.
     */
    override fun startEventListener(): Pair<TagKey, () -> Unit> {
        return Pair(
            TagKey("message_listener"), messageEvents(eventChannel, NoOpLambda).second
        )
    }

    /**
     * Emits 1 when an outgoing call is accepted and 0 when a call ends; the other callbacks emit
     * nothing. The call_listener registration is removed when the collector stops.
     */
    override fun startCallEventListener(mode: Mode): Flow<Int> {
        return callbackFlow {
            val call_listener: CallListener = object : CallListener() {
                override fun onIncomingCallReceived(call: Call) {}
                override fun onOutgoingCallAccepted(call: Call) {
                    trySend(1)
                }

                override fun onOutgoingCallRejected(call: Call?) {}
                override fun onIncomingCallCancelled(call: Call?) {}
                override fun onCallEnded(call: Call) {
                    trySend(0)
                }
            }

            CometChat.addCallListener("call_listener", call_listener)
            awaitClose {
                CometChat.removeCallListener("call_listener")
            }
        }
    }

    /**
     * Fetches one page of text and audio messages for the conversation, marks it read, filters it
     * like chatHistory and emits the list once. It also registers listener 1000, whose callbacks
     * only log or defer to the base class, and removes it when collection ends. A failed fetch is
     * only logged, so nothing is emitted.
     */
    override fun getMessageFlow(
        conversationId: TagKey,
        conversationType: TYPE,
        actionInterceptor: Map<EventTags, List<String>?>
    ): Flow<List<ChatMessage>> {

        initPresence()

        return callbackFlow {

            val mediaRequest: MessagesRequest = MessagesRequest.MessagesRequestBuilder()
                .setCategories(categoryKey.Message)
                .setUID(conversationId)
                .setTypes(messageType.Text, messageType.Audio)
                .build()

            mediaRequest.fetchNext(
                object : CometChat.CallbackListener<List<BaseMessage>>() {
                    override fun onSuccess(list: List<BaseMessage>) {

                        // Runs on every successful fetch, before filtering, so messages that are
                        // filtered out are marked read too.
                        CometChat.markAsRead(conversationId, CometChatConstants.RECEIVER_TYPE_USER, CometChatConstants.CATEGORY_MESSAGE)
                        val userMessages = mutableListOf<BaseMessage>()
                        list.forEach {
                            when (it) {
                                /**
                                 * Text messages are kept when tagged as a text, post session or terminal event message.
                                 * */
                                is TextMessage -> {
                                    // firstOrNull gives null for both an empty and a null tag
                                    // list.
                                    val currentTag = it.tags?.firstOrNull()
                                    val isValidMessage = currentTag == EventTags.TEXT_MESSAGE.tagKey
                                    val isConsultationSummaryMessage = currentTag == EventTags.POST_SESSION_MESSAGE.tagKey
                                    val isTerminalEventMessage = isTerminalTag(currentTag)
                                    if (isValidMessage || isConsultationSummaryMessage || isTerminalEventMessage) {
                                        userMessages += it
                                    }
                                }

                                /**
                                 * For media messages ensure the metadata given is of valid voice note
                                 * */
                                is MediaMessage -> {
                                    logger.error(message = it.rawMessage.toString(2))
                                    val currentTag = it.tags?.firstOrNull()
                                    val metadata = it.metadata?.toMap() ?: emptyMap()
                                    /**
                                     * User or teldetra voice note metadata
                                     * teldetra voice note metadata - [message_type to audio_note]
                                     * User voice note metadata - [type to voice_note]
                                     */
                                    val isVoiceNote = metadata.isNotEmpty() && when {
                                        // User voice notes carry type=voice_note and teldetra
                                        // voice notes carry message_type=audio_note. Either one is
                                        // enough.
                                        metadata["type"] == "voice_note" -> {
                                            true
                                        }

                                        metadata["message_type"] == "audio_note" -> {
                                            true
                                        }

                                        else -> false
                                    }
                                    when {
                                        (currentTag == EventTags.TEXT_MESSAGE.tagKey || currentTag == EventTags.POST_SESSION_MESSAGE.tagKey) &&
                                                isVoiceNote -> {
                                            userMessages += it
                                        }
                                    }
                                }
                            }
                        }
                        // An empty list is still emitted when no message passes the filter.
                        trySend(userMessages.map {
                            it.toMessageModel(tag = conversationId)
                        })
                    }

                    override fun onError(e: CometChatException) {
                        logger.e("AudioConsultationFragment : MEDIA", "Message fetching failed with exception: " + e.message)
                    }
                })

            CometChat.addMessageListener("1000", object : MessageListener() {

                override fun onTextMessageReceived(p0: TextMessage?) {

                }

                override fun onMediaMessageReceived(p0: MediaMessage) {
                    logger.e("onMediaMessageReceived : $p0")
                }

                override fun onCustomMessageReceived(p0: CustomMessage) {
                    logger.e("onCustomMessageReceived : $p0")
                }

                override fun onTypingStarted(p0: TypingIndicator?) {
                    super.onTypingStarted(p0)
                }

                override fun onTypingEnded(p0: TypingIndicator?) {
                    super.onTypingEnded(p0)
                }

                override fun onMessageRead(p0: MessageReceipt?) {
                    super.onMessageRead(p0)
                }

                override fun onMessagesDelivered(p0: MessageReceipt?) {
                    super.onMessagesDelivered(p0)
                }

                override fun onMessagesDeliveredToAll(p0: MessageReceipt?) {
                    super.onMessagesDeliveredToAll(p0)
                }

                override fun onMessageDeleted(p0: BaseMessage?) {
                    super.onMessageDeleted(p0)
                }

                override fun onMessageDeleted2(p0: BaseMessage?, p1: MutableMap<String, Any>?) {
                    super.onMessageDeleted2(p0, p1)
                }

                override fun onMessageEdited(p0: BaseMessage?) {
                    super.onMessageEdited(p0)
                }

                override fun onMessageReadByAll(p0: MessageReceipt?) {
                    super.onMessageReadByAll(p0)
                }

                override fun onMessagesRead(p0: MessageReceipt?) {
                    super.onMessagesRead(p0)
                }

                override fun onMessageReaction(p0: Reaction?) {
                    super.onMessageReaction(p0)
                }

                override fun onMessageReactionRemoved(p0: Reaction?) {
                    super.onMessageReactionRemoved(p0)
                }

                override fun onMessageReadByAll2(p0: Action?) {
                    super.onMessageReadByAll2(p0)
                }

                override fun onActionsReceived(p0: MutableList<Action>?) {
                    super.onActionsReceived(p0)
                }

                override fun onActionReceived(p0: Action?) {
                    super.onActionReceived(p0)
                }

                override fun onReactionsReceived(p0: MutableList<Reaction>?) {
                    super.onReactionsReceived(p0)
                }

                override fun id(): String {
                    return super.id()
                }
            })
            awaitClose {
                CometChat.removeMessageListener("1000")
            }
        }
    }

    /**
     * Holds the id strings message_listener and call_listener as instance fields;
     * startCallEventListener registers under the same call_listener text.
     */
    class CometChatEvent {
        val MESSAGE_LISTENER_ID = "message_listener"
        val CALL_LISTENER_ID = "call_listener"
    }

    private fun initPresence() {
    }

    override fun getSessionHistoryManager(): SessionHistory? {
        return null
    }

    override fun startSessionTransaction(token: String) {

    }

    override suspend fun unblockUser(user: ProfileModel): Resource2<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun blockUser(user: ProfileModel): Resource2<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun getBlockedUsers(): Resource2<List<ProfileModel>> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteUserTags(user: ProfileModel): Resource2<String> {
        TODO("Not yet implemented")
    }

    /**
     * Every entry gets OFFLINE status. For a user conversation the other side is cast to User and
     * supplies the tag and the profile. The OpenChat value gets eventChannel as both its reference
     * flow and its destination flow.
     */
    private fun toConversationModel(conversation: Conversation): SessionHistoryData {
        val (status, pair) = when (conversation.conversationType) {
            "user" -> {
                val user = conversation.conversationWith as User
                SessionStatus.OFFLINE to user
            }

            else -> {
                val group = conversation.conversationWith as Group
                SessionStatus.OFFLINE to null
            }
        }

        val customData = json {
            "my_data" to "test_data"
        }

        return SessionHistoryData(
            id = conversation.conversationId,
            customData = customData,
            status = status,
            tag = pair!!.uid,
            user = pair.toProfileModel(),
            isOpenChat = SessionHistoryData.OpenChat(
                resourceResolverFactory = NativeResourceResolverFactory(),
                conversation = conversation,
                referenceFlow = eventChannel,
                destinationFlow = eventChannel
            )
        )
    }

    override suspend fun fetchSessionRequestNotification(user: ProfileModel): Resource2<SessionHistoryData> {
        return Failure()
    }

    override fun getConversationId(): String {
        return ""
    }

    override fun getConversationId(user: ProfileModel): String {
        return user.id
    }

    override fun getConversationId(group: ConsultationGroup): String {

        return group.id
    }

    override fun destroyListeners() {
    }

    /**
     * consumeAsFlow may be collected only once. Because of erasure the cast to Flow<A> is not
     * checked at runtime, so a wrong element type surfaces only where the collector uses an
     * element as A.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <A> getSharedFlow(
        key: () -> String, operator: Flow<A>.() -> Flow<A>
    ): Flow<A> {
        return eventChannel.consumeAsFlow().filterIsInstance<Resource2<*>>() as Flow<A>
    }

    override suspend fun sendGroupTagMessage(
        group: ConsultationGroup, tagEvent: Pair<EventTags, Message>, requestTags: Map<String, List<Map<EventTags, String>>>?
    ): Resource2<String> {
        TODO("Not yet implemented")
    }

    override suspend fun toggleRegisterUserGroupTag(user: ProfileModel, group: ConsultationGroup, register: suspend ProfileModel.() -> Result<Unit>): Resource2<ProfileModel> {
        TODO("Not yet implemented")
    }

    /**
     * Looks up the SDK user by user_id and returns it converted to a ProfileModel, or Failure with
     * the SDK exception.
     */
    override suspend fun onRegisterUser(
        user: ProfileModel,
        user_id: String
    ): Resource2<ProfileModel> {

        return suspendCoroutine { continuation ->
            CometChat.getUser(user_id, object : CallbackListener<User>() {
                override fun onSuccess(cometChatUser: User) {
                    continuation.resume(Success(cometChatUser.toProfileModel(), HttpStatusCode.success()))
                }

                override fun onError(cometChatException: CometChatException) {
                    continuation.resume(Failure(exceptions = cometChatException))
                }
            })
        }
    }

    /**
     * Looks up the SDK user by the profile id and returns the converted profile, or Failure with
     * the SDK exception.
     */
    override suspend fun toggleUnRegisterUserGroupTag(user: ProfileModel, groupId: String?, unregister: suspend ProfileModel.() -> Result<Unit>): Resource2<ProfileModel> {

        return suspendCoroutine { continuation ->
            CometChat.getUser(user.id, object : CallbackListener<User>() {
                override fun onSuccess(cometChatUser: User) {
                    continuation.resume(Success(cometChatUser.toProfileModel(), HttpStatusCode.success()))
                }

                override fun onError(e: CometChatException) {
                    continuation.resume(Failure(exceptions = e))
                }
            })
        }
    }

    override suspend fun <T> toggleDisconnectUserGroup(user: ProfileModel, group: ConsultationGroup, disconnect: () -> T): Resource2<ProfileModel> {
        TODO("Not yet implemented")
    }

    /**
     * by lazy is synchronized by default, so concurrent first calls still create a single
     * instance; that first call is also when the construction-time listeners get registered.
     */
    companion object {
        private val instance: Call2Manager by lazy {
            CometChatSessionManager()
        }

        fun sessionManager(): Call2Manager {
            return instance
        }
    }

}
