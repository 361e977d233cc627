package digitalid.verification

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.tracking.AadhaarWebviewVerification
import com.zalvara.android.tracking.EvtaLixEvent
import com.zalvara.android.tracking.BecomeVerifiedMemberLayerEvent
import com.zalvara.android.tracking.CompleteIdVerificationEvent
import com.zalvara.android.tracking.DrDigitalIdVerificationEvent
import com.zalvara.android.tracking.IdVerificationSuccessEvent
import com.zalvara.android.tracking.SelectIdToVerifyLayerEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

/**
 * Tracker for DigitalID verification events via Snowplow Kafka.
 *
 * All events go to schema [Schema.digital_id_verification_tracking] with event_name set to the event's name.
 * source indicates origin, e.g. "my_matches", "daily5".
 */
class DigitalIdTracker(
    private val prefs: IPreferenceHelper
) : SnowPlowKafkaTracker(prefs) {

    /**
     * Events that carry an ID option send its enum name as id_type, and the source is passed
     * through unchanged.
     */
    fun trackAadhaarWebviewVerification(event: AadhaarWebviewVerification, source: String, option: IdOption) =
        track(schema = Schema.digital_id_verification_tracking, payload = buildPayload(event.name, source, option.name))

    fun trackEvtaLix(event: EvtaLixEvent, source: String, option: IdOption) =
        track(schema = Schema.digital_id_verification_tracking, payload = buildPayload(event.name, source, option.name))

    /**
     * The source is always my_matches and no id_type is sent for this layer.
     */
    fun trackBecomeVerifiedMemberLayer(event: BecomeVerifiedMemberLayerEvent) =
        track(schema = Schema.digital_id_verification_tracking, payload = buildPayload(event.name, "my_matches"))

    fun trackCompleteIdVerification(event: CompleteIdVerificationEvent, source: String, option: IdOption) =
        track(schema = Schema.digital_id_verification_tracking, payload = buildPayload(event.name, source, option.name))

    /**
     * The source is always daily5 and no id_type is sent.
     */
    fun trackDrDigitalIdVerification(event: DrDigitalIdVerificationEvent) =
        track(schema = Schema.digital_id_verification_tracking, payload = buildPayload(event.name, "daily5"))

    fun trackIdVerificationSuccess(event: IdVerificationSuccessEvent, source: String, option: IdOption) =
        track(schema = Schema.digital_id_verification_tracking, payload = buildPayload(event.name, source, option.name))

    /**
     * The option may be null here, and id_type is then dropped from the payload instead of being
     * sent empty.
     */
    fun trackSelectIdToVerifyLayer(event: SelectIdToVerifyLayerEvent, source: String, option: IdOption?) =
        track(schema = Schema.digital_id_verification_tracking, payload = buildPayload(event.name, source, option?.name))

    /**
     * Builds the tracking payload with common metadata fields.
     * Blank/null values are filtered out before calling [SnowPlowKafkaTracker.track].
     */
    private fun buildPayload(
        event: String,
        source: String,
        idType: String? = null,
    ): Map<String, Any?> {
        // Null or blank values are removed, so an empty source or a missing member login leaves
        // that key out entirely, as does a device ID not yet known. The device ID is URL-encoded as UTF-8, so characters such as
        // spaces or slashes arrive escaped.
        return mapOf(
            "event_name" to event,
            "source" to source,
            "id_type" to idType,
            "member_login" to prefs.getMemberLogin(),
            "device_id" to AppConstants.DEVICE_ID?.let { URLEncoder.encode(it, "UTF-8") },
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "platform" to "native-android",
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "10.11.2",
            "bucket" to "B",
        ).filterValues { !it.isNullOrBlank() }
    }
}
