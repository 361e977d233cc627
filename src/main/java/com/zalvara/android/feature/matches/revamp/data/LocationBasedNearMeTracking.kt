package com.zalvara.android.feature.matches.revamp.data

import app.tracking2.TrackerManager
import com.zalvara.android.tracking.TrackableEvent

/**
 * The near-me location events. In no file: written from its callers (LocationPermissionDeniedBottomSheetDialogFragment's
 * track(member id, state)) and the handler that takes them, di.factories.LocationBasedNearMeTracker, which sends a
 * location_based_near_me event with its "profile_id" and "state".
 */
@Suppress("DEPRECATION")
class LocationBasedNearMeTracking(private val trackerManager: TrackerManager) {

    fun track(profileId: String?, state: State) {
        trackerManager.dispatch(listOfNotNull(
            "event_type" to TrackableEvent.location_based_near_me,
            "state" to state.name,
            profileId?.let { "profile_id" to it }
        ).toMap())
    }

    enum class State {
        PERMANENT_DENY_ALLOW_LOCATION_CANCEL,
        PERMANENT_DENY_ALLOW_LOCATION_CLICK
    }
}
