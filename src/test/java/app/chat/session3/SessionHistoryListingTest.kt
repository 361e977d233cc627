/*
 * Builds a session repository on the Robolectric database and a chat history repository over it,
 * with a chat service given fixed credentials and headers, then reads the listing through
 * observeListing and the unread total through observeUnreadCount. Rows go straight in with
 * insertAll, so each test starts from stored conversations, not fetched ones. The first test shows
 * that a failed fetch fails the listing but leaves the rows in place, and clearListing brings them
 * back as Success. The second shows that marking a conversation read and zeroing its count both
 * reach the same row as read back through the listing.
 */
package app.chat.session3

import android.app.Application
import app.auth.CometChatCredentials
import app.auth.MemberData
import app.chat.session2.SessionRepositoryImpl
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.network.Failure
import app.network.Success
import app.session.CometChatSessionManager
import app.sessionhistory.MessageMetadata
import app.teldetra.db.SessionHistory
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.chat.SessionEvent.MessageState
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.data.pagination.ListingTypeConstant.SESSION_HISTORY
import dbservice.ServiceLocator
import device.DeviceConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pagination.ListingPaginationCache
import tracker.dispatch.TrackerNotifier

/** The astro session history: the stored conversations, newest first, and what a refused chat-service fetch leaves of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionHistoryListingTest {

    /**
     * Unconfined starts each coroutine on the calling thread, and the same dispatcher fills all
     * four slots, so work that does not suspend elsewhere is done before the call returns.
     */
    private val dispatchers = Dispatchers.Unconfined.let { AppCoroutineDispatchers(it, it, it, it) }
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The history repository below gets this same instance, so rows inserted here are the ones the
     * listing reads.
     */
    private val sessions = SessionRepositoryImpl(dispatchers, ServiceLocator(app).build().sessionHistoryQueries)
    private val chatService = CometChatSessionManager(
        app, dispatchers, scope, SettingsDefaults, DefaultCommunicationSessionStateHolder(),
        { CometChatCredentials("astro-1", "auth-1", "in", "sh123", "") },
        { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) },
        TrackerNotifier(emptySet(), scope)
    )
    private val history = ChatHistoryRepository(
        scope, dispatchers, chatService, sessions, ListingPaginationCache(), SettingsDefaults,
        { MemberData("SH123", "Asha", null, "Free") }
    )

    /**
     * The id feeds every text field ("Guru c1" for c1), the same time goes into three positions,
     * the state starts as DELIVERED and the unread count comes last.
     */
    private fun row(id: String, time: Long, unread: Long) = SessionHistory(
        id, "T$id", "Guru $id", "https://img.example/$id.png", "Namaste", 0L, MessageMetadata(listOf("astro_chat")),
        time, MessageState.DELIVERED, time, time, 0L, unread
    )

    @Test
    fun aRefusedFetchFailsTheListingAndKeepsTheStoredConversations() = runBlocking {
        // Unread counts 2 and 3 give the total of 5 checked below, and times 100 and 300 make c2
        // the newer row.
        sessions.insertAll(listOf(row("c1", 100, 2), row("c2", 300, 3)))

        history.fetchListing(SESSION_HISTORY)
        assertTrue(history.observeListing(SESSION_HISTORY).first() is Failure)
        // The unread total is still 2 + 3 = 5 while the listing is a Failure.
        assertEquals(5, history.observeUnreadCount().first())

        // Clearing drops the Failure, so the next observation is a Success built from the stored
        // rows.
        history.clearListing(SESSION_HISTORY)
        val listing = history.observeListing(SESSION_HISTORY).first() as Success
        // Newest first: c2 at time 300 comes before c1 at time 100.
        assertEquals(listOf("c2", "c1"), listing.data.data.map { it.conversationId })
        assertEquals(listOf("Guru c2", "Guru c1"), listing.data.data.map { it.otherUserName })
    }

    @Test
    fun readingAConversationMarksItReadAndClearsItsUnreadCount() = runBlocking {
        sessions.insertAll(listOf(row("c1", 100, 2), row("c2", 300, 3)))

        // Marking the conversation read changes only its state, so the count is zeroed in a
        // separate call and the test checks both fields.
        history.markConversationRead("c1")
        history.updateUnreadCount("c1", 0)

        // Zeroing c1's 2 leaves only c2's 3.
        assertEquals(3, history.observeUnreadCount().first())
        val c1 = (history.observeListing(SESSION_HISTORY).first() as Success).data.data.single { it.conversationId == "c1" }
        assertEquals(MessageState.READ, c1.messageState)
        assertEquals(0L, c1.unreadMessage)
    }
}
