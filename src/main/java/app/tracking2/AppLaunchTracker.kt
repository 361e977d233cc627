/*
 * Sends app-launch-to-destination events to Snowplow as a self-describing event. canHandle selects
 * that one event, the overridden cache methods narrow deduplication to the name entry, and doTrack
 * merges the event's fields with fixed platform and build values and the member login, drops null
 * values, and tracks the result through a tracker created for that login.
 */
package app.tracking2

import android.os.Build
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import app.di4.AppExecutors
import app.tracking.snowplow.TrackerFactory
import di.factories.toTrackableEvent
import member.flow.MemberRepositoryImpl

class AppLaunchTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepositoryImpl
) : CachingTracker(executors) {

    private val trackerName4 = "ALTDTracker"

    companion object {
        private val APP_LAUNCH_EVENTS = listOf(TrackableEvent.app_launch_to_destination)
    }

    /**
     * Only the name entry reaches the base cache, so launches that differ just in duration or
     * refresh give it identical data; isAlreadySent filters the same way so its lookups match what
     * was stored.
     */
    override fun addToCache(data: Map<String, Any>) {
        super.addToCache(data.filter { it.key == "name" })
    }
    override fun isAlreadySent(data: Map<String, Any>): Boolean {
        return super.isAlreadySent(data.filter { it.key == "name" })
    }

    override fun canHandle(data: Map<String, Any>): Boolean = APP_LAUNCH_EVENTS.contains(data.toTrackableEvent())
    override val trackerName get() = trackerName4

    override fun doTrack(data: Map<String, Any>): Boolean {
        val memberLogin = memberRepo.data?.account?.memberlogin
        val base = mapOf("memberlogin" to memberLogin)
        val additional = mapOf(
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT,
            "version_name" to "10.11.2",
            "version_code" to 146,
            "env" to "release/gujarati"
        )
        val eventData = mapOf(
            "name" to data["name"],
            "duration" to data["duration"],
            "refresh" to data["refresh"]
        ) + additional + base

        // Absent fields and a missing member end up null and are removed here, and doTrack still
        // returns true. For data {name=home, duration=1200} with no member, sd keeps name,
        // duration and the five fixed entries.
        val sd = eventData.filterValues { it != null }

        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberLogin).track(
            SelfDescribing.builder()
                .eventData(
                    SelfDescribingJson("iglu:com.zalvara/AppLaunchToDestination/jsonschema/2-0-0", sd)
                )
                .build()
        )

        return true
    }
}
