/*
 * Sends app rating events to Snowplow under the app_rating_tracking schema. The rating fields from
 * the event are merged with fixed build details and the member login.
 */
package app.tracking2

import android.os.Build
import app.di4.AppExecutors
import app.tracking.snowplow.TrackerFactory
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import di.factories.toTrackableEvent
import member.flow.MemberRepositoryImpl

class RatingTracker(executors: AppExecutors, private val memberRepo: MemberRepositoryImpl): CachingTracker(executors) {


    companion object {
        private val RATING_EVENTS = listOf(
            TrackableEvent.app_rating_tracking,
        )
    }

    override val trackerName: String = "RatingTracker"

    override fun canHandle(data: EventData): Boolean {
        return RATING_EVENTS.contains(data.toTrackableEvent())
    }

    override fun doTrack(data: EventData): Boolean {
        // This is null when member data is absent. The event is still sent, but the filter removes
        // memberlogin and the tracker is created with a null login.
        val memberlogin = memberRepo.data?.account?.memberlogin
        val user = mapOf(
            "memberlogin" to memberlogin
        )

        val systemData = mapOf(
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "10.11.2",
            "version_code" to 146,
            "build_type" to "release",
            "flavor" to "gujarati",
        )

        // These values come straight from the event, so a missing key is null here and the filter
        // below removes it. For example, a rating with no feedback leaves the feedback key out
        // entirely.
        val ratings = mapOf(
            "via" to data["via"],
            "rating" to data["rating"],
            "feedback" to data["feedback"],
        )

        //Remove null values
        val payload = (ratings + systemData + user).filter {
            it.value != null
        }

        L("track: $payload")
        val dataSource = SelfDescribingJson("iglu:com.zalvara/app_rating_tracking/jsonschema/1-0-0", payload)

        val event = SelfDescribing.builder().eventData(dataSource).build()
        val tracker = TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin)
        tracker.track(event)
        // Always returns true once the event has been handed to the tracker.
        return true
    }
}
