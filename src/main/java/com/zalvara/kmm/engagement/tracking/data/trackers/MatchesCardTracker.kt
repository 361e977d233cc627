/*
 * Forwards match-card interactions (connect, super connect, card views, list profile views,
 * mark-as-viewed) to an analytics event callback. canHandle filters incoming maps by their
 * trackable event. trackEvent then adds member details from the repository and device details from
 * freshly fetched headers to the caller's values, and sends one nested event map.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import app.member.profile.MemberRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.BaseTracker
import tracking.events2.toTrackableEvent

class MatchesCardTracker(
    iLogger: ILogger,
    appCoroutineDispatchers: DispatcherProvider,
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val iSnowplowTracker: EventCallback
) : BaseTracker(iLogger, appCoroutineDispatchers) {
    
    override val trackerName = "MatchesMBTracker"
    
    /**
     * Built on first use; because it is a List, the check in canHandle is a linear scan over these
     * seven entries.
     */
    private val matchEvents by lazy {
        listOf(
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.matches_card_viewed,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed
        )
    }
    
    override fun canHandle(data: Map<String, Any?>): Boolean {
        return matchEvents.contains(data.toTrackableEvent())
    }
    
    override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        // Only a missing or null key falls back to the default; present values pass through with
        // whatever type the caller supplied. For example, an absent position becomes -1, but a
        // position of "3" stays a String.
        val evtRef = data["evt_ref"] ?: ""
        val evtLoc = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1
        
        // The supplier is invoked on every event, so the device and app fields reflect the headers
        // current at send time.
        val headers = soaHeaders()
        val memberLogin = memberRepo.getMemberLogin()
        val premium = memberRepo.isMemberPremium()
        val nriPlus = memberRepo.isNriPlus()
        val gender2 = memberRepo.getGender()
        
        val matchesCardEvent = mapOf(
            "event_location" to evtLoc,
            "event_referrer" to evtRef,
            "memberlogin" to memberLogin,
            "member" to mapOf(
                "premium" to premium,
                "nri" to nriPlus,
                "gender" to gender2
            ),
            "profileid" to profileId,
            "position" to position,
            "platform" to headers.deviceConstants.platformName,
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to headers.deviceConstants.deviceOSVersion.orEmpty(),
            "app_version" to headers.deviceConstants.appVersionName,
            "campaigns" to emptyMap<String, Any>()
        )
        
        // Always reports success: no result from the callback is checked, so a failed send still
        // returns true.
        iSnowplowTracker.onEvent(matchesCardEvent, "iglu:com.zalvara/matches_card_tracking_2/jsonschema/1-0-0")
        return true
    }
}
