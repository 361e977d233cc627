/*
 * Checks how AudioPlayerController readies a voice note through DefaultMediaManager. A note that
 * is only on the server is fetched from the mock server into the media folder, and a failed fetch
 * can be retried from its downloading event. A note with a local file plays without any request,
 * and a note with no source yields a single other event. Each test reads the player's events in
 * order, so the sequence of event types is part of what is checked.
 */
package com.zaltedor.data.media

import android.app.Application
import app.auth.CometChatCredentials
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.network.HttpClientGateway
import app.payment.keyboard.StateProvider
import app.session.CometChatSessionManager
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.data.media.AudioPlayerController.PlayerEvent
import device.DeviceConstants
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDateTime
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracker.dispatch.TrackerNotifier

/** A session chat's voice note readied for playing: from the device, or downloaded into the media folder first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceNotePlaybackTest {

    private val server = MockWebServer().apply { start() }
    private val io = Dispatchers.IO
    /**
     * All four dispatchers are IO, so player and media work runs off the runBlocking thread that
     * waits on the events.
     */
    private val dispatchers = AppCoroutineDispatchers(io, io, io, io)
    private val scope = CoroutineScope(io)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The media manager needs a session manager, which is built here from fixed headers and
     * credentials and is never driven by these tests.
     */
    private val media = DefaultMediaManager(
        app, dispatchers, scope,
        CometChatSessionManager(
            app, dispatchers, scope, SettingsDefaults, DefaultCommunicationSessionStateHolder(),
            { CometChatCredentials("", "", "", "", "") },
            { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) },
            TrackerNotifier(emptySet(), scope)
        ),
        object : StateProvider {
            // A fixed time keeps any name built from the state provider the same on every run.
            override fun createState() = LocalDateTime(2026, 3, 7, 9, 5, 2)
        },
        SettingsDefaults
    )
    private val player = AudioPlayerController(app, dispatchers, scope, media, HttpClientGateway(false, emptyList(), emptyList()), SettingsDefaults)

    @After
    fun stop() = server.shutdown()

    private fun note(localFile: String? = null, storageRef: String? = null) =
        Message.VoiceNote("", Message.VoiceNote.OfflineState.NOT_AVAILABLE_OFFLINE, localFile, storageRef, 4.seconds)

    @Test
    fun aNoteNotOnTheDeviceIsDownloadedAgainAfterAFailedTryThenPlayable() = runBlocking {
        withTimeout(20_000) {
            // Responses are served in order: the first fetch gets the 500 and the retried fetch
            // gets the body.
            server.enqueue(MockResponse().setResponseCode(500))
            server.enqueue(MockResponse().setBody("RIFF-voice-note"))
            // produceIn turns the flow into a channel, so each receive below takes exactly the
            // next event.
            val events = player.prepare("m-1", note(storageRef = server.url("/notes/n1.wav").toString()), false).produceIn(this)

            (events.receive() as PlayerEvent.DownloadingEvent).onRetry()
            assertTrue(events.receive() is PlayerEvent.DownloadingEvent)
            assertEquals(PlayerEvent.IdleEvent, events.receive())
            assertTrue(events.receive() is PlayerEvent.ActivePlayer)

            // The file lands in the media folder's "Voice Notes" directory, named by the last
            // segment of the note's storage path.
            val kept = File(File(media.getMediaDirectoryPath().toFile(), "Voice Notes"), "n1.wav")
            assertEquals("RIFF-voice-note", kept.readText())
            // Two requests: the failed try plus the retry.
            assertEquals(2, server.requestCount)
        }
    }

    @Test
    fun aRecordedNoteNeedsNoDownloadAndANoteWithNoSourceCannotPlay() = runBlocking {
        val recorded = File(app.cacheDir, "mine.wav").apply { writeText("RIFF") }
        // With a local file present the storage path is ignored, so the server sees no request.
        val events = player.prepare("m-2", note(localFile = recorded.path, storageRef = server.url("/x").toString()), true).toList()
        assertEquals(PlayerEvent.IdleEvent, events[0])
        assertTrue(events[1] is PlayerEvent.ActivePlayer)
        assertEquals(0, server.requestCount)

        // With neither a local file nor a storage path the flow emits one OtherEvent and
        // completes, which lets toList return.
        assertEquals(listOf(PlayerEvent.OtherEvent), player.prepare("m-3", note(), true).toList())
    }
}
