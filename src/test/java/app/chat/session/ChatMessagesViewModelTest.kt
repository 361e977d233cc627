/*
 * Builds ChatMessagesViewModel on Unconfined dispatchers with collaborators that return fixed
 * values: the messages of one past session, an empty Teldetra, a default ConfigData and a fixed
 * time. loadTeldetraDetail starts the load, and the first state is then read and cast to
 * SessionDetailsState. The tests check how the view model labels its message list: date headers
 * relative to the fixed time, and twelve-hour timestamps.
 */
package app.chat.session

import app.auth.MemberData
import app.calls.TeldetraCallRepository
import app.config.wallet.ConfigRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.network.Success
import app.payment.keyboard.StateProvider
import app.teldetra.db.ChatMessage
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionEvent.MessageState
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.pagination.DetailsTypeConstant
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import teldetra.details.TeldetraDetailsRepository
import java.lang.reflect.Proxy

/** A past session's details: its messages, newest first, each day's followed by its date. */
class ChatMessagesViewModelTest {

    /**
     * Any method called on the proxy throws IllegalStateException naming it. Members the tests
     * override never reach it.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} unused") } as T

    /**
     * Every message here is READ; only the id and the sent time vary between messages.
     */
    private fun message(id: String, sent: LocalDateTime) = ChatMessage(
        id, null, "astro_chat", "chat", "T42", "SH123", id, sent, null, null, Message.TextContent("Namaste $id"),
        MessageState.READ, null, false, "T42", 0L, "SH123", "conv-7"
    )

    @Test
    fun aMessageOfAnEarlierYearIsDatedWithTwoDigitsOfItsYear() {
        // The fixed time returned by createState. Messages sent on this day get the "Today"
        // header.
        val now = LocalDateTime(2025, 3, 5, 10, 0)
        val messages = listOf(message("m1", now), message("m0", LocalDateTime(2024, 12, 31, 9, 30)))
        // The call repository returns the prepared messages as one successful emission. The
        // details repository gives an empty Teldetra, and refreshDetails does nothing.
        val viewModel = ChatMessagesViewModel(
            Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }, CoroutineScope(Dispatchers.Unconfined), SettingsDefaults,
            object : TeldetraCallRepository by unused() {
                override fun observeProfiles(coroutineScope: CoroutineScope, teldetraId: String) = flowOf(Success(messages, HttpStatusCode.OK))
            },
            object : TeldetraDetailsRepository {
                override suspend fun observeTeldetra(astroId: String, detailsType: DetailsTypeConstant) = flowOf(Success(Teldetra(), HttpStatusCode.OK))
                override suspend fun refreshDetails(astroId: String, detailsType: DetailsTypeConstant) {}
            },
            { MemberData("SH123", "Asha", null, "Free") },
            object : ConfigRepository by unused() { override fun getCachedConfig() = ConfigData() },
            object : StateProvider { override fun createState() = now }, unused(), unused()
        )
        // The load must run before states is read. With Unconfined dispatchers it has already run
        // when this call returns.
        viewModel.loadTeldetraDetail("T42")
        // The cast fails if the first state is not the details state.
        val state = runBlocking { viewModel.states.first() } as SessionDetailsUiState.SessionDetailsState
        // m1, on the day of the fixed time, gets "Today". m0, on 31 December 2024, gets
        // "31/12/24": day, month and the year's last two digits.
        assertEquals(listOf("Today", "31/12/24"),
            state.chatMessages.filterIsInstance<SessionDetailsUiState.SessionDetailsState.DateTimeHeader>().map { it.value })
    }

    @Test
    fun anAfternoonMessageShowsItsTwelveHourTime() {
        // The time is later on the same day as the message, so the message keeps a time of day
        // rather than a date.
        val now = LocalDateTime(2025, 3, 5, 18, 0)
        val messages = listOf(message("m1", LocalDateTime(2025, 3, 5, 14, 30)))
        val viewModel = ChatMessagesViewModel(
            Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }, CoroutineScope(Dispatchers.Unconfined), SettingsDefaults,
            object : TeldetraCallRepository by unused() {
                override fun observeProfiles(coroutineScope: CoroutineScope, teldetraId: String) = flowOf(Success(messages, HttpStatusCode.OK))
            },
            object : TeldetraDetailsRepository {
                override suspend fun observeTeldetra(astroId: String, detailsType: DetailsTypeConstant) = flowOf(Success(Teldetra(), HttpStatusCode.OK))
                override suspend fun refreshDetails(astroId: String, detailsType: DetailsTypeConstant) {}
            },
            { MemberData("SH123", "Asha", null, "Free") },
            object : ConfigRepository by unused() { override fun getCachedConfig() = ConfigData() },
            object : StateProvider { override fun createState() = now }, unused(), unused()
        )
        viewModel.loadTeldetraDetail("T42")
        val state = runBlocking { viewModel.states.first() } as SessionDetailsUiState.SessionDetailsState
        // 14:30 is shown as "02:30 PM": the hour in twelve-hour form, padded to two digits.
        assertEquals(listOf("02:30 PM"),
            state.chatMessages.filterIsInstance<SessionDetailsUiState.SessionDetailsState.ChatMessageHolder>().map { it.timeStamp })
    }
}
