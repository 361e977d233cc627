/*
 * Turns a conversation's stored messages and the live session state into chat screen state, and
 * also exposes typing or recording activity, voice-note recording state and session elapsed-time
 * events. startSession launches a collector that combines the repository's message resource with
 * the session state and rewrites _uiState on each emission. For that it uses buildMessageItems to
 * group messages by day with headers, and shouldUpdateMessages to decide whether to scroll. states
 * exposes that flow, while events is a cold combination of the typing and voice-recording streams.
 * The other methods pass sends and history loading to the repository, and NotificationController
 * builds one presenter per coroutine scope.
 */
package app.chat

import app.teldetra.db.ChatMessage
import app.auth.MemberData
import app.calls.TeldetraCallRepository
import communication.session.SessionEventSource
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.model.ChatListItem
import app.payment.keyboard.StateProvider
import mvi.binding.BasePresenter
import mvi.binding.Presenter
import tracker.dispatch.TrackerNotifier
import com.zaltedor.data.chat.SessionAction
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.media.MediaManager
import com.zaltedor.routes.realtime_communication.SessionParams
import com.zaltedor.data.chat.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.char
import kotlinx.datetime.minus

/**
 * memberDataFactory is invoked at each use rather than at construction, so startSession and
 * sendAudioMessage each read member data as it is when they are called.
 */
class ChatPresenter(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val chatRepository: TeldetraCallRepository,
    private val sessionStateHolder: SessionEventSource,
    private val dateTimeProvider: StateProvider,
    private val memberDataFactory: () -> MemberData,
    private val mediaManager: MediaManager,
    val trackerManager: TrackerNotifier,
) : BasePresenter<TeldetraActivityState, ChatScreenUiState>(
    dispatchers = dispatchers,
    coroutineScope = coroutineScope,
    initialState = ChatScreenUiState.Loading,
    logger = logger
) {
    /**
     * Seeded with initialState; the update inside startSession's collector is the only place that
     * writes it.
     */
    private val _uiState = MutableStateFlow<ChatScreenUiState>(initialState)

    private val _events = MutableSharedFlow<TeldetraActivityState>()
    /**
     * combine emits nothing until both the typing source and the voice-recording source have
     * emitted once, then emits one value per new event from either side.
     */
    private val activityStates: Flow<TeldetraActivityState> =
        combine(
            flow = sessionStateHolder.observeTypingEvents(),
            flow2 = sessionStateHolder.observeVoiceRecordingEvents(),
        ) { asyncTypingEvent, asyncVoiceNoteRecordingEvent ->
            when {
                // Typing takes priority: if both flags are set at the same moment the result is
                // Typing, and recording shows only while typing is false.
                asyncTypingEvent.isTyping ->
                    TeldetraActivityState.Typing

                asyncVoiceNoteRecordingEvent.isRecording ->
                    TeldetraActivityState.VoiceRecording

                else ->
                    TeldetraActivityState.Idle
            }
        }

    /**
     * Feeds scrollToLatestMessage. oldState is the state before the pending update and messages is
     * the fresh data, so a newly arrived newest message is what turns this true.
     */
    private fun shouldUpdateMessages(
        oldState: ChatScreenUiState,
        messages: List<ChatMessage>
    ): Boolean {
        // Loading always asks to scroll, and any other state that is not a chat screen never does.
        return when (oldState) {
            is ChatScreenUiState.ChatScreenState -> {
                when {
                    // Nothing shown yet means the first data to arrive requests a scroll, even
                    // when that data is an empty list.
                    oldState.displayableItems.isEmpty() -> true

                    else -> {
                        // The first displayed item is never a header, because buildMessageItems
                        // places each day's header after that day's messages.
                        val lastInState = oldState.displayableItems.firstOrNull()
                        val lastInData = messages.firstOrNull()

                        // Messages come newest first, so the first displayed item is the newest.
                        // Returns true only when it is a message whose localMessageId differs from
                        // the newest message's id. A promotional item in first place gives false.
                        lastInState is ChatScreenUiState.ChatScreenState.ChatMessageHolder &&
                                lastInState.chatMessage.localMessageId != lastInData?.localMessageId
                    }
                }
            }

            is ChatScreenUiState.Loading -> true

            else -> false
        }
    }

    /**
     * Runs on the computation dispatcher. groupBy keeps days in order of first appearance and
     * keeps messages in their incoming order, so with newest-first input each day becomes its
     * messages followed by one header. For example, two messages from today and one from yesterday
     * give m1, m2, Today, m3, Yesterday.
     */
    private suspend fun buildMessageItems(
        messages: List<ChatMessage>,
    ): List<ChatListItem> = withContext(dispatchers.computation) {
        // now is read once, so every header in one build is compared against the same current
        // date.
        val now = dateTimeProvider.createState()
        messages.groupBy {
            it.sendTimestamp.date
        }.flatMap { (date, items) ->
            val currentDate = now.date
            listOf(
                items.map {
                    // The three promotional continuation tags become PromotionalSessionEnd, whose
                    // rate is the message text, or an empty string when the content is not
                    // TextContent. Any other tag becomes a message holder whose time is formatted
                    // by formatTime.
                    when (it.tag) {
                        SessionAction.SessionRequestAction.ActionTag.CONTINUE_PROMOTIONAL_CHAT_SESSION.tagKey,
                        SessionAction.SessionRequestAction.ActionTag.CONTINUE_PROMOTIONAL_AUDIO_SESSION.tagKey,
                        SessionAction.SessionRequestAction.ActionTag.CONTINUE_PROMOTIONAL_VIDEO_SESSION.tagKey -> {
                            PromotionalSessionEnd(
                                rate = (it.message as? Message.TextContent)?.text.orEmpty(),
                            )
                        }

                        else -> {
                            ChatScreenUiState.ChatScreenState.ChatMessageHolder(
                                chatMessage = it,
                                timeStamp = DateTimeFormatter.formatTime(it.sendTimestamp),
                                messageState = it.messageState,
                            )
                        }
                    }
                },
                listOf(
                    when {
                        date == currentDate -> ChatScreenUiState.ChatScreenState.DateTimeHeader("Today")
                        // minus with DatePeriod crosses month and year boundaries, so on the first
                        // of a month the previous month's last day still reads Yesterday. Older
                        // dates, and dates after today, go to formatDate.
                        date == currentDate.minus(DatePeriod(days = 1)) -> ChatScreenUiState.ChatScreenState.DateTimeHeader(
                            "Yesterday"
                        )

                        else -> ChatScreenUiState.ChatScreenState.DateTimeHeader(
                            DateTimeFormatter.formatDate(date, now)
                        )
                    }
                )
            )
        }.flatten()
    }

    /**
     * Returns at once and loads on the io dispatcher; a thrown failure goes to coroutineScope, not
     * to the caller.
     */
    fun connectToTeldetra(teldetraId: String) {
        coroutineScope.launch(dispatchers.io) {
            chatRepository.loadChatHistory(teldetraId)
        }
    }

    /**
     * Throws IllegalArgumentException before launching anything if the mode is not CHAT. The
     * launched collector keeps running while both combined flows stay open, so a second call
     * starts another collector that writes the same _uiState.
     */
    fun startSession(params: SessionParams) {
        require(value = params.mode == SessionAction.SessionRequestAction.Mode.CHAT)
        // Read once per startSession call, so every state built by this collector carries the same
        // member picture URL.
        val memberDisplayPicUrl = memberDataFactory().memberDisplayPicUrl

        coroutineScope.launch(dispatchers.io) {
            // Each emission from either the message resource or the session state derives the
            // screen state again, and null data counts as an empty list. Audio, video and
            // video-started states throw IllegalStateException, which ends this collector.
            combine(
                flow = chatRepository.observeProfiles(this@launch, params.conversationId),
                flow2 = sessionStateHolder.sessionState.map { it },
            ) { messagesResource, sessionState ->
                // Retried until the new state replaces the one it was derived from
                _uiState.update { oldState ->
                    when (sessionState) {
                        // Connecting states reset the repository and leave the screen unchanged,
                        // so whatever was shown stays until a chat state arrives.
                        CommunicationSessionStateHolder.SessionState.ActiveSessionState,
                        is CommunicationSessionStateHolder.SessionState.RequestToConnectState,
                        is CommunicationSessionStateHolder.SessionState.SessionInitiatedState,
                        is CommunicationSessionStateHolder.SessionState.SessionInQueueState,
                        is CommunicationSessionStateHolder.SessionState.SessionStartingState -> {
                            chatRepository.reset()
                            oldState
                        }

                        is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession,
                        is CommunicationSessionStateHolder.SessionState.SessionStarted.ChatSessionState ->
                            ChatScreenUiState.ChatScreenState(
                                displayableItems = buildMessageItems(messagesResource.data ?: emptyList()),
                                teldetraId = params.conversationId,
                                teldetraName = params.teldetraName,
                                teldetraDisplayPhoto = params.teldetraProfilePicUrl,
                                memberDisplayPhoto = memberDisplayPicUrl,
                                scrollToLatestMessage = shouldUpdateMessages(oldState, messagesResource.data ?: emptyList()),
                                sessionEnded = false
                            )

                        is CommunicationSessionStateHolder.SessionState.SessionEnded ->
                            if (oldState is ChatScreenUiState.ChatScreenState) {
                                // Keeps the current messages and only sets the end flag; if no
                                // chat screen was built yet, the end leaves the state as it was.
                                oldState.copy(sessionEnded = true)
                            } else {
                                oldState
                            }

                        is CommunicationSessionStateHolder.SessionState.SessionStarted.AudioCallSessionState,
                        is CommunicationSessionStateHolder.SessionState.SessionStarted.VideoCallSessionState ->
                            error("$states: Invalid session state")

                        is CommunicationSessionStateHolder.SessionState.SessionExtended ->
                            ChatScreenUiState.ChatScreenState(
                                displayableItems = buildMessageItems(messagesResource.data ?: emptyList()),
                                teldetraId = params.conversationId,
                                teldetraName = params.teldetraName,
                                teldetraDisplayPhoto = params.teldetraProfilePicUrl,
                                memberDisplayPhoto = memberDisplayPicUrl,
                                scrollToLatestMessage = true,
                                sessionEnded = false
                            )

                        is CommunicationSessionStateHolder.SessionState.SessionStarted.VideoCallStartedState ->
                            error("$states: Invalid session state")
                    }
                }
            }.collect()
        }
    }

    /**
     * filter drops other states, but flatMapLatest keeps the last inner flow running, so recording
     * state still flows after a session ends. Each new started or promotional state restarts the
     * subscription for conversationId.
     */
    fun observeMediaState(conversationId: String): Flow<MediaManager.VoiceNoteRecordingState> =
        sessionStateHolder.sessionState
            .filter { state ->
                state is CommunicationSessionStateHolder.SessionState.SessionStarted ||
                        state is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession
            }
            .flatMapLatest {
                mediaManager.observeRecordingState(conversationId = conversationId)
            }

    /**
     * recordingDuration is in milliseconds, so 4500 becomes a 4.5 second Duration. The argument
     * order differs from this method's own: the member login from memberDataFactory goes second
     * and senderName fifth. The repository's Result is returned unchanged.
     */
    suspend fun sendAudioMessage(
        receiptId: String,
        senderName: String,
        filePath: String,
        conversationId: String,
        campaignId: String,
        recordingDuration: Long
    ): Result<Unit> {
        return chatRepository.sendVoiceNote(
            receiptId,
            memberDataFactory().memberLogin,
            filePath,
            conversationId,
            senderName,
            recordingDuration.milliseconds
        )
    }

    suspend fun sendCampaignMessage(
        teldetraRate: String,
        receiptId: String,
        senderName: String,
        conversationId: String,
        campaignId: String
    ) {
        // Forwards all five arguments in the same order and suspends until the repository call
        // returns.
        chatRepository.sendPromotionalMessage(
            teldetraRate,
            receiptId,
            senderName,
            conversationId,
            campaignId
        )
    }

    /**
     * Uses the same filter as observeMediaState and switches to the event stream of the latest
     * started or promotional state. The else branch only makes the when exhaustive, because filter
     * does not narrow the element type.
     */
    fun observeSessionTimeElapsed(): Flow<CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent> =
        sessionStateHolder.sessionState
            .filter { state ->
                state is CommunicationSessionStateHolder.SessionState.SessionStarted ||
                        state is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession
            }
            .flatMapLatest { state ->
                when (state) {
                    is CommunicationSessionStateHolder.SessionState.SessionStarted -> state.sessionTimeElapsedEvents
                    is CommunicationSessionStateHolder.SessionState.ContinuePromotionalSession -> state.sessionTimeElapsedEvents
                    else -> flowOf()
                }
            }

    /**
     * Gives each caller's coroutineScope to a new ChatPresenter built with the shared
     * dependencies, so every created presenter has its own _uiState and its own collectors.
     */
    class NotificationController(
        private val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val chatRepository: TeldetraCallRepository,
        private val sessionStateHolder: SessionEventSource,
        private val dateTimeProvider: StateProvider,
        private val memberDataFactory: () -> MemberData,
        private val mediaManager: MediaManager,
        private val trackerManager: TrackerNotifier
    ) : Presenter.PresenterFactory {
        val dispatchers: AppCoroutineDispatchers
            get() = appCoroutineDispatchers

        override fun create(coroutineScope: CoroutineScope): Presenter<*, *> =
            ChatPresenter(
                dispatchers = dispatchers,
                coroutineScope = coroutineScope,
                logger = logger,
                chatRepository = chatRepository,
                sessionStateHolder = sessionStateHolder,
                dateTimeProvider = dateTimeProvider,
                memberDataFactory = memberDataFactory,
                mediaManager = mediaManager,
                trackerManager = trackerManager
            )
    }

    /**
     * Builds the labels used by buildMessageItems: times on a 12-hour clock, and dates as
     * day/month/two-digit year.
     */
    private object DateTimeFormatter {
        fun formatTime(dateTime: LocalDateTime): String {
            // Hour and minute are zero-padded by default, so 14:05 becomes "02:05 PM" and 00:05
            // becomes "12:05 AM".
            return dateTime.format(LocalDateTime.Format {
                amPmHour()
                chars(":")
                minute()
                amPmMarker(" AM", " PM")
            })
        }

        // Two-digit year is resolved relative to the current year
        fun formatDate(date: LocalDate, now: LocalDateTime): String {
            return date.format(LocalDate.Format {
                dayOfMonth()
                char('/')
                monthNumber()
                char('/')
                // Base year now.year minus 99 makes the two-digit window run from 99 years ago
                // through the current year. For example, day 3 of month 7 in the previous year
                // prints as "03/07/" plus that year's last two digits.
                yearTwoDigits(now.year - 99)
            })
        }

    }

    /**
     * Exposes _uiState read-only; as with any StateFlow, a new collector receives the current
     * value at once.
     */
    override val states: Flow<ChatScreenUiState>
        get() = _uiState
    /**
     * Each collection of events subscribes again to both source streams through activityStates.
     */
    override val events: Flow<TeldetraActivityState>
        get() = activityStates
}
