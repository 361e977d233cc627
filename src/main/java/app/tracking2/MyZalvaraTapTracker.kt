/*
 * Sends a notification-tap analytics event through Snowplow when the incoming data maps to a
 * trackable event in the single-entry events list. canHandle filters by event type. doTrack then
 * builds the payload from the current member's login and fixed device fields rather than from the
 * incoming map. It drops null values and tracks the payload through a tracker created for that
 * call.
 */
package app.tracking2

import app.di4.AppExecutors
import app.tracking.snowplow.TrackerFactory
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import di.factories.toTrackableEvent
import member.flow.MemberRepositoryImpl

class MyZalvaraTapTracker constructor(
    executors: AppExecutors,
    private val memberRepo: MemberRepositoryImpl
): CachingTracker(executors) {

    override val trackerName = "MyZalvaraTapTracker"

    override fun canHandle(data: Map<String, Any>): Boolean {
        return events.contains(data.toTrackableEvent())
    }

    override fun doTrack(data: Map<String, Any>): Boolean {
        val memberId = memberRepo.data?.account?.memberlogin
        val userId = mapOf("memberlogin" to memberId)

        val deviceInfo = mapOf(
            "platform" to "android",
            "app_version" to "10.11.2"
        )

        // The three sources share no keys, so no value is overwritten. If memberRepo has no data
        // or account, memberlogin is null and the filter below removes it, leaving only event,
        // platform and app_version.
        val mergedData = mutableMapOf<String, Any?>()
        mergedData["event"] = "notification_tap"
        mergedData.putAll(deviceInfo)   // platform and app_version info
        mergedData.putAll(userId)     // login of the current member

        // remove all keys associated with null values
        val nonNullData = mergedData.filter { it.value != null }

        val tracker = TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberId)
        tracker.track(
            SelfDescribing.builder()
                .eventData(SelfDescribingJson(mapSchema(Schema.myshaadi_tap), nonNullData))
                .build());

        return true
    }
    companion object{
        private val events = listOf(
            com.zalvara.android.tracking.TrackableEvent.myshaadi_tap,
        )
    }
}
