/*
 * Sends matches-card events, such as connects, card views and mark-as-viewed, to Snowplow as a
 * self-describing event. doTrack reads the event map with defaults for missing fields and adds
 * member details from the member repository. It then builds a tracker through TrackerFactory for
 * the member's login and calls track. Without member data it returns false, so the event is
 * neither sent nor cached.
 */
package app.tracking2

import android.os.Build
import app.tracking.snowplow.TrackerFactory
import app.di4.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import di.factories.toTrackableEvent
import member.flow.MemberRepositoryImpl

class MatchesMBTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepositoryImpl,
): CachingTracker(executors) {

    override val trackerName = "MatchesMBTracker"

    companion object {
        private val matchesEvents = listOf(
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.matches_card_viewed,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed
        )
    }

    override fun canHandle(data: Map<String, Any>): Boolean = matchesEvents.contains(data.toTrackableEvent())

    override fun doTrack(data: Map<String, Any>): Boolean {
        // Missing fields fall back to empty strings, and position to -1, so the payload always
        // carries these keys.
        val evtRef = data["evt_ref"] ?: ""
        val evtLoc = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1

        val memberData = memberRepo.data ?: return false

        // The member block combines the account, location and basic sections, and event_name is
        // the map's trackable type as a string.
        val eventData = mapOf(
            "event_location" to evtLoc,
            "event_referrer" to evtRef,
            "memberlogin" to memberData.account.memberlogin,
            "member" to mapOf(
                "premium" to memberData.account.isPremium,
                "nri" to memberData.location.isNriplus,
                "gender" to memberData.basic.gender
            ),
            "profileid" to profileId,
            "position" to position,
            "platform" to "android",
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "10.11.2",
            "campaigns" to mapOf<String, Any>()
        )

        // A tracker is created on every call, keyed by the member login.
        val tracker = TrackerFactory.createTracker(
            TrackingHelper.getAppilicationContext(),
            memberData.account.memberlogin
        )

        tracker.track(
            SelfDescribing.builder()
                .eventData(
                    SelfDescribingJson(
                        "iglu:com.zalvara/matches_card_tracking_2/jsonschema/1-0-0",
                        eventData
                    )
                )
                .build()
        )
        // true is returned once track has been called, because this method does not inspect the
        // result of that call.
        return true
    }
}
