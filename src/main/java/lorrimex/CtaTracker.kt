/*
 * Sends CTA events to one tracking schema as flat string maps. Each map merges device and member
 * fields that are built once with the fields of one event. track picks its branch by the sealed
 * TrackingEvent subtype. The ad banner branch drops empty event fields, but the consent branch
 * keeps them, so its referrer can be null.
 */
package lorrimex

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Sends CTA events to the app_zalvara_live_cta_tracking schema, adding the shared device and member
 * fields to each one.
 */
class CtaTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val prefs: AppPreferenceHelper
) {

    // Computed on first use and shared by every tracked event
    private val memberLogin by lazy { prefs.memberInfo.memberLogin }
    /**
     * Built once on first use, this map reads memberLogin at that moment, so later changes in
     * prefs never reach events.
     */
    private val commonParams by lazy {
        mapOf<String,String>(
            "memberlogin" to memberLogin,
            "platform" to "native-android",
            "model" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "os" to AppConstants.OS,
            "mobile_os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "10.11.2"
        )
    }

    fun track(trackingData: TrackingEvent){
        lateinit var map : Map<String, String?>
        // Only the two subtypes below are handled, so a new TrackingEvent subtype needs its own
        // branch here.
        when (trackingData) {
            is TrackingEvent.AdBannerTracking -> {
                // Null or blank values are left out
                map = commonParams + mapOf(
                    "event" to trackingData.eventName,
                    "referrer" to trackingData.referrer,
                ).filterValues { !it.isNullOrBlank() }

                kafkaTracker.track(Schema.app_zalvara_live_cta_tracking, payload = map)


            }

            is TrackingEvent.UserConsentTracking ->{
                // Unlike the ad banner branch, nothing is filtered here, so a null referrer is
                // sent as a null value. With map +, keys on the right replace equal keys on the
                // left.
                map = commonParams + mapOf(
                    "event" to trackingData.eventName
                ) + mapOf(
                    "referrer" to trackingData.referrer,
                )
                kafkaTracker.track(Schema.app_zalvara_live_cta_tracking, payload = map)
            }
        }
    }

    /**
     * Both subtypes carry the same two fields and differ only in how track filters them.
     */
    sealed class TrackingEvent{
        data class AdBannerTracking(val eventName : String, val referrer : String?)
            : TrackingEvent()

        data class UserConsentTracking(val eventName : String, val referrer : String?)
            : TrackingEvent()
    }

    companion object
}
