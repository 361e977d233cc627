/*
 * Turns stored chat messages and a detail record into a screen state. loadTeldetraDetail joins the
 * repositories' flows, and each successful emission is grouped by send date on the computation
 * dispatcher, labelled with date headers and a possible "New Message" divider, then written to
 * _states. markConversationRead retries pending messages and, on each successful result, clears
 * the conversation's unread state. A nested factory builds the view model against a scope supplied
 * by the caller, so its coroutines last as long as that scope.
 */
package app.chat.session

import app.teldetra.db.ChatMessage
import app.auth.MemberData
import app.calls.TeldetraCallRepository
import app.chat.session.SessionDetailsUiState.SessionDetailsState
import app.chat.session3.ConversationHistoryApi
import app.config.ConfigProvider
import app.config.wallet.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.model.ChatListItem
import app.network.Success
import app.payment.keyboard.StateProvider
import teldetra.details.TeldetraDetailsRepository
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.ActionTag
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.pagination.DetailsTypeConstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.char
import kotlinx.datetime.minus
import mvi.binding.BasePresenter
import mvi.binding.Presenter

class ChatMessagesViewModel(
    override val dispatchers: AppCoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    private val logger: AppLogger,
    private val chatRepository: TeldetraCallRepository,
    private val teldetraRepository: TeldetraDetailsRepository,
    private val memberDataFactory: () -> MemberData,
    private val configRepository: ConfigRepository,
    private val dateTimeProvider: StateProvider,
    private val sessionHistoryRepository: ConversationHistoryApi,
    private val myConfigRepository: ConfigProvider
) : BasePresenter<ChatUiEvent, SessionDetailsUiState>(dispatchers, coroutineScope, SessionDetailsUiState.Loading, logger) {
    /**
     * Starts from the Loading state passed to the base class and keeps it until the first Success
     * arrives in loadTeldetraDetail.
     */
    private val _states = MutableStateFlow(initialState)    // from super.initialState
    private val _events = MutableSharedFlow<ChatUiEvent>()
    override val states: Flow<SessionDetailsUiState>
        get() = _states
    override val events: Flow<ChatUiEvent>
        get() = _events

    // Inserts a "New Message" divider at the index equal to the number of unread post-session messages.
    private fun withNewMessageDivider(items: MutableList<ChatListItem>): List<ChatListItem> {
        val unreadCount = items.count { item ->
            item is SessionDetailsState.ChatMessageHolder && item.messageState != SessionEvent.MessageState.READ && item.chatMessage.tag == "astro_post_session_chat"
        }
        // The count can never exceed items.size, so the insert never goes out of bounds. With 2
        // matching messages the header lands at index 2, before whatever item was third, wherever
        // those messages actually sit.
        if (unreadCount > 0) {
            items.add(unreadCount, SessionDetailsState.NewMessageHeader("New Message"))
        }
        return items
    }

    private suspend fun groupMessagesByDate(chatMessages: List<ChatMessage>): List<ChatListItem> =
        withContext(dispatchers.computation) {

            // Messages carrying any of these three tags are dropped, but their date group still
            // gets a header even if nothing else is left in it.
            val hiddenTags = setOf(ActionTag.CONTINUE_PROMOTIONAL_AUDIO_SESSION.tagKey,
                ActionTag.CONTINUE_PROMOTIONAL_VIDEO_SESSION.tagKey,
                ActionTag.CONTINUE_PROMOTIONAL_CHAT_SESSION.tagKey)
            // Read once per call, so every group in one pass is compared against the same Today
            // and Yesterday dates.
            val today = dateTimeProvider.createState() // current device date and time

           // groupBy keeps groups in the order each date first appears and keeps messages in input
           // order, so the final list follows the order chatMessages arrives in.
           withNewMessageDivider(chatMessages.groupBy {

            it.sendTimestamp.date
            }
                .flatMap { (date, messages) ->

                val timeFormat = LocalDateTime.Format {
                    amPmHour()
                    chars(":")
                    minute()
                    amPmMarker(" AM", " PM")
                }
                val validMessages = messages.filterNot { it.tag in hiddenTags }
                  // Each group emits its messages first and its date header after them.
                  buildList<ChatListItem> {
                       addAll(validMessages.map { SessionDetailsState.ChatMessageHolder(it,
                           it.sendTimestamp.format(timeFormat), it.messageState) })

                when (date) {
                    today.date -> { add(SessionDetailsState.DateTimeHeader("Today")) }
                    today.date.minus(DatePeriod(days = 1)) -> { add(SessionDetailsState.DateTimeHeader("Yesterday")) }
else -> { val dateFormat = LocalDate.Format {
    dayOfMonth()
    char('/')
    monthNumber()
    char('/')
    // The base year makes any year from today.year - 99 up to today.year print as two digits; for
    // example, 5 March 2024 viewed in 2025 prints as 05/03/24.
    yearTwoDigits(today.year - 99)
}
    add(SessionDetailsState.DateTimeHeader(date.format(dateFormat)))
    }
                }

                }

            }.toMutableList())
        }

    fun loadTeldetraDetail(teldetraId: String) {
        // Runs on the io dispatcher; each call starts another collector, and this method does not
        // cancel earlier ones.
        coroutineScope.launch(dispatchers.io) {
            val teldetraFlow = teldetraRepository.observeTeldetra(
                teldetraId,
                DetailsTypeConstant.TELDETRA_DETAIL
            )
                .onStart { teldetraRepository.refreshDetails(teldetraId, DetailsTypeConstant.TELDETRA_DETAIL) }
                .mapNotNull { it.data }
            // Read once per call and reused for every emission this collector handles.
            val myConfig = configRepository.getCachedConfig()

            // Combine the two flows into the initial state.
            chatRepository.observeProfiles(this, teldetraId)
                .combine(teldetraFlow) { resource, teldetra ->
                    resource.transform { it to teldetra }
            }
                .collectLatest { resourceState ->
                  if(resourceState is Success) {
                      val (messages, teldetra) = resourceState.data

                      _states.update {
                          SessionDetailsState(
                              groupMessagesByDate(messages),
                              teldetra,
                              memberDataFactory().memberDisplayPicUrl,
                              myConfig
                          )
                      }
                  }
            }
        }
    }

    fun markConversationRead(teldetraId: String, conversationId: String) {
        coroutineScope.launch {
            // Each successful result from the retry flow marks the conversation read and sets its
            // unread count to 0, so a flow with several successes repeats both calls; failed
            // results change nothing.
            chatRepository.retryPendingMessages(teldetraId, conversationId).collectLatest { result ->
                if (result.isSuccess)
                {
                    sessionHistoryRepository.markConversationRead(conversationId)
                    sessionHistoryRepository.updateUnreadCount(conversationId, 0)
                }
            }
        }
    }

    /**
     * The factory below is nested in the companion, so callers reach it as
     * ChatMessagesViewModel.VideoCallController.
     */
    companion object

class VideoCallController(
    val appCoroutineDispatchers: AppCoroutineDispatchers,
    val logger: AppLogger,
    private val chatRepository: TeldetraCallRepository,
    private val teldetraRepository: TeldetraDetailsRepository,
    private val memberDataFactory: () -> MemberData,
    private val configRepository: ConfigRepository,
    private val dateTimeProvider: StateProvider,
    private val sessionHistoryRepository: ConversationHistoryApi,
    private val myConfigRepository: ConfigProvider
): Presenter.PresenterFactory {
/**
 * Each call builds a new view model tied to the given scope and passes the same dependency
 * instances to every one.
 */
override fun create(coroutineScope: CoroutineScope): Presenter<*, *> {
      return ChatMessagesViewModel(
            appCoroutineDispatchers,
            coroutineScope,
            logger,
            chatRepository,
            teldetraRepository,
            memberDataFactory,
            configRepository,
            dateTimeProvider,
            sessionHistoryRepository,
            myConfigRepository
        )
  }
    }
}
