/*
 * Turns VoIP tracking data into events and hands them to the tracker. track picks a schema from
 * the concrete TrackerData subtype, then adds that event's own fields to a base payload from
 * CalleVioPayloadGenerator. The base map is on the left of each plus, so any key an event also
 * sets replaces the base value.
 */
package app.callevio

import app.tracking.events.TrackerData
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import member.flow.MemberRepositoryImpl

class MeetVOIPTracker(
    private val tracker: SnowPlowKafkaTracker,
    private val payloadGenerator: CalleVioPayloadGenerator,
    private val memberRepository: MemberRepositoryImpl
) {
    companion object {
    }

    private val callIdKey = "callid"

    /**
     * Built on the first track call and then reused, so a member login that changes afterwards
     * does not appear in later events.
     */
    private val basePayload:Map<String,Any?> by lazy {
        payloadGenerator.buildPayload()
    }

    @JvmName("basePayloadMap")
    private fun getBasePayload(): Map<String, Any?> = basePayload

    /**
     * A TrackerData of any type not matched below sends nothing.
     */
    fun track(meetVOIPTrackerData: TrackerData) {
        when (meetVOIPTrackerData) {
            is TrackerData.CallRatingTrackerData -> {
                // The rating's stars and problems are passed as given, and null values stay as
                // entries because the map allows Any?.
                val update = getBasePayload() + mapOf(
                    "event" to meetVOIPTrackerData.event,
                    "profileid" to meetVOIPTrackerData.profileId,
                    "stars" to meetVOIPTrackerData.stars,
                    "problems" to meetVOIPTrackerData.problems

                )
                tracker.track(
                    Schema.voip_call_rating,
                    update
                )
            }

            is TrackerData.CallTrackerData -> {
                val update = getBasePayload() + mapOf(
                    "event" to meetVOIPTrackerData.event,
                    "profileid" to meetVOIPTrackerData.profileId,
                    "membership" to (memberRepository.data?.account?.membershipDisplayName ?: "")
                )
                tracker.track(
                    Schema.voip_call,
                    update
                )
            }

            is TrackerData.DuringCallTrackerData -> {
                val update = getBasePayload() + mapOf(
                    "event" to meetVOIPTrackerData.event,
                    "profileid" to meetVOIPTrackerData.profileId,
                    callIdKey to meetVOIPTrackerData.callId,
                    "duration" to meetVOIPTrackerData.duration

                )
                tracker.track(
                    Schema.voip_during_call,
                    update
                )
            }

            is TrackerData.MeetSettingTrackerData -> {
                // The settings, permission-banner and miscellaneous events add only the event name
                // to the base fields.
                val update = getBasePayload()+ mapOf("event" to meetVOIPTrackerData.event)
                tracker.track(
                    Schema.voip_privacy_setting,
                    update
                )
            }

            is TrackerData.PermissionBannerTrackerData -> {
                val update = getBasePayload()+ mapOf("event" to meetVOIPTrackerData.event)
                tracker.track(
                    Schema.voip_permission_banner,
                    update
                )
            }

            is TrackerData.VOIPMiscellaneousTrackerData -> {
                val update = getBasePayload()+ mapOf("event" to meetVOIPTrackerData.event)
                tracker.track(
                    Schema.voip_miscellaneous,
                    update
                )
            }
        }
    }
}
