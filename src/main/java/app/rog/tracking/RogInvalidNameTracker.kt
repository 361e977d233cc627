/*
 * Reports an event through the inherited track call under the rog_invalid_name_stoppage schema.
 * The payload is a flat map built around the event's string form, plus member and device details.
 */
package app.rog.tracking

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.rog.invalid_name.tracking.ROGInvalidNameStopPageEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

class RogInvalidNameTracker(private val prefs: IPreferenceHelper) : SnowPlowKafkaTracker(prefs) {

    /**
     * The device id is URL-encoded as UTF-8, and the device name joins manufacturer and model with
     * a hyphen, so manufacturer X and model Y give "X-Y". Because null or blank entries are
     * filtered out, a receiver may get fewer than seven keys.
     */
    private fun buildEventPayload(event: String): Map<String, Any> {
        val eventData = mapOf(
            // event name
            "event_name" to event,
            //member login
            "member_login" to prefs.getMemberLogin(),
            // device id
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            // device_name
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            //platform
            "platform" to "native-android",
            //os_version
            "os_version" to Build.VERSION.SDK_INT.toString(),
            //app_version
            "app_version" to "10.11.2"
        )

        // Null and blank values are left out of the payload
        return eventData.filterValues { !it.isNullOrBlank() }
    }

    /**
     * The event's toString() result becomes event_name, so the sent name is whatever that string
     * form produces.
     */
    fun trackInvalidNameStop(event: ROGInvalidNameStopPageEvent) {
        track(Schema.rog_invalid_name_stoppage, buildEventPayload(event.toString()))
    }
}
