/*
 * Sends live-event tracking data to SnowPlowKafkaTracker, with one kafkaTracker call for each
 * track call. Each event joins commonParams (member login, platform, device model, OS, SDK level
 * and a fixed app version string) with the fields of one FenteRioTrackingData subtype. The subtype
 * also picks the schema: both CTA subtypes share the CTA schema, while multi-event and
 * missed-event-reason each have their own.
 */
package app.livetracking

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class FenteRioTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val prefs: AppPreferenceHelper
) {
    companion object {}

    /**
     * This is read from prefs once, on first use, and then kept for the life of this tracker, so a
     * later login change does not reach it.
     */
    private val memberLogin by lazy {
        prefs.getMemberInfo().getMemberLogin()
    }

    /**
     * This is also lazy, so the first track call reads memberLogin, and every later event reuses
     * the same map.
     */
    private val commonParams: Map<String, String> by lazy {
        mapOf(
            "memberlogin" to memberLogin,
            "platform" to "native-android",
            "model" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "os" to AppConstants.OS,
            "mobile_os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "10.11.2"
        )
    }

    /**
     * Map addition puts the event fields after commonParams, so on a shared key the event value
     * would win; none of the keys here overlap.
     */
    fun track(trackingData: FenteRioTrackingData) {
        when(trackingData){
            is FenteRioTrackingData.FenteRioLorriMex -> {
                // Only non-null, non-blank values are sent
                val data = commonParams + mapOf(
                    "event" to trackingData.event,
                    "referrer" to trackingData.referrer?.value,
                    "event_id" to trackingData.eventId
                ).filterValues { if (it is String) it.isNotBlank() else it != null }
                // For example, with referrer = null and eventId = 42, the six common keys are sent
                // along with event and event_id = 42, and the referrer key is left out. An empty
                // event string is also dropped.
                kafkaTracker.track(Schema.app_zalvara_live_cta_tracking, data)
            }
            is FenteRioTrackingData.FenteRioNewLorriMex -> {
                // Here the referrer string is sent as it is, under the same filter.
                val data = commonParams + mapOf(
                    "event" to trackingData.event,
                    "referrer" to trackingData.referrer,
                    "event_id" to trackingData.eventId
                ).filterValues { if (it is String) it.isNotBlank() else it != null }
                kafkaTracker.track(Schema.app_zalvara_live_cta_tracking, data)
            }
            is FenteRioTrackingData.FenteRioMultiEventTracking -> {
                var data = commonParams + mapOf(
                    "event" to trackingData.event,
                    "event_id" to trackingData.eventId,
                    "member_invitation_status" to trackingData.memberInvitationStatus,
                    "zalvara_live_event_status" to trackingData.eventStatus,
                    "referrer" to trackingData.referrer.value
                )
                // The last two branches have no filter, so every key is sent, even an empty
                // string.
                kafkaTracker.track(Schema.app_zalvara_live_multievent_tracking, data)
            }
            is FenteRioTrackingData.FenteRioMissedEventReasonTracking -> {
               val data = commonParams + mapOf(
                    "event" to trackingData.event,
                    "event_id" to trackingData.eventId,
                    "reason" to trackingData.reason,
                    "referrer" to trackingData.referrer.value
                )
                kafkaTracker.track(Schema.app_zalvara_live_past_event_reason_tracking, data)
            }
        }
    }
}
