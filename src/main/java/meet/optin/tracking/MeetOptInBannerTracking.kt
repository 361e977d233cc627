/*
 * Maps opt-in and permission banner interactions to event names and sends each one as a
 * PermissionBannerTrackerData through the banner view's meetTrackerVOIP. Every method picks a
 * voice or a video name from the call type, treating any type other than CallType.Voice as video.
 * The info-icon method first checks whether a call is in progress.
 */
package meet.optin.tracking

import app.tracking.events.TrackerData
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView

/**
 * All methods have default bodies. An implementer gets the tracking for free and can call them as
 * extensions on a ZalvaraMeetOptInBannerView.
 */
interface MeetOptInBannerTracking {

    fun ZalvaraMeetOptInBannerView.trackSoftOptInBannerInfoIconClick(
        callType: CallType,
        isInCall: Boolean
    ) {
        // An active call overrides callType: isInCall true with CallType.Video still sends
        // chat_voicecallinfobanner_close_click. Only when there is no call does the type choose
        // between the voice and video opt-in names.
        val event = if (isInCall) {
            "chat_voicecallinfobanner_close_click"
        } else {
            if (callType == CallType.Voice) {
                "chat_voiceoptinbanner_close_click"
            } else {
                "chat_videoptinbanner_close_click"
            }
        }
        // meetTrackerVOIP is resolved on the extension receiver, so the event goes to the tracker
        // of the view this method was called on.
        meetTrackerVOIP.track(
            TrackerData.PermissionBannerTrackerData(
                event,
            )
        )
    }

    fun ZalvaraMeetOptInBannerView.trackPermissionBannerXClick(
        callType: CallType
    ) {
        val event =
            if (callType == CallType.Voice) "chat_voicepermissionbanner_close_click" else "chat_videopermissionbanner_close_click"
        meetTrackerVOIP.track(
            TrackerData.PermissionBannerTrackerData(
                event,
            )
        )
    }

    fun ZalvaraMeetOptInBannerView.optInBannerCTAClick(
        callType: CallType
    ) {
        // CallType.Voice gives chat_voiceoptinbanner_cta_click, and any other type gives
        // chat_videooptinbanner_cta_click.
        val event =
            if (callType == CallType.Voice) "chat_voiceoptinbanner_cta_click" else "chat_videooptinbanner_cta_click"
        meetTrackerVOIP.track(
            TrackerData.PermissionBannerTrackerData(
                event
            )
        )
    }

    fun ZalvaraMeetOptInBannerView.permissionBannerCTAClick(
        callType: CallType
    ) {
        val event = if (callType == CallType.Voice) {
            "chat_voicepermissionbanner_cta_click"
        } else {
            "chat_videopermissionbanner_cta_click"
        }
        meetTrackerVOIP.track(TrackerData.PermissionBannerTrackerData(event))
    }
}
