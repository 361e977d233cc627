/*
 * Forwards write_message and view_contact events to the Snowplow viewed/unviewed batch tracker
 * after converting the data to a string map.
 */
package app.tracking2

import app.di4.AppExecutors
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking
import di.factories.toStringMap
import di.factories.toTrackableEvent

class ProfileEventsBatchTracker constructor(
    private val snowPlowBatchTracker: ViewedUnviewedBatchTracking,
    private val prefUtils: PreferenceUtil,
    executors: AppExecutors
) : CachingTracker(executors) {

    override val trackerName = "ProfileEventsBatchTrack"

    override fun canHandle(data: Map<String, Any>): Boolean = when (data.toTrackableEvent()) {
        TrackableEvent.write_message,
        TrackableEvent.view_contact -> true

        else -> false
    }


    override fun doTrack(data: Map<String, Any>): Boolean {

        // All four keys must be present; the first missing one returns false and nothing is
        // tracked, so data without evt_loc, for example, is rejected.
        val event = data.toStringMap()
        val memberLogin    = event["profile_id"] ?: return false   // 1 - profileId
        val eventType      = event["event_type"] ?: return false   // 2 - EventType
        val evtRef         = event["evt_ref"]    ?: return false   // 3 - required, only checked for presence
        val evtLoc         = event["evt_loc"]    ?: return false   // 4 - evt_loc

        // Arguments are passed in a different order than they are read: location first, then
        // login, then event type.
        snowPlowBatchTracker.track(prefUtils, evtLoc, memberLogin, eventType)

        return true
    }
}
