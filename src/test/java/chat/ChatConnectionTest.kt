package chat

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.chat.connection.ConnectionPacketListener
import app.chat.connection.ConnectionSetting
import app.di5.InjectorHolder
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionState
import com.zalvara.android.feature.chat.data.chat_message.repository.work.ChatReconnectionWork
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.io.IOException
import java.net.ServerSocket
import kotlin.concurrent.thread

// The app's chat server connection (SmackConnectionManager, under the message store). No chat server can be had: it is
// given one at a local port where nothing listens, and the connection fails there as its code handles it.
@RunWith(StartRunner::class)
class ChatConnectionTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val connection get() = InjectorHolder.injector.chatConnection()

    private fun waitFor(done: () -> Boolean) {
        for (i in 1..500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    private fun reconnections() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ChatReconnectionWork.NAME).get().filter { !it.state.isFinished }

    private fun connectToAServerThatIsNotThere() {
        WorkManager.getInstance(app).cancelAllWork().result.get()
        val port = ServerSocket(0).use { it.localPort }
        connection.connect(ConnectionSetting("SH77", "localhost", "android", port, "secret", "token-9"))
        waitFor { reconnections().isNotEmpty() }
    }

    /** The attempt fails and the reconnection work is set to try again; the member's logout (the message store's clear) drops it, with no reconnection. */
    @Test
    fun aChatServerThatCannotBeReachedLeavesTheChatUnconnected() {
        connectToAServerThatIsNotThere()
        assertEquals(ConnectionState.DISCONNECTED, connection.state.value)
        assertEquals(WorkInfo.State.ENQUEUED, reconnections().single().state)
        assertFalse(ConnectionManager.getInstance().isConnected)

        thread { InjectorHolder.injector.chatMessageRepository().clear() }.join()
        waitFor { reconnections().isEmpty() }
        assertEquals(ConnectionState.DISCONNECTED, connection.state.value)
        connection.connectionClosed()
        Thread.sleep(200)
        assertTrue(reconnections().isEmpty())
    }

    /** A connection that the server closes on error is dropped, and the reconnection work is set to connect again. */
    @Test
    fun aConnectionClosedOnErrorIsConnectedAgainLater() {
        connectToAServerThatIsNotThere()
        WorkManager.getInstance(app).cancelAllWork().result.get()
        connection.connectionClosedOnError(IOException("stream closed"))
        waitFor { reconnections().isNotEmpty() }
        assertEquals(WorkInfo.State.ENQUEUED, reconnections().single().state)
        assertEquals(ConnectionState.DISCONNECTED, connection.state.value)
    }

    /** A chat state from a member, as the connection hands it on, tells that member's chat whether they are typing. */
    @Test
    fun aMembersChatStateSaysWhetherTheyAreTyping() {
        var typing: Boolean? = null
        InjectorHolder.injector.chatMessageRepository().observeTypingStatus("SH1").observeForever { typing = it }
        fun receive(state: ChatState) = ConnectionPacketListener.processStanza(Message().apply {
            from = JidCreate.from("SH1@chat-server.example/android")
            addExtension(ChatStateExtension(state))
        })
        receive(ChatState.composing)
        waitFor { typing != null }
        assertEquals(true, typing)
        receive(ChatState.paused)
        waitFor { typing == false }
        assertEquals(false, typing)
    }

    @After
    fun logOut() {
        connection.logout()
        WorkManager.getInstance(app).cancelAllWork().result.get()
        RoomAppDatabase.destroyInstance()
    }
}
