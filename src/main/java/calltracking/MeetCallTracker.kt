package calltracking

import app.callevio.MeetVOIPTracker
import app.tracking.events.TrackerData
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Tracks a member's tap on a call to a profile (MeetCallLauncher), before any check. No file names the events:
 * "voice_call_attempt" and "video_call_attempt" are the plain ones.
 */
object MeetCallTracker {
    fun trackCallAttempt(meetTrackerVOIP: MeetVOIPTracker, callType: CallType, profileId: String) {
        val event = if (callType == CallType.Voice) "voice_call_attempt" else "video_call_attempt"
        meetTrackerVOIP.track(TrackerData.CallTrackerData(event = event, profileId = profileId))
    }
}
