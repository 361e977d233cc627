/*
 * Sends a Snowplow self-describing event for profile view actions such as connect, mark as viewed,
 * chat, call and contact reminders, but only when member data is loaded. doTrack combines the
 * event's own fields with the account, location and basic details from MemberRepositoryImpl. It
 * wraps them in the profile_view_redesign_tracking schema and tracks them through a tracker
 * created for the member login.
 */
package app.tracking2

import app.di4.AppExecutors
import app.tracking.snowplow.TrackerFactory
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import di.factories.toTrackableEvent
import member.flow.MemberRepositoryImpl

/**
 * Tracks only profile view redesign
 */
class ProfileViewRedesignTracker(
    executors: AppExecutors,
    private val memberRepo: MemberRepositoryImpl) : CachingTracker(executors) {

    companion object {
        /**
         * Events accepted by canHandle. Several of them are also listed in CtaActionTracker and
         * MarkAsViewedTracker.
         */
        private val PROFILE_VIEW_EVENTS = listOf(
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
            TrackableEvent.profile_view_contact_premiumize_remind,
            TrackableEvent.profile_view_contact_remind,
            TrackableEvent.profile_view_contact_remind_fail,
            TrackableEvent.profile_view_contact_merged
        )
    }

    override val trackerName: String = "ProfileViewRedesignMBTracker"

    override fun canHandle(data: EventData): Boolean {
        return PROFILE_VIEW_EVENTS.contains(data.toTrackableEvent())
    }

    override fun doTrack(data: EventData): Boolean {
        // Missing keys fall back to empty strings, and position falls back to -1, so these four
        // payload fields are never null.
        val evtRef = data["evt_ref"] ?: ""
        val evtLoc = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1
        // If no member data is loaded, nothing is sent and doTrack returns false, because the
        // payload needs the login and the member flags.
        memberRepo.data?.let {
            val payload = mapOf(
            "event_location" to evtLoc,
            "event_referrer" to evtRef,
            "memberlogin" to it.account.memberlogin,
            "member" to mapOf(
                "premium" to it.account.isPremium,
                "nri" to it.location.isNriplus,
                "gender" to it.basic.gender
            ),
            "profileid" to profileId,
            "position" to position,
            "platform" to "android",
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to android.os.Build.VERSION.SDK_INT,
            "app_version" to "10.11.2",
            "campaigns" to mapOf(
                "CA000415" to ExperimentBucket.B.toString()
            )
        )

            // This local data shadows the EventData parameter. event_name was read from the
            // parameter before the shadowing.
            val data = SelfDescribingJson(
                "iglu:com.zalvara/profile_view_redesign_tracking/jsonschema/2-0-0", payload
            )

            val event = SelfDescribing.builder().eventData(data).build()
            // A new tracker is created on every call, keyed by the member login from the same
            // member data.
            val tracker = TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), it.account.memberlogin)
            tracker.track(event)
            return true
        }
        return false
    }
}
