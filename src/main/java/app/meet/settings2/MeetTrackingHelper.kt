/*
 * Sends tracking events from the meet settings sheet through its meetTrackerVOIP, each wrapped in
 * PermissionBannerTrackerData. Each event name is chosen by call type. Both methods are extensions
 * on the sheet, so callers need the sheet as their receiver.
 */
package app.meet.settings2

import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import app.tracking.events.TrackerData

// ============================================================
// MARK: - Tracking Helpers
// Tracking events sent from the meet settings sheet
// ============================================================

interface MeetTrackingHelper {
    fun ZalvaraMeetSettingsBottomSheetFragment.trackPrivacySubmit(callType: CallType) {
        // Only Voice gets the voice event name. Every other call type, such as Video, gets the
        // video event name.
        val event = if (callType == CallType.Voice) {
            "voice_privacysetting_submit_click"
        } else {
            "video_privacysetting_submit_click"
        }
        meetTrackerVOIP.track(
            TrackerData.PermissionBannerTrackerData(event = event)
        )
    }

    fun ZalvaraMeetSettingsBottomSheetFragment.trackOptOutConfirm(callType: CallType) {
        val eventName = if (callType == CallType.Voice) "voicecalloptout_confirm_click" else "videocalloptout_confirm_click"
        meetTrackerVOIP.track(
            TrackerData.PermissionBannerTrackerData(event = eventName)
        )
    }
}
