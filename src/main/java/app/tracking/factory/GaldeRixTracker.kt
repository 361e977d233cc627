/*
 * Sends chat communication preference events to the Kafka-backed tracker, merging each event name
 * into a fixed set of device, app and member fields built once on first use.
 */
package app.tracking.factory

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class GaldeRixTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: AppPreferenceHelper
) {
    /**
     * Built on the first track call and then kept, so a member login change after that does not
     * show in later events; lazy also lets it read memberLogin, declared below.
     */
    private val defaultParams by lazy {
        mapOf(
            "memberlogin" to memberLogin,
            "platform" to "native-android",
            "model" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "os" to AppConstants.OS,
            "mobile_os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "10.11.2"
        )
    }

    private val memberLogin by lazy { appPreferenceHelper.memberInfo.memberLogin }

    fun track(trackingData: GaldeRixTrackingData) {
        if (trackingData is GaldeRixTrackingData.GaldeRixLorriMex) {
            // Map plus returns a new map with the event key added beside the defaults.
            val params = defaultParams + mapOf("event" to trackingData.event)
            params.toString()
            kafkaTracker.track(Schema.astro_chat_communication_preference_tracking, params)
        }
    }

    companion object
}
