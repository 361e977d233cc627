/*
 * Runs ChatPresenter on Unconfined dispatchers, so its collection of the message flow runs inline
 * in the test thread. The stored messages come from a flow the test sets, alongside a session
 * state holder and a fixed time, 5 March 2025 at 10:00. startChat puts the holder into a started
 * chat session and then starts the presenter's session. show replaces the stored messages and
 * returns the first state the presenter holds. Tests check the scroll flag, the date headers and
 * the twelve-hour timestamps.
 */
package app.chat

import app.auth.MemberData
import app.calls.TeldetraCallRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.network.Resource2
import app.network.Success
import app.payment.keyboard.StateProvider
import app.teldetra.db.ChatMessage
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent.MessageState
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.routes.realtime_communication.SessionParams
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import tracker.dispatch.TrackerNotifier

/** The chat page of a teldetra session: its rows are the stored messages, newest first, each day's followed by its date. */
class ChatPresenterTest {

    /**
     * createState returns this value, and messages sent on this day get the "Today" header.
     */
    private val now = LocalDateTime(2025, 3, 5, 10, 0)
    /**
     * Starts as an empty successful list. observeProfiles hands this same flow to the presenter,
     * so each assignment in show reaches it.
     */
    private val stored = MutableStateFlow<Resource2<List<ChatMessage>>>(Success(emptyList(), HttpStatusCode.OK))
    private val holder = DefaultCommunicationSessionStateHolder()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Members that these tests don't reach are delegated to unused() proxies, which throw on any
     * call.
     */
    private val presenter = ChatPresenter(
        Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }, scope, SettingsDefaults,
        object : TeldetraCallRepository by unused() {
            override fun observeProfiles(coroutineScope: CoroutineScope, teldetraId: String) = stored
        },
        holder, object : StateProvider { override fun createState() = now },
        { MemberData("SH123", "Asha", null, "Free") }, unused(), TrackerNotifier(emptySet(), scope)
    )

    /**
     * Any method called on the proxy throws IllegalStateException naming the method.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} unused") } as T

    private fun message(id: String, sent: LocalDateTime, state: MessageState = MessageState.SENT) = ChatMessage(
        id, null, "astro_chat", "chat", "T42", "SH123", id, sent, null, null, Message.TextContent("Namaste $id"), state,
        null, false, "T42", 0L, "SH123", "conv-7"
    )

    private fun show(vararg messages: ChatMessage): ChatScreenUiState.ChatScreenState {
        stored.value = Success(messages.toList(), HttpStatusCode.OK)
        // first() returns the state held when it is called. The cast fails if the presenter is not
        // showing the chat screen.
        return runBlocking { presenter.states.first() } as ChatScreenUiState.ChatScreenState
    }

    private fun startChat() {
        // The holder is set to a started chat session before startSession, in the same
        // conversation conv-7 as the stored messages.
        holder.mutableSessionState().value = SessionState.SessionStarted.ChatSessionState("T42", "conv-7", {})
        presenter.startSession(SessionParams.Initialize("T42", "Teldetra Rao", "https://img.example/t42.png", "conv-7", Mode.CHAT, true))
    }

    @Test
    fun aNewMessageOnTheShownChatScrollsToIt() {
        startChat()
        show(message("m1", now))
        // m2 is new at the head of the list, so the flag is set.
        assertTrue(show(message("m2", now), message("m1", now)).scrollToLatestMessage)
        // The newest message's delivery alone brings no new message to scroll to.
        assertFalse(show(message("m2", now, MessageState.DELIVERED), message("m1", now)).scrollToLatestMessage)
    }

    @Test
    fun aMessageOfAnEarlierYearIsDatedWithTwoDigitsOfItsYear() {
        startChat()
        // With the time at 5 March 2025, m1 falls on that day and gets "Today". m0, on 31 December
        // 2024, gets "31/12/24": day, month and the year's last two digits.
        val items = show(message("m1", now), message("m0", LocalDateTime(2024, 12, 31, 9, 30))).displayableItems
        assertEquals(listOf("Today", "31/12/24"), items.filterIsInstance<ChatScreenUiState.ChatScreenState.DateTimeHeader>().map { it.value })
    }

    @Test
    fun anAfternoonMessageShowsItsTwelveHourTime() {
        startChat()
        val items = show(message("m1", LocalDateTime(2025, 3, 5, 14, 30))).displayableItems
        // 14:30 is shown as "02:30 PM", with the hour converted to twelve-hour form and padded to
        // two digits.
        assertEquals(listOf("02:30 PM"), items.filterIsInstance<ChatScreenUiState.ChatScreenState.ChatMessageHolder>().map { it.timeStamp })
    }
}
