/*
 * Sends alert-tracking events under the alert_tracking_ab schema through the injected Kafka
 * tracker, and builds the stoppage payload from device and build details. Callers build the map
 * with buildStoppageData, then pass it to trackAlert.
 */
package app.alerts

import android.os.Build
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

class AlertTracker constructor(private val kafkaTracker: SnowPlowKafkaTracker) {

    fun trackAlert(data: Map<String, Any?>): Unit {
        // Exceptions thrown by the tracker are printed and not rethrown, so the caller is not
        // interrupted by a tracking failure.
        try {
            this.kafkaTracker.track(Schema.alert_tracking_ab, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object StoppageDataFactory {
        fun buildStoppageData(memberLogin: String?, stoppage: String): Map<String, Any> {
            // A null memberLogin is sent as an empty string, and device_id is URL-encoded as
            // UTF-8.
            return mapOf(
                "stoppage_name" to stoppage,
                "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "10.11.2",
                "bucket" to "O",
                "member_login" to (memberLogin ?: "")
            )
        }
    }
}
