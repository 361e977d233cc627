/*
 * Sends screen_tracking events to Snowplow with the screen name, type, session uuid, device
 * context and member login. doTrack merges these into one map, drops null values, logs the result,
 * and then builds a tracker for the current login before calling track.
 */
package app.tracking2

import android.os.Build
import app.tracking.snowplow.TrackerFactory
import app.di4.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.trackers.framework.ScreenTrackType
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import di.factories.AppSession
import di.factories.toTrackableEvent
import member.flow.MemberRepositoryImpl
import timber.log.Timber

class ScreenTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepositoryImpl,
) : CachingTracker(executors) {

    override val trackerName = "ScreenTracker"

    override fun canHandle(data: Map<String, Any>): Boolean = screenEvents.contains(data.toTrackableEvent())

    companion object {
        private val screenEvents = listOf(
            TrackableEvent.screen_tracking
        )
    }

    override fun doTrack(data: Map<String, Any>): Boolean {
        val memberlogin = memberRepo.data?.account?.memberlogin
        val extras = mapOf("memberlogin" to memberlogin)
        val context = mapOf(
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "10.11.2"
        )

        // A missing type defaults to ScreenTrackType.CREATED as a string. In map plus the
        // right-hand value wins on key clashes, but here all keys differ.
        val eventData =
            mapOf(
                "screen" to data["name"],
                "type" to (data["type"] ?: ScreenTrackType.CREATED.toString()),
                "uuid" to AppSession.uuid,
            ) + context + extras

        // Null entries are removed. With no member data the memberlogin key is dropped, and a map
        // without name loses the screen key.
        val trackEvent = eventData.filter { it.value != null }

        Timber.tag(trackerName).d("track: $trackEvent")

        // memberlogin may be null here when the repository holds no data.
        val tracker = TrackerFactory.createTracker(
            TrackingHelper.getAppilicationContext(),
            memberlogin
        )

        tracker.track(
            SelfDescribing.builder()
                .eventData(
                    SelfDescribingJson(
                        "iglu:com.zalvara/AppScreenTracking2/jsonschema/1-0-0",
                        trackEvent
                    )
                )
                .build()
        )

        // Always true once track returns. An exception thrown earlier reaches runTracking and
        // counts as a failure.
        return true
    }
}
