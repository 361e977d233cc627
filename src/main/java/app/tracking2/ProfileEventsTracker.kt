/*
 * Forwards profile interaction events to a TrueViewTracking instance. canHandle admits a fixed set
 * of profile events. doTrack reads four required string fields, maps the action through
 * normalizeAction to the name the realtime tracker receives, and calls track only when that
 * mapping yields a value.
 */
package app.tracking2

import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import app.di4.AppExecutors
import di.factories.toTrackableEvent

class ProfileEventsTracker(
    private val snowPlowRealtimeTracker: TrueViewTracking,
    executors: AppExecutors
) : CachingTracker(executors) {


    private val trackerName5 = "ProfileEventsTracker"

    override fun canHandle(data: Map<String, Any>): Boolean {
        return when (data.toTrackableEvent()) {
            TrackableEvent.profile_view_shid_search, TrackableEvent.profile_view_to_bottom, TrackableEvent.profile_view_mailer, TrackableEvent.profile_view_notification, TrackableEvent.profile_view_on_swipe, TrackableEvent.profile_view_dr, TrackableEvent.profile_view_surprise_me, TrackableEvent.profile_view_from_list, TrackableEvent.write_message, TrackableEvent.view_contact, TrackableEvent.profile_options, TrackableEvent.undo_swipe, TrackableEvent.UNKNOWN->true
            else->false
        }
    }

    override val trackerName get() = trackerName5

    override fun doTrack(data: Map<String, Any>): Boolean {
        // profile_id, the action, evt_ref and evt_loc must each be present; if any is missing, the
        // call ends with false before anything is tracked.
        val profileId = data["profile_id"] as String? ?: return false
        // Falls back to event_type when action is absent. If both are null it returns false; a
        // value that is not a String makes the cast throw.
        val action = (data["action"] ?: data["event_type"]) as String? ?: return false
        val evtRef = data["evt_ref"] as String? ?: return false
        val evtLoc = data["evt_loc"] as String? ?: return false

        // An action that normalizeAction does not know is skipped silently, yet doTrack still
        // returns true. Arguments go to track in the order location, reference, action, profile
        // id.
        normalizeAction(action)?.let { a ->
            snowPlowRealtimeTracker.track(evtLoc, evtRef, a, profileId)
        }
        return true
    }

    /**
     * Returns the action unchanged when it is in the pass-through list, renames a few, and returns
     * null otherwise; matching is exact and case-sensitive. For example, block gives
     * profile_ignored, shortlist gives shortlisted, Accept_Success stays as it is, and
     * accept_success gives null.
     */
    private fun normalizeAction(action: String): String? {
        return when (action) {

            "dont_show_again","block"-> "profile_ignored"

            "album_view", "swipe_left", "swipe_right", "chat", "profile_about_me", "horoscope_view", "scroll_view", "view_contact_free", "video_call", "audio_call", "profile_list_down", "profile_view_to_bottom", "scroll_past", "scroll_view", "write_message", "profile_view_shid_search", "profile_view_on_next", "profile_view_on_swipe", "undo_swipe", "profile_verification_badge", "profile_view_notification", "profile_view_dr", "profile_view_from_list", "update_profile", "onboarding_profile_unticked", "profile_view_surprise_me","profile_view_to_bottom","profile_view_mailer",
                "not_now",
                "Accept_Success",
                "matches_card_image_swipe",
                "whatsapp",
                "onboarding_profile_unticked",
                "profile_ignored",
                "new_match_connect_attempt",
                "search",
                "profile_scroll",
                "profile_view_to_bottom",
                "shortlisted",
                "submit",
                "profile_view_mailer",
                "photo_request",
                "report",
                "you_her_view",
                -> action
            "shortlist"-> "shortlisted"

            else -> null
        }
    }
}
