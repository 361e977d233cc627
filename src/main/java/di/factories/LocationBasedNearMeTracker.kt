/*
 * A caching tracker that accepts only the location_based_near_me event, matched by the payload's
 * event type in canHandle. doTrack sends a self-describing Snowplow event built from the loaded
 * member, fixed app fields, and the event's profile_id and state. It returns false and sends
 * nothing when the member repository holds no data.
 */
package di.factories

import android.os.Build
import app.di4.AppExecutors
import app.tracking.snowplow.TrackerFactory
import app.tracking2.CachingTracker
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import member.flow.MemberRepositoryImpl

class LocationBasedNearMeTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepositoryImpl
) : CachingTracker(executors) {

    companion object {
        private val supportedEvents = listOf(TrackableEvent.location_based_near_me)
    }

    override val trackerName = "LocationBasedNearMeTracker"

    override fun canHandle(data: Map<String, Any>): Boolean =
        supportedEvents.contains(data.toTrackableEvent())

    /**
     * Returns true once the event has been handed to the tracker, and false only when no member is
     * loaded.
     */
    override fun doTrack(data: Map<String, Any>): Boolean {
        val member = memberRepo.data ?: return false
        val baseMap : Map<String, Any?> = mapOf(
            "memberlogin" to member.account.memberlogin,
            "platform" to "android",
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "10.11.2",
            "version_code" to 146,
            "build_type" to "release",
            "flavor" to "gujarati"
        )
        val params = mapOf( "profile_id" to data["profile_id"], "state" to data["state"] )
        // baseMap is added after params, so baseMap wins on a shared key. Null values are then
        // dropped, so a payload with profile_id but no state yields profile_id plus the fixed
        // fields.
        val finalMap : Map<String,Any?> = (params + baseMap).filterValues { it != null }
        // A new tracker is created for the member's login on every call.
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), member.account.memberlogin)
            .track(SelfDescribing.builder()
                .eventData(SelfDescribingJson(mapSchema(Schema.location_based_near_me_tracking), finalMap))
                .build())

        return true
    }
}
