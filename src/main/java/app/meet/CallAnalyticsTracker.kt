/*
 * Sends analytics events for the meet calling feature through the inherited track call, one event
 * per call with a fixed schema and a string-keyed parameter map. Most methods put the member login
 * from preferenceHelper into the map next to their own fields. The reason and beat methods add
 * nothing about the member. No state is kept between calls, so the methods can be called in any
 * order.
 */
package app.meet

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import kotlin.jvm.JvmOverloads

class CallAnalyticsTracker(
    preferenceHelper: IPreferenceHelper
) : SnowPlowKafkaTracker(preferenceHelper) {

    /**
     * Builds the four-field map for in-call beats. Among the shown methods, only trackInCallBeat
     * uses it.
     */
    private fun buildEventParams(
        profileId: String,
        event: String,
        callId: String
    ): Map<String, Any> = mapOf(
        "memberlogin" to preferenceHelper.getMemberLogin(),
        "profileid" to profileId,
        "call_id" to callId,
        "event" to event
    )

    /**
     * The block event has no call_id, unlike the in-call beat.
     */
    fun trackBlockedProfile(profileId: String) {
        track(
            Schema.zalvara_meet_attempt_to_block_post_meet, mapOf(
                "memberlogin" to preferenceHelper.getMemberLogin(),
                "profileid" to profileId,
                "event" to "block_profile_post_meet"
            )
        )
    }

    /**
     * Sends one separate event per reason rather than one combined event. An empty list sends
     * nothing, and a reason listed twice is sent twice.
     */
    fun trackCallQualityReasons(reason: List<String>) {
        for (qualityReason in reason) {
            track(
                Schema.zalvara_meet_call_quality_reason, mapOf(
                    "bad_quality_reason" to qualityReason
                )
            )
        }
    }

    fun trackInCallBeat(profileId: String, event: String, callId: String) {
        track(
            Schema.zalvara_meet_in_call_tracking_beat,
            buildEventParams(profileId, event, callId)
        )
    }

    /**
     * The whole list goes out as one string in Kotlin list format, for example "[CAMERA,
     * RECORD_AUDIO]".
     */
    fun trackDeniedPermissions(permissions: List<String>) {
        track(
            Schema.zalvara_meet_denied_permission_tracking_beat, mapOf(
                "memberlogin" to preferenceHelper.getMemberLogin(),
                "denied_tracking" to permissions.toString()
            )
        )
    }

    /**
     * Java callers get an overload without eventName, which defaults to "start_zalvara_meet".
     */
    @JvmOverloads
    fun trackStartAttempt(profileId: String, status: String, eventName: String = "start_zalvara_meet") {
        // For a member who is not premium, the caller's status is discarded and "free_member" is
        // sent instead.
        val finalStatus = if (!preferenceHelper.isMemberPremium()) "free_member" else status
        track(
            Schema.zalvara_meet_attempt_to_start_tracking_beat, mapOf(
                "memberlogin" to preferenceHelper.getMemberLogin(),
                "profileid" to profileId,
                "event" to eventName,
                "status" to finalStatus
            )
        )
    }
}
