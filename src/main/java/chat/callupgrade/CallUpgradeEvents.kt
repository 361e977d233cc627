/*
 * Tracks an upgrade click: CallType.Voice gets the voice event name, and any other call type gets
 * the video event name.
 */
package chat.callupgrade

import app.tracking.events.TrackerData
import app.callevio.MeetVOIPTracker
import com.zalvara.android.feature.chat.meet.receivers.CallType

fun MeetVOIPTracker.trackUpgradeClick(callType: CallType) {
    val event =
        if (callType == CallType.Voice) "chat_screen_voice_call_upgrade_click" else "chats_screen_video_call_upgrade_click"
    this.track(TrackerData.VOIPMiscellaneousTrackerData(event))
}
