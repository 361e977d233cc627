package location.capture

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

/**
 * Each method sends one fixed event_name; status events use the status schema, permission events
 * the permission schema.
 */
class LocationStatusTracker(private val appPreferenceHelper: IPreferenceHelper) : SnowPlowKafkaTracker(appPreferenceHelper) {

    /**
     * Track when user's location is captured successfully
     */
    fun trackLocationCaptured() {
        track(Schema.zalvara_location_status_tracking_beat, buildEventParams(eventName = "location_status_capture_successful"))
    }

    /**
     * Track when user's location failed
     */
    fun trackLocationCaptureFail() {
        track(Schema.zalvara_location_status_tracking_beat, buildEventParams(eventName = "location_status_capture_fail"))
    }

    /**
     * Track whenever device's location is enabled
     */
    fun trackLocationEnabled() {
        track(Schema.zalvara_location_status_tracking_beat, buildEventParams(eventName = "location_status_device_location_enable"))
    }

    /**
     * Track on location capture request resulted in failure
     *
     */
    fun trackLocationNotAvailable() {
        track(Schema.zalvara_location_status_tracking_beat, buildEventParams(eventName = "location_status_not_available"))
    }

    /**
     * Track whenever location capture request is initiated
     */
    fun trackLocationRequested() {
        track(Schema.zalvara_location_status_tracking_beat, buildEventParams(eventName = "location_status_requested"))
    }

    /**
     * Track whenever device's location is disabled
     */
    fun trackLocationDisabled() {
        track(Schema.zalvara_location_status_tracking_beat, buildEventParams(eventName = "location_status_device_location_disable"))
    }

    /**
     * Track whenever device's/app's location is available
     */
    fun trackLocationAvailable() {
        track(Schema.zalvara_location_status_tracking_beat, buildEventParams(eventName = "location_status_available"))
    }

    /**
     * Track whenever device's/app's location is permission is accepted
     */
    fun trackPermissionAccepted() {
        // Permission events go to a schema separate from the status events above.
        track(Schema.zalvara_location_permission_tracking_beat, buildEventParams(eventName = "location_permission_accepted"))
    }

    /**
     * Track whenever device's/app's location is permission is denied
     */
    fun trackPermissionDenied() {
        track(Schema.zalvara_location_permission_tracking_beat, buildEventParams(eventName = "location_permission_denied"))
    }

    /**
     * Track whenever device's/app's location is permission is requested
     */
    fun trackPermissionRequested() {
        track(Schema.zalvara_location_permission_tracking_beat, buildEventParams(eventName = "location_permission_requested"))
    }

    /**
     * Method to build event params for location event
     *
     * @param eventName name of the event to be transmitted
     */
    private fun buildEventParams(eventName: String): Map<String, Any> {
        // Built fresh for every event, so member login and device fields reflect current values.
        // device_id is URL-encoded as UTF-8, so a space becomes "+". device_name joins maker and
        // model with a hyphen, e.g. "Google" and "Pixel 7" give "Google-Pixel 7". os_version is
        // the SDK level as a string, e.g. "33".
        return mapOf(
            "member_login" to appPreferenceHelper.memberLogin,
            "event_name" to eventName,
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
            "platform" to "native-android",
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "10.11.2",
            "member_login" to appPreferenceHelper.memberInfo.memberLogin.orEmpty(),
            "bucket" to "B"
        )
    }
}
