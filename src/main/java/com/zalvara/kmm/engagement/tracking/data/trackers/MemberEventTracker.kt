/*
 * Routes member scroll, profile-view and remind events into the true-view tracking path. canHandle
 * accepts a data map only when the event derived from it is in a fixed list. invoke then reads the
 * reference, location and profile id from the same map and passes them to
 * TrueViewTracker.trackTrueView, along with the event name, the headers supplier, the member
 * repository and the event callback.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.events2.EventCallback
import app.member.profile.MemberRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.EventTracker
import tracking.events2.TrueViewTracker
import tracking.events2.toTrackableEvent

class MemberEventTracker(
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val iSnowplowTracker: EventCallback
) : EventTracker {

    /**
     * Built once, on the first canHandle call; an event missing from this list is never passed to
     * invoke by a caller that checks canHandle first.
     */
    private val trackableEvents: List<TrackableEvent> by lazy {
        listOf(
            TrackableEvent.scroll_past, TrackableEvent.scroll_view,
            TrackableEvent.profile_view_dr, TrackableEvent.profile_view_on_swipe,
            TrackableEvent.profile_view_to_bottom, TrackableEvent.scroll_past_profile_detail_dr,
            TrackableEvent.scroll_view_profile_detail_dr, TrackableEvent.scroll_past_profile_detail_other,
            TrackableEvent.scroll_view_profile_detail_other, TrackableEvent.premiumize_remind,
            TrackableEvent.remind, TrackableEvent.remind_fail
        )
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {
        return trackableEvents.contains(data.toTrackableEvent())
    }

    override suspend fun invoke(data: Map<String, Any?>) {
        // A missing or null key becomes an empty string, but a value of another type makes the
        // hard cast throw.
        val trueviewRef = data["evt_ref"] as String? ?: ""
        val trueviewLoc = data["evt_loc"] as String? ?: ""
        val profileID = data["profile_id"] as String? ?: ""

          // invoke does not repeat the canHandle check, so the event name passed here is whatever
          // toTrackableEvent yields for the map.
          TrueViewTracker.trackTrueView(
              trueviewRef,
              trueviewLoc,
              profileID,
              data.toTrackableEvent().toString(),
              soaHeaders,
              memberRepo,
              iSnowplowTracker
          )
    }
}
