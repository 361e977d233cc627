/*
 * The view model is given a fake meet manager whose screen events are a shared flow the test
 * controls. Each step emits one MeetCall, then idles the main looper so the view model's handling
 * has run before state and event are asserted. One test shows a second connected step only reports
 * mute and quality changes. The other shows the end state depends on the call state and the
 * details it comes with.
 */
package voicecall

import android.app.Application
import android.os.Looper
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.data.CallDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The voice call screen's view model turns the call engine's steps into the screen's states and one-off events.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceCallViewModelTest {
    /**
     * The spare buffer lets tryEmit from the test thread succeed while the view model's collector
     * is not yet resumed. With no buffer, tryEmit would fail whenever a subscriber was still busy.
     */
    private val steps = MutableSharedFlow<MeetCall>(extraBufferCapacity = 8)
    /**
     * Idling once after construction runs any work the view model posted to the main looper, such
     * as starting its collection, before the first step is sent.
     */
    private val viewModel = VoiceCallViewModel(object : IZalvaraMeetManager {
        override val meetScreenEvents = steps
    }).also { idle() }

    /**
     * This runs every task already due on Robolectric's main looper, in this thread.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun step(state: MeetCall.CallState, details: CallDetails = CallDetails(), audioMuted: Boolean = false, badQuality: Boolean = false) {
        steps.tryEmit(MeetCall(state, details, isRemoteAudioMuted = audioMuted, isQualityBad = badQuality))
        idle()
    }

    @Test
    fun aRepeatedConnectedStepIsAMuteChangeNotANewConnection() {
        val details = CallDetails()
        step(MeetCall.CallState.CALL_CONNECTED, details)
        assertEquals(CallState.CallConnectedState(details), viewModel.state.value)
        assertNull(viewModel.event.value)

        // Different details and both flags set: the state keeps the first connection's details,
        // and only the event changes, carrying both flags.
        step(MeetCall.CallState.CALL_CONNECTED, CallDetails("ignored"), audioMuted = true, badQuality = true)
        assertEquals(CallState.CallConnectedState(details), viewModel.state.value)
        assertEquals(CallEvent.MuteStateChanged(remoteAudioMuted = true, isCallQualityBad = true), viewModel.event.value)

        // After another step, connecting again is a new connection.
        step(MeetCall.CallState.CALL_RINGING)
        // A ringing step between the two connects is what makes the next connected step count as a
        // new connection with new details.
        assertEquals(CallEvent.Ringing, viewModel.event.value)
        val again = CallDetails("again")
        step(MeetCall.CallState.CALL_CONNECTED, again)
        assertEquals(CallState.CallConnectedState(again), viewModel.state.value)
    }

    @Test
    fun howACallEndsDecidesTheEndState() {
        // For CALL_ENDED, the details decide the outcome. "declined" gives an ended state that is
        // not missed, while "hung_up" gives the success state.
        val declined = CallDetails("declined")
        step(MeetCall.CallState.CALL_ENDED, declined)
        assertEquals(CallState.CallEndedState(declined, isMissed = false), viewModel.state.value)

        val hungUp = CallDetails("hung_up")
        step(MeetCall.CallState.CALL_ENDED, hungUp)
        assertEquals(CallState.CallEndedSuccessState(hungUp), viewModel.state.value)

        val missed = CallDetails()
        // CALL_MISSED gives the ended state with isMissed true.
        step(MeetCall.CallState.CALL_MISSED, missed)
        assertEquals(CallState.CallEndedState(missed, isMissed = true), viewModel.state.value)

        // These are the same details as the missed call, but a busy step is not counted as missed.
        // The call state, not the details, sets isMissed.
        step(MeetCall.CallState.CALL_BUSY, missed)
        assertEquals(CallState.CallEndedState(missed, isMissed = false), viewModel.state.value)
    }
}
