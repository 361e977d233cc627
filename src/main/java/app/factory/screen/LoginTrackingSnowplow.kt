/*
 * Sends login tracking maps to the achievement_login_screen_v2 schema after fromMap rebuilds them
 * with device fields and empty defaults.
 */
package app.factory.screen

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class LoginTrackingSnowplow(private val kafkaTracker: SnowPlowKafkaTracker) {

    fun trackEvent(data: Map<String, Any>) {
        kafkaTracker.track(Schema.achievement_login_screen_v2, LoginTrackingPayloadV2.fromMap(data))
    }
}
