/*
 * Handles tracking data maps for the share-profile click event. canHandle selects those maps, and
 * invoke turns each one into a flat payload sent under the generic project tracking schema.
 * Payload fields come from fixed values, stored member details and the incoming map.
 */
package profile.share.tracking

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.EventTracker
import tracking.events2.toTrackableEvent
import java.util.HashMap
import java.util.Locale

class ShareProfileClickHandler(
    private val appPreferenceHelper: IPreferenceHelper,
    private val kafkaTracker: SnowPlowKafkaTracker,
) : EventTracker {

    private fun buildPayload(data: Map<String, Any?>): Map<String, Any> {
        // A missing or null profile_id becomes an empty string, so the payload map holds no nulls.
        val profileId = data["profile_id"] ?: ""
        return HashMap<String, Any>().apply {
            put("project_name", "share_profile")
            put("app_version", "10.11.2")
            put("memberlogin", appPreferenceHelper.getMemberLogin())
            put("os_version", Build.VERSION.SDK_INT)
            // The event name is the trackable event's string form upper-cased with the root
            // locale, so the output doesn't vary with device language.
            put("event_name", (data.toTrackableEvent().toString().uppercase(Locale.ROOT)))
            put("platform", "native-android")
            put("gender", appPreferenceHelper.memberInfo.gender)
            put("profileid", profileId)
            put("campaign", "share_profile")
            put("bucket", "O")
        }
    }

    override fun canHandle(data: Map<String, Any?>): Boolean =
        data.toTrackableEvent() == TrackableEvent.share_profile_clicked

    override suspend fun invoke(data: Map<String, Any?>) {
        val payload = buildPayload(data)
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }
}
