/*
 * Sends phone verification events on the male_pa_tracking schema through the inherited track
 * method. The three public methods take different event types but build the same payload from the
 * event's name and the caller's source, so their events differ only in event_name. Member login is
 * read from the preference helper on each call.
 */
package tracking4

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.tracking.GalraVoPhoneVerifiedLayerEvent
import com.zalvara.android.tracking.GalraVoPhoneVerifyGamificationLayerEvent
import com.zalvara.android.tracking.GalraVoPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

class GalraVoTracker(
    private val appPreferenceHelper: IPreferenceHelper,
) : SnowPlowKafkaTracker(appPreferenceHelper) {
    private fun buildPayload(event: String, source: String): Map<String, Any> = buildMap {
        put("event_name", event)
        put("source", source)
        put("member_login", appPreferenceHelper.getMemberLogin())
        // The device ID is URL-encoded as UTF-8, so spaces become + and reserved characters become
        // percent escapes.
        put("device_id", URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"))
        // Manufacturer A and model B give "A-B".
        put("device_name", "${Build.MANUFACTURER}-${Build.MODEL}")
        put("platform", "native-android")
        // This is the numeric API level, such as "34", not the release name.
        put("os_version", Build.VERSION.SDK_INT.toString())
        put("app_version", "10.11.2")
        put("bucket", "B")
    }

    fun trackVerifiedPhoneLayer(event: GalraVoPhoneVerifiedLayerEvent, source: String) {
        track(Schema.male_pa_tracking, buildPayload(event.name, source))
    }

    fun trackPhoneVerifyCta(event: GalraVoPhoneVerifyPhoneCtaEvent, source: String) {
        track(Schema.male_pa_tracking, buildPayload(event.name, source))
    }

    fun trackGamificationLayer(event: GalraVoPhoneVerifyGamificationLayerEvent, source: String) {
        track(Schema.male_pa_tracking, buildPayload(event.name, source))
    }
}
