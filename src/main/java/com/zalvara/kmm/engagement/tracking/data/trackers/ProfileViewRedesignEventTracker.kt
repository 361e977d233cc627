/*
 * Sends a profile-view redesign event to a realtime event callback for a fixed set of trackable
 * events. Each event becomes a map of location, referrer, member login and member traits, profile
 * id, position, device details, event name and a fixed campaign bucket. The map is passed along
 * with a schema identifier. Nothing is sent when the member login is blank.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.android.tracking.TrackableEvent
import app.dispatchers.DispatcherProvider
import app.member.profile.MemberRepository
import app.events2.EventCallback
import tracking.events2.BaseTracker
import tracking.events2.toTrackableEvent

class ProfileViewRedesignEventTracker(
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> SoaHeaders,
    private val snowPlowRealtimeTracker: EventCallback,
    iLogger: ILogger,
    appCoroutineDispatchers: DispatcherProvider
) : BaseTracker(iLogger, appCoroutineDispatchers) {

    /**
     * Schema identifier handed to the callback with every event map.
     */
    private val schemaUrl = "iglu:com.zalvara/profile_view_redesign_tracking/jsonschema/2-0-0"
    private val logTag = "ProfileViewRedesignMBTracker"

    override fun canHandle(data: Map<String, Any?>): Boolean {
        val trackableEvent = data.toTrackableEvent()
        // MARK_AS_VIEWED is also listed here, so this tracker and the mark-as-viewed tracker both
        // accept that event.
        return allowedEvents.contains(trackableEvent)
    }

    override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        val deviceConstants = soaHeaders().deviceConstants
        // Absent or null values fall back to empty strings, and position falls back to -1, so
        // these keys never carry null.
        val evtRef = data["evt_ref"] ?: ""
        val evtLoc = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1
        val memberLogin = memberRepo.getMemberLogin()
        // A blank login returns false and sends nothing.
        return if (memberLogin.isBlank()) {
            false
        } else {
            val map = mapOf(
                "event_location" to evtLoc,
                "event_referrer" to evtRef,
                "memberlogin" to memberLogin,
                "member" to mapOf(
                    "premium" to memberRepo.isMemberPremium(),
                    "nri" to memberRepo.isNriPlus(),
                    "gender" to memberRepo.getGender()
                ),
                "profileid" to profileId,
                "position" to position,
                "platform" to deviceConstants.platformName,
                "event_name" to data.toTrackableEvent().toString(),
                "os_version" to deviceConstants.deviceOSVersion.orEmpty(),
                "app_version" to deviceConstants.appVersionName,
                "campaigns" to mapOf("CA000415" to ExperimentBucket.B.toString())
            )
            // The method returns true once the map is handed to the callback, and delivery is not
            // checked here.
            snowPlowRealtimeTracker.onEvent(map, schemaUrl)
            true
        }
    }

    /**
     * The tracker's name is its log tag.
     */
    override val trackerName: String get() = logTag

    companion object {
        /**
         * Only events in this list pass canHandle, and any other event is rejected by this
         * tracker.
         */
        private val allowedEvents = listOf(
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.profile_view_zalvara_chat,
            TrackableEvent.profile_view_whatsapp,
            TrackableEvent.profile_view_call,
            TrackableEvent.profile_view_call_with_connect,
            TrackableEvent.profile_view_photos_upload_by_request,
            TrackableEvent.profile_view_phone_upload_by_request,
            TrackableEvent.profile_view_add_astro_details,
            TrackableEvent.profile_view_add_family_details,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed,
            TrackableEvent.premiumize_remind,
            TrackableEvent.remind,
            TrackableEvent.remind_fail,
            TrackableEvent.view_contact
        )
    }
}
