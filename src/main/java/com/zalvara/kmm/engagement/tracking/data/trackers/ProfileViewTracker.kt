/*
 * Turns profile-screen interactions into real-time true-view analytics events. canHandle gates by
 * trackable event type, and trackEvent reads four required string fields from the map. mapAction
 * then translates the raw action into the reported name, and the event is delegated to
 * TrueViewTracker with the member repository, header supplier and callback. Actions that mapAction
 * does not recognise are dropped without sending anything.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import app.member.profile.MemberRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.BaseTracker
import tracking.events2.TrueViewTracker
import tracking.events2.toTrackableEvent

class ProfileViewTracker(
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val snowPlowRealtimeTracker: EventCallback,
    iLogger: ILogger,
    appCoroutineDispatchers: DispatcherProvider
) : BaseTracker(iLogger, appCoroutineDispatchers) {
    
    override val trackerName = "ProfileEventsTracker"
    
    // Maps an incoming action to the tracked event name, or null if the action is not tracked.
    private fun mapAction(action: String): String? {
        // Most names pass through unchanged; only a few are renamed. For example, "block" and
        // "dont_show_again" both become "profile_ignored", and "shortlist" becomes "shortlisted".
        return when (action) {
            "profile_view_shid_search",
            "profile_view_on_next",
            "profile_view_on_swipe" -> action
            "dont_show_again" -> "profile_ignored"
            "shortlist" -> "shortlisted"
            "undo_swipe",
            "profile_verification_badge",
            "profile_view_notification",
            "profile_view_dr",
            "update_profile",
            "profile_view_from_list",
            "new_match_connect_attempt",
            "you_her_view",
            "report",
            "search",
            "submit",
            "album_view",
            "photo_request",
            "profile_scroll",
            "profile_view_surprise_me",
            "Accept_Success",
            "profile_list_down",
            "view_contact_free",
            "profile_ignored",
            "chat" -> action
            "block" -> "profile_ignored"
            "horoscope_view",
            "matches_card_image_swipe",
            "profile_view_to_bottom",
            "write_message",
            "shortlisted",
            "profile_about_me",
            "whatsapp",
            "profile_view_mailer",
            "scroll_past",
            "scroll_view",
            "not_now" -> action
            else -> null
        }
    }
    
    override fun canHandle(data: Map<String, Any?>): Boolean {
        val event = data.toTrackableEvent()
        // UNKNOWN is accepted too, so maps whose event resolves to no known value still reach
        // trackEvent, where the action field and mapAction decide whether anything is sent.
        return when (event) {
            TrackableEvent.profile_view_shid_search,
            TrackableEvent.profile_view_to_bottom,
            TrackableEvent.profile_view_mailer,
            TrackableEvent.profile_view_notification,
            TrackableEvent.profile_view_on_swipe,
            TrackableEvent.profile_view_dr,
            TrackableEvent.profile_view_surprise_me,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.write_message,
            TrackableEvent.view_contact_free,
            TrackableEvent.photo_request,
            TrackableEvent.profile_options,
            TrackableEvent.undo_swipe,
            TrackableEvent.UNKNOWN -> true
            else -> false
        }
    }
    
    override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        // Each required field is read with a nullable String cast. A null or missing value returns
        // false, while a present non-String value makes the cast throw ClassCastException.
        val profileId = data["profile_id"] as String? ?: return false
        // action takes precedence over event_type. If both are absent it returns false.
        val action = (data["action"] ?: data["event_type"]) as String? ?: return false
        val evtRef = data["evt_ref"] as String? ?: return false
        val evtLoc = data["evt_loc"] as String? ?: return false
        
        // An unmapped action sends nothing but still returns true, so false only ever means a
        // required field was missing.
        val mappedAction = mapAction(action)
        if (mappedAction != null) {
            TrueViewTracker.trackTrueView(
                evtRef, evtLoc, profileId, mappedAction,
                soaHeaders, memberRepo, snowPlowRealtimeTracker
            )
        }
        return true
    }
}
