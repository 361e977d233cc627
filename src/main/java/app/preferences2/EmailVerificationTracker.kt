/*
 * Sends email-verification analytics. Each public method takes an event and a source string,
 * builds one map through buildPayload and posts it with the inherited track call under the
 * email_verification_tracking schema, so only event_name and source differ between calls. Member
 * login comes from the preference helper given at construction, and device fields are read from
 * Build when each event is sent.
 */
package app.preferences2

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.tracking.DrEmailVerificationEvent
import com.zalvara.android.tracking.EditEmailVerificationEvent
import com.zalvara.android.tracking.EmailConfirmEvent
import com.zalvara.android.tracking.EmailEditEvent
import com.zalvara.android.tracking.EmailInputValidityEvent
import com.zalvara.android.tracking.LayerEmailVerificationEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.net.URLEncoder

class EmailVerificationTracker(
    private val prefs: IPreferenceHelper
) :
    SnowPlowKafkaTracker(prefs) {

    /**
     * Entries whose value is null or blank are dropped, so a member with no stored login yields a
     * payload with no member_login key rather than an empty one; the device ID is URL-encoded as
     * UTF-8, and device_name joins manufacturer and model with a hyphen.
     */
    private fun buildPayload(event: String, source: String): Map<String, Any> = mapOf(
        "event_name" to event,
        "source" to source,
        "member_login" to prefs.getMemberLogin(),
        "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
        "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
        "platform" to "native-android",
        "os_version" to Build.VERSION.SDK_INT.toString(),
        "app_version" to "10.11.2",
        "bucket" to "B"
    ).filterValues { !it.isNullOrBlank() }

    /**
     * Sends the event's name as event_name; the five methods below do the same for their own event
     * types.
     */
    fun trackDrEmailVerification(event: DrEmailVerificationEvent, source: String) =
        track(Schema.email_verification_tracking, buildPayload(event.name, source))

    fun trackEditEmailVerification(event: EditEmailVerificationEvent, source: String) =
        track(Schema.email_verification_tracking, buildPayload(event.name, source))

    fun trackEmailConfirm(event: EmailConfirmEvent, source: String) =
        track(Schema.email_verification_tracking, buildPayload(event.name, source))

    fun trackEmailEdit(event: EmailEditEvent, source: String) =
        track(Schema.email_verification_tracking, buildPayload(event.name, source))

    fun trackEmailInputValidity(event: EmailInputValidityEvent, source: String) =
        track(Schema.email_verification_tracking, buildPayload(event.name, source))

    fun trackLayerEmailVerification(event: LayerEmailVerificationEvent, source: String) =
        track(Schema.email_verification_tracking, buildPayload(event.name, source))
}
