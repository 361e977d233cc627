/*
 * Sends a call-to-action click event to the Kafka-backed Snowplow tracker under the
 * app_cta_tracking schema. The event carries the stored member login, the module and button names,
 * and device details.
 */
package di.factories

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import android.os.Build

class CtaTracker(
    private val snowPlowKafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: AppPreferenceHelper
) {

    /**
     * The os field is the SDK integer as text, so API 33 is sent as "33". The app version is a
     * fixed literal, not read at runtime.
     */
    fun trackCtaClick(moduleName: String, buttonName: String) {
        val map = mapOf<String, Any>(
            "memberlogin" to appPreferenceHelper.getMemberLogin(),
            "module" to moduleName,
            "event" to buttonName,
            "app_version" to "10.11.2",
            "os" to "${Build.VERSION.SDK_INT}",
            "model" to Build.MODEL,
            "platform" to "android"
        )
        snowPlowKafkaTracker.track(Schema.app_cta_tracking, map)
    }

    companion object
}
