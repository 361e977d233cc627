/*
 * Each call builds one flat map from the caller's values, the stored member login and the device
 * constants, then hands it to the Snowplow tracker.
 */
package app.tracking.preference

import app.di4.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import device.DeviceConstants

/**
 * The blue tick verification journey: where the member met it, what they did and on which screen,
 * sent to the blue_tick_user_journey schema off the caller's thread.
 */
class BlueTickTracker(
    private val preferenceHelper: IPreferenceHelper,
    private val deviceConstants: DeviceConstants,
    private val tracker: SnowPlowKafkaTracker,
    private val appExecutors: AppExecutors,
) {

    fun trackEvent(entryPoint: BlueTickEntryPoint, eventAction: String, eventPlacement: String) {
        // Null or blank values are dropped, so a missing member login leaves out the member_login
        // key rather than sending an empty value.
        val payload = mapOf(
            "entry_point" to entryPoint.name,
            "event_action" to eventAction,
            "event_placement" to eventPlacement,
            "member_login" to preferenceHelper.getMemberLogin(),
            "platform" to deviceConstants.platformName,
            "app_version" to deviceConstants.appVersionName,
            "device_id" to deviceConstants.deviceId,
        ).filterValues { !it.isNullOrBlank() }
        // The map is built on the caller's thread, so the login is read at call time; only the
        // tracker call runs on the IO executor.
        appExecutors.ioExecutor.execute { tracker.track(Schema.blue_tick_user_journey, payload) }
    }
}
