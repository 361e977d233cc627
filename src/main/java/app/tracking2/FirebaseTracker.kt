/*
 * Forwards a fixed set of event types to FirebaseTracking, plus any map whose event_type is
 * matches_card_image_swipe. canHandle selects maps by their trackable type. doTrack picks the
 * Firebase event name and packs the optional profile_id and extras strings into a Bundle.
 * Successful sends are cached by the parent when caching is enabled.
 */
package app.tracking2

import android.os.Bundle
import app.di4.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking
import di.factories.toTrackableEvent

class FirebaseTracker(executors: AppExecutors): CachingTracker(executors) {

    override val trackerName = "FirebaseTracker"

    companion object {
        /**
         * canHandle accepts a map when its toTrackableEvent result appears in this list.
         */
        private val firebaseEvents = listOf(
            TrackableEvent.profile_options,
            TrackableEvent.relation_cta,
            TrackableEvent.matches_card_type,
            TrackableEvent.testing,
            TrackableEvent.exceptions,
            TrackableEvent.app_rating,
            TrackableEvent.contextual_photo_upload,
            TrackableEvent.onboarding_interest_old,
            TrackableEvent.onboarding_interest,
            TrackableEvent.reg_photo_upload,
            TrackableEvent.retry_photo_upload,
            TrackableEvent.add_photo_later,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.stoppage_photo_upload,
            TrackableEvent.rog_id_proof,
            TrackableEvent.number_verification,
            TrackableEvent.in_app_update,
            TrackableEvent.number_verification,
            TrackableEvent.photos_upload_count,
            TrackableEvent.battery_optimization,
            TrackableEvent.selfie_verification,
            TrackableEvent.login,
            TrackableEvent.login_via_homescreen,
        )

    }

    override fun canHandle(data: Map<String, Any>): Boolean = firebaseEvents.contains(data.toTrackableEvent())
            || data["event_type"] == "matches_card_image_swipe"

    override fun doTrack(data: Map<String, Any>): Boolean {
        val profileId = data["profile_id"] as String?
        val event = (data["action"] ?: data["event_type"]) ?: return false
        // For app_rating, the name is action with evt_ref appended: action "rate" and evt_ref
        // "home" give "ratehome". A missing action makes the cast throw, which runTracking reports
        // as a failure.
        val event2 = if (TrackableEvent.app_rating.toString() == data["event_type"]) {
            (data["action"] as String) + data["evt_ref"]
        }else {
            event
        }
        // extras must be a String or null, since any other type makes the cast throw.
        val extras = data["extras"] as String?
        FirebaseTracking.trackEvent(
            event2 as String, Bundle().apply {
                // Keys are added only when present, so the Bundle may be empty.
                if (profileId != null) {
                    putString("profile_id", profileId)
                }
                if (extras!=null) {
                    putString("extras", extras)
                }
            })
        return true
    }
}
