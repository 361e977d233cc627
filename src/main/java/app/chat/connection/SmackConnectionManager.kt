/*
 * Keeps one XMPP connection to the chat server through Smack, taking it from the caller's settings
 * to a connected, logged-in and announced session and tearing it down again. Work on the
 * connection is posted to a single-thread executor, so connect, login, send, reset and logout
 * tasks run one at a time in posting order. Smack's listener callbacks feed back in: connected
 * posts a login, authentication posts an online presence and clock-sync request, and any close
 * posts a reset followed by a rescheduled reconnection job while shouldReconnect is set. State
 * changes go into a state flow, and its AUTHENTICATED value notifies the connection manager.
 */
package app.chat.connection

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.chat.xmpp.iq.ClockSyncIQ
import com.zalvara.android.feature.chat.data.chat_message.repository.service.ConnectionState
import com.zalvara.android.feature.chat.data.chat_message.repository.work.ChatReconnectionWork

import androidx.work.WorkManager
import app.matches.tabs.NamedThreadFactory
import app.matches.tabs.ThreadNameProvider

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import org.jxmpp.jid.impl.JidCreate

import java.net.InetAddress
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

/**
 * Serves both as the chat connection callers use and as the Smack listener registered on each
 * connection it builds.
 */
class SmackConnectionManager : ChatConnection, ConnectionListener {

    companion object {
        private const val TOKEN = "token"
        private const val DEVICE_ID = "deviceId"
        private const val DEVICE_ID_VALUE = "mobile_native-android"
        private const val CLOCK_SYNC_ID = "synchronize"
        const val XMPP_DOMAIN = "chat-server.example"
    }

    /**
     * Set by connect and cleared by logout; reconnectTask reschedules the reconnection job only
     * while it is true.
     */
    private var shouldReconnect = false

    private var connection: AbstractXMPPConnection? = null
    /**
     * Late-initialised by connect; ensureConnected and the presence builders read it, so connect
     * must run before requestConnect.
     */
    private lateinit var connectionSetting: ConnectionSetting
    private var previousConnectionSetting: ConnectionSetting? = null

    /**
     * One worker thread: posted tasks never overlap, so the connection field is replaced and used
     * in the order tasks were posted.
     */
    private val executor: ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory(ThreadNameProvider("SmackConnection")))

    // Every incoming stanza is passed to the listener
    private val stanzaFilter = StanzaFilter { true }

    private val stateFlow: MutableStateFlow<ConnectionState> =
        MutableStateFlow(ConnectionState.DISCONNECTED)

    /**
     * Collecting a state flow never completes, so this coroutine lives for the whole process and
     * sees the current state and then each distinct change.
     */
    init {
        GlobalScope.launch {
            state.collect(AuthorizedStateCollector)
        }
    }

    override val state: MutableStateFlow<ConnectionState>
        get() = stateFlow

    override fun sendMessage(to: String, message: Message) {
        executor.execute { sendChatMessage(to, message) }
    }

    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        super.authenticated(connection, resumed)
        onAuthenticated()
    }

    override fun connect(connectionSetting: ConnectionSetting) {
        // Enabled before the connect task is posted, so a failure inside that task already leads
        // to a rescheduled reconnection.
        shouldReconnect = true
        this.connectionSetting = connectionSetting
        requestConnect()
    }

    override fun connected(connection: XMPPConnection?) {
        super.connected(connection)
        onConnected()
    }

    override fun connecting(connection: XMPPConnection?) {
        super.connecting(connection)
        onConnecting()
    }

    override fun connectionClosed() {
        super.connectionClosed()
        scheduleReconnect()
    }

    override fun connectionClosedOnError(e: Exception?) {
        super.connectionClosedOnError(e)
        // A non-null error is recorded to Crashlytics before the reconnect is scheduled; a null
        // error only schedules the reconnect.
        e?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        e?.printStackTrace()
        handleConnectionError(e)
    }

    override fun logout() {
        // Cleared on the caller's thread before the task is posted, so any reconnectTask running
        // after this point skips rescheduling, including one raised by a close during the logout.
        shouldReconnect = false
        executor.execute { logoutTask() }
    }

    private fun reconnectTask() {
        // Resetting first drops the closed connection, so the next ensureConnected builds a fresh
        // one from the stored settings.
        resetConnection()
        if (shouldReconnect) {
            ChatReconnectionWork.reschedule()
        }
    }

    private fun handleConnectionError(e: Exception?) {
        scheduleReconnect()
    }

    private fun onConnected() {
        updateState(ConnectionState.CONNECTED)
        MyApplication.getInstance().loadSmackProviders()
        // Login is posted rather than run here, keeping it in order with the other queued
        // connection tasks.
        executor.execute { loginAsync() }
    }

    private fun loginAsync() {
        login()
    }

    private fun onConnecting() {
        updateState(ConnectionState.CONNECTING)
    }

    private fun sendChatMessage(to: String, message: Message) {
        try {
            // Read once into a local, so the null check and the send use the same instance.
            val connection = connection
            if (connection == null) {
                // With no connection the message is not kept; only a reconnect is scheduled. A bad
                // JID or failed send is printed and swallowed.
                scheduleReconnect()
            } else {
                val chatManager = ChatManager.getInstanceFor(connection)
                val jid = JidCreate.entityBareFrom(to)
                val chat = chatManager.chatWith(jid)
                chat.send(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendAwayAndDisconnect() {
        try {
            // With no connection nothing is sent and connectionSetting is not read, so a reset can
            // run before any connection exists.
            if (connection != null) {
                val presence = Presence(Presence.Type.available)
                val clientDataExtension =
                    StandardExtensionElement.builder("clientData", "jabber:clientevent")
                        .apply {
                            addElement(TOKEN, connectionSetting.token)
                            addElement(DEVICE_ID, DEVICE_ID_VALUE)
                        }
                        .build()
                presence.addExtension(clientDataExtension)
                // The presence stays of type available; only its status text says Away, with the
                // token and device id carried in the clientData extension.
                presence.status = "Away"
                connection?.sendStanza(presence)
                connection?.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendOnlinePresence() {
        val presence = Presence(Presence.Type.available)
        val clientDataExtension =
            StandardExtensionElement.builder("clientData", "jabber:clientevent")
                .apply {
                    addElement(TOKEN, connectionSetting.token)
                    addElement(DEVICE_ID, DEVICE_ID_VALUE)
                }
                .build()
        presence.addExtension(clientDataExtension)
        presence.status = "Online"
        try {
            // The clock-sync request always carries the same fixed stanza id and is sent after the
            // online presence on the same connection.
            val clock = ClockSyncIQ().apply {
                to = JidCreate.domainBareFrom(XMPP_DOMAIN)
                type = IQ.Type.get
                stanzaId = CLOCK_SYNC_ID
            }
            connection?.sendStanza(presence)
            connection?.sendStanza(clock)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateState(newState: ConnectionState) {
        // Skipping equal values keeps repeated callbacks and resets from re-announcing a state; a
        // state flow also ignores an equal assignment.
        if (newState != state.value) {
            state.value = newState
        }
    }

    // Notifies the connection manager once the session is authenticated
    private object AuthorizedStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            onStateChanged(value)
        }

        private suspend fun onStateChanged(state: ConnectionState) {
            when (state) {
                ConnectionState.AUTHENTICATED -> ConnectionManager.getInstance().onAuthorized()
                else -> Unit
            }
        }
    }

    private fun buildConnectionConfig(
        connectionSetting: ConnectionSetting,
    ): XMPPTCPConnectionConfiguration.Builder {
        // Resolves the host name now; an unknown host throws here, and createConnection turns that
        // into a scheduled reconnect.
        val inetAddress = InetAddress.getByName(connectionSetting.serverName)

        val hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

        return XMPPTCPConnectionConfiguration.builder()
            .setUsernameAndPassword(connectionSetting.userName, connectionSetting.password)
            .setPort(connectionSetting.port)
            .setXmppDomain(connectionSetting.serverName)
            .setHostAddress(inetAddress)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .setResource(connectionSetting.resource)
            .setHostnameVerifier(hostnameVerifier)
            .setCompressionEnabled(false)
            .apply {
                val context = SSLContext.getInstance("TLS")
                // Null key and trust managers make the context use the platform defaults; the
                // factory hands back this same context each time.
                context.init(null, null, SecureRandom())
                setSslContextFactory { context.wrap() }
            }
    }

    private fun SSLContext.wrap(): SSLContext {
        return this
    }

    /** Also the reconnection work's step (ChatReconnectionWork), with the settings last given. */
    internal fun requestConnect() {
        executor.execute { ensureConnected() }
    }

    private fun ensureConnected() {
        // previousConnectionSetting records the settings last connected with, so a reset here
        // drops any connection built from other settings.
        if (connectionSetting != previousConnectionSetting) {
            resetConnection()
            previousConnectionSetting = connectionSetting
        }
        if (connection == null) {
            createConnection()
        }
        // DISCONNECTED opens the socket, CONNECTED logs in on the open socket, and any other state
        // is left alone, so repeated requests don't restart work in progress.
        when (state.value) {
            ConnectionState.DISCONNECTED -> connectSocket()
            ConnectionState.CONNECTED -> login()
            else -> Unit
        }
    }

    private fun connectSocket() {
        try {
            // If createConnection failed, the connection is null and nothing happens here; that
            // failure already scheduled a reconnect.
            connection?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
            handleConnectionError(e)
        }
    }

    private fun createConnection() {
        val config = try {
            buildConnectionConfig(connectionSetting)
        } catch (e: Exception) {
            e.printStackTrace()
            handleConnectionError(e)
            return
        }
        connection = XMPPTCPConnection(config.build())
        // Every stanza goes to ConnectionPacketListener, and this manager receives the lifecycle
        // callbacks that drive login and reconnection.
        connection?.addAsyncStanzaListener(ConnectionPacketListener, stanzaFilter)
        connection?.addConnectionListener(this)
    }

    private fun resetConnection() {
        sendAwayAndDisconnect()
        // Clearing the field makes the next ensureConnected create a new connection.
        connection = null
        updateState(ConnectionState.DISCONNECTED)
    }

    private fun login() {
        try {
            connection?.login()
            // Reached only when login did not throw; a failed login schedules a reconnect instead.
            connection?.fromMode = XMPPConnection.FromMode.USER
        } catch (e: Exception) {
            e.printStackTrace()
            handleConnectionError(e)
        }
    }

    private fun logoutTask() {
        resetConnection()
        // A reconnection set by an earlier failure is dropped with the logout.
        WorkManager.getInstance(MyApplication.getAppContext()).cancelUniqueWork(ChatReconnectionWork.NAME)
    }

    private fun onAuthenticated() {
        updateState(ConnectionState.AUTHENTICATED)
        // The state is set at once, while the presence is sent later from the executor thread.
        executor.execute { onAuthenticatedTask() }
    }

    private fun onAuthenticatedTask() {
        sendOnlinePresence()
    }

    private fun scheduleReconnect() {
        // Posted rather than run inline, so a reconnect raised inside a task runs only after that
        // task finishes.
        executor.execute { reconnectTask() }
    }
}
