/*
 * Forwards a fixed set of app events to a Firebase event tracker. trackEvent takes the event name
 * from "action", falling back to "event_type". It sends only profile_id and extras as parameters,
 * each only when present. App rating events are renamed by appending the referrer to the action.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.dispatchers.DispatcherProvider
import com.zalvara.kmm.core.helpers.logging.ILogger
import engagement.tracking.EventTracker
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.BaseTracker
import tracking.events2.toTrackableEvent

/**
 * Sends firebase events
 * */
class FirebaseEventTracker(
    logger: ILogger,
    appCoroutineDispatchers: DispatcherProvider,
    private val iFirebaseTracker: EventTracker
) : BaseTracker(logger, appCoroutineDispatchers) {

    override val trackerName: String
        get() = "FirebaseTracker"

    /**
     * These are the event types accepted by canHandle, which tests them against the type parsed
     * from the map.
     */
    private val trackableEvents: List<TrackableEvent> by lazy {
        listOf(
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
            TrackableEvent.login_via_homescreen
        )
    }

    override fun canHandle(data: Map<String, Any?>): Boolean = data.toTrackableEvent() in trackableEvents

    override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        val profileId = data["profile_id"] as String?
        val eventName = data["action"] ?: data["event_type"] ?: return false

        // App rating events append the event referrer to the action name
        val event = if (TrackableEvent.app_rating.toString() == data["event_type"]) {
            data["action"] as String + data["evt_ref"]
        } else {
            eventName
        }

        val extra = data["extras"] as String?
        val bundle = mutableMapOf<String, String>()
        profileId?.let {
            bundle += "profile_id" to it
        }
        extra?.let {
            bundle += "extras" to it
        }
        // The cast expects a string name, so a non-string action or event_type value throws here.
        iFirebaseTracker.track(eventType = event as String, data = bundle)
        return true
    }
}
