/*
 * Sends a partner-preference suggestions event as one self-describing Snowplow event. canHandle
 * picks the event by its trackable type. doTrack then builds the payload from the member login in
 * the member repository and the event's suggestions_tracking entry, and sends it through a tracker
 * made for that login.
 */
package rensato

import app.di4.AppExecutors
import app.tracking.snowplow.TrackerFactory
import app.tracking2.CachingTracker
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import di.factories.toTrackableEvent
import member.flow.MemberRepositoryImpl

/**
 * Tracks the partner-preference suggestions a member took (partner_prefs_suggestions events, their
 * "suggestions_tracking" list) under the zensalio_suggestions schema, with the member's login.
 */
class PartnerPrefsSuggestionTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepositoryImpl
) : CachingTracker(executors) {

    override val trackerName = "PartnerPrefsSuggestionTracker"

    override fun canHandle(data: Map<String, Any>): Boolean =
        data.toTrackableEvent() == TrackableEvent.partner_prefs_suggestions

    override fun doTrack(data: Map<String, Any>): Boolean {
        // Null when the repository holds no member data yet; the event is still sent, just without
        // a memberlogin key.
        val memberlogin = memberRepo.data?.account?.memberlogin
        // Null values are dropped, so a missing login or suggestions list leaves its key out
        // instead of sending null.
        val payload = mapOf(
            "memberlogin" to memberlogin,
            "suggestions" to data["suggestions_tracking"],
            "platform" to "android",
            "app_version" to "10.11.2"
        ).filter { it.value != null }
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin).track(
            SelfDescribing.builder()
                .eventData(SelfDescribingJson(mapSchema(Schema.zensalio_suggestions), payload))
                .build()
        )
        return true
    }
}
