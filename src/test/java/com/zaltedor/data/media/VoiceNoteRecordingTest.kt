/*
 * Drives the recording state machine of DefaultMediaManager for one conversation: starting,
 * active, completed and back to idle. The states come as a flow whose later states carry the
 * callbacks (record, end, cancel) that advance it, so the test must take each state before calling
 * into it. The finished file is checked as a WAV with a 44-byte header whose fields match the
 * recorded data, and cancelling must delete it.
 */
package com.zaltedor.data.media

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.dispatch.AppCoroutineDispatchers
import app.logging.SettingsDefaults
import app.payment.keyboard.StateProvider
import app.auth.CometChatCredentials
import app.session.CometChatSessionManager
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import device.DeviceConstants
import tracker.dispatch.TrackerNotifier
import com.zaltedor.data.media.MediaManager.VoiceNoteRecordingState
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A session chat's voice note: recorded into the app's media folder as a WAV file, kept or cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceNoteRecordingTest {

    private val io = Dispatchers.IO
    private val scope = CoroutineScope(io)
    /**
     * The session manager passed in is built only to satisfy the constructor; recording never
     * reaches it here.
     */
    private val manager = DefaultMediaManager(
        RuntimeEnvironment.getApplication(),
        AppCoroutineDispatchers(io, io, io, io),
        scope,
        CometChatSessionManager(
            RuntimeEnvironment.getApplication(), AppCoroutineDispatchers(io, io, io, io), scope, SettingsDefaults,
            DefaultCommunicationSessionStateHolder(), { CometChatCredentials("", "", "", "", "") },
            { SoaHeaders("matrimony", null, "token-1", null, "dev-9", null, null, null, DeviceConstants("android", "key-1", "10.1", null)) },
            TrackerNotifier(emptySet(), scope)
        ),
        object : StateProvider {
            // The recorded note's name is built from this fixed time, which is why the expected
            // name below can be written out exactly.
            override fun createState() = LocalDateTime(2026, 3, 7, 9, 5, 2)
        },
        SettingsDefaults
    )

    @Test
    fun aRecordedNoteIsAWaveFileNamedForTheConversationAndCancellingDeletesIt() = runBlocking {
        withTimeout(20_000) {
            val states = manager.observeRecordingState("conv-7").produceIn(this)

            (states.receive() as VoiceNoteRecordingState.Starting).onRecordClick()
            val active = states.receive() as VoiceNoteRecordingState.Active
            assertEquals(MediaManager.RecorderState.START, active.snapshotFlow.first().state)
            // Recording for a short while makes sure audio bytes follow the header, so the file is
            // longer than 44 bytes.
            delay(300)
            active.onRecordEndClick()
            val completed = states.receive() as VoiceNoteRecordingState.Completed

            // The name is the conversation id, then "_Recoding_", then the fixed time with day,
            // month and year joined by underscores, the year running straight into the hour,
            // minute and second.
            assertEquals("conv-7_Recoding_07_03_202609_05_02", completed.audioName)
            val file = File(completed.audioUri.path!!)
            assertEquals(File(manager.getMediaDirectoryPath().toFile(), "Voice Notes"), file.parentFile)
            // WAV header fields are little-endian, so the buffer's byte order must be set before
            // reading the integers.
            val header = ByteBuffer.wrap(file.readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
            assertEquals("RIFF", String(file.readBytes(), 0, 4))
            assertEquals("WAVE", String(file.readBytes(), 8, 4))
            // Offset 24 holds the sample rate.
            assertEquals(16000, header.getInt(24))
            // Offset 40 holds the data chunk size, which must equal the file length minus the
            // 44-byte header; for example, a 1,044-byte file must report 1,000.
            assertEquals(file.length() - 44, header.getInt(40).toLong())
            assertTrue(file.length() > 44)

            // Cancelling a completed note both returns the state to Idle and removes the file from
            // the folder.
            completed.onCancelClick()
            assertEquals(VoiceNoteRecordingState.Idle, states.receive())
            assertFalse(file.exists())
            states.cancel()
        }
        // Cancelling the scope stops any work the manager still runs on it after the test.
        scope.cancel()
    }
}
